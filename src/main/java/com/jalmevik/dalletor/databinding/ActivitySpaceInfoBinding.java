/*
 * Gives typed, final references to the views of the space information layout: two image buttons,
 * an image, a list and nine text views. Unlike the other layouts here, it has no nested binding.
 * Both inflate overloads build the tree and pass it to bind. bind checks thirteen ids beneath the
 * root in a fixed order and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. The first absent id stops the checks and is reported by name in a
 * NullPointerException, so no binding is created with a missing view.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

/**
 * 空间信息视图绑定类
 */
@SuppressWarnings("all")
public final class ActivitySpaceInfoBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; its ConstraintLayout type depends on the cast made at
     * the end of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ibCopy;

    @NonNull
    public final ImageButton ibQrCode;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Only the RecyclerView itself is bound; this class sets no adapter or items on it.
     */
    @NonNull
    public final RecyclerView rvStepRanking;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvNoticeTime;

    @NonNull
    public final TextView tvSpaceId;

    @NonNull
    public final TextView tvSpaceName;

    @NonNull
    public final TextView tvSpaceNotice;

    @NonNull
    public final TextView tvStepRanking;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; instances come only from bind, and each argument has passed the null check there in
     * the same order as the parameters.
     */
    private ActivitySpaceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibCopy,
            @NonNull ImageButton ibQrCode, @NonNull ImageView ivAvatar, @NonNull RecyclerView rvStepRanking,
            @NonNull TextView tvIntroduce, @NonNull TextView tvMore, @NonNull TextView tvNotice,
            @NonNull TextView tvNoticeTime, @NonNull TextView tvSpaceId, @NonNull TextView tvSpaceName,
            @NonNull TextView tvSpaceNotice, @NonNull TextView tvStepRanking, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibCopy = ibCopy;
        this.ibQrCode = ibQrCode;
        this.ivAvatar = ivAvatar;
        this.rvStepRanking = rvStepRanking;
        this.tvIntroduce = tvIntroduce;
        this.tvMore = tvMore;
        this.tvNotice = tvNotice;
        this.tvNoticeTime = tvNoticeTime;
        this.tvSpaceId = tvSpaceId;
        this.tvSpaceName = tvSpaceName;
        this.tvSpaceNotice = tvSpaceNotice;
        this.tvStepRanking = tvStepRanking;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpaceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root; attaching is done
        // by the addView below instead of by the inflater.
        View root = inflater.inflate(R.layout.activity_space_info, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpaceInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; `id` then names the view that was not found.
        int id;
        // Of the thirteen ids, only the first one absent in checking order is reported; for
        // example, with tv_more and tv_title both missing, tv_more is named because it is checked
        // sixth.
        missingId: {
            id = R.id.ib_copy;
            ImageButton ibCopy = ViewBindings.findChildViewById(rootView, id);
            if (ibCopy == null) {
                break missingId;
            }

            id = R.id.ib_qr_code;
            ImageButton ibQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ibQrCode == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.rv_step_ranking;
            // The generic lookup result is cast to RecyclerView on assignment, so a different view
            // class under this id throws ClassCastException here rather than breaking out.
            RecyclerView rvStepRanking = ViewBindings.findChildViewById(rootView, id);
            if (rvStepRanking == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_notice_time;
            TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTime == null) {
                break missingId;
            }

            id = R.id.tv_space_id;
            TextView tvSpaceId = ViewBindings.findChildViewById(rootView, id);
            if (tvSpaceId == null) {
                break missingId;
            }

            id = R.id.tv_space_name;
            TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
            if (tvSpaceName == null) {
                break missingId;
            }

            id = R.id.tv_space_notice;
            TextView tvSpaceNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvSpaceNotice == null) {
                break missingId;
            }

            id = R.id.tv_step_ranking;
            TextView tvStepRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvStepRanking == null) {
                break missingId;
            }

            // Checked last, so a miss here means the other twelve ids were all found.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes only after every lookup succeeded, so a root that is not a
            // ConstraintLayout fails with ClassCastException, not the missing-view error.
            return new ActivitySpaceInfoBinding((ConstraintLayout) rootView, ibCopy, ibQrCode, ivAvatar, rvStepRanking,
                    tvIntroduce, tvMore, tvNotice, tvNoticeTime, tvSpaceId, tvSpaceName, tvSpaceNotice, tvStepRanking,
                    tvTitle);
        }
        // Reached only through a break; getResourceName turns the id from the failed step into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
