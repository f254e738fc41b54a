/*
 * Gives typed, final references to the views of the space member setting layout. These are a
 * button, an image button, an image, four linear layouts, a list, six text views and a nested
 * title bar binding. Both inflate overloads build the tree and delegate to bind. bind checks
 * fifteen ids beneath the root in a fixed order, builds the nested binding as soon as its view is
 * found, and passes everything to the private constructor. A missing id ends the checks and raises
 * a NullPointerException naming it, so no partial binding escapes.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

/**
 * 空间成员设置视图绑定类
 */
@SuppressWarnings("all")
public final class ActivitySpaceMemberSettingBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the root to ConstraintLayout, which the layout's top
     * element must match.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final ImageButton ibMore;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * A nested ViewTitleBarBinding, not a View; the title bar's inner views are reached through
     * it.
     */
    @NonNull
    public final ViewTitleBarBinding layoutTopbar;

    /**
     * These four LinearLayouts are bound as plain containers; this class attaches no listeners to
     * them or to any other view.
     */
    @NonNull
    public final LinearLayout llMyShare;

    @NonNull
    public final LinearLayout llNickname;

    @NonNull
    public final LinearLayout llQrCode;

    @NonNull
    public final LinearLayout llSpaceId;

    @NonNull
    public final RecyclerView rvMemberList;

    @NonNull
    public final TextView tvAvatar;

    @NonNull
    public final TextView tvMember;

    @NonNull
    public final TextView tvMemberNumber;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvSpaceId;

    /**
     * Private; every instance comes from bind, which supplies the views in the order it looked
     * them up, each already null-checked, plus the nested binding it built from a checked view.
     */
    private ActivitySpaceMemberSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExit,
            @NonNull ImageButton ibMore, @NonNull ImageView ivAvatar, @NonNull ViewTitleBarBinding layoutTopbar,
            @NonNull LinearLayout llMyShare, @NonNull LinearLayout llNickname, @NonNull LinearLayout llQrCode,
            @NonNull LinearLayout llSpaceId, @NonNull RecyclerView rvMemberList, @NonNull TextView tvAvatar,
            @NonNull TextView tvMember, @NonNull TextView tvMemberNumber, @NonNull TextView tvName,
            @NonNull TextView tvNickname, @NonNull TextView tvSpaceId) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.ibMore = ibMore;
        this.ivAvatar = ivAvatar;
        this.layoutTopbar = layoutTopbar;
        this.llMyShare = llMyShare;
        this.llNickname = llNickname;
        this.llQrCode = llQrCode;
        this.llSpaceId = llSpaceId;
        this.rvMemberList = rvMemberList;
        this.tvAvatar = tvAvatar;
        this.tvMember = tvMember;
        this.tvMemberNumber = tvMemberNumber;
        this.tvName = tvName;
        this.tvNickname = tvNickname;
        this.tvSpaceId = tvSpaceId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpaceMemberSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpaceMemberSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens below, and only
        // when asked.
        View root = inflater.inflate(R.layout.activity_space_member_setting, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpaceMemberSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; `id` then names the view that was not found.
        int id;
        // Only the first absent id in checking order is reported; for example, if ll_qr_code and
        // tv_name are both gone, ll_qr_code is named because it is checked seventh and tv_name
        // thirteenth.
        missingId: {
            id = R.id.btn_exit;
            Button btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.ib_more;
            ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
            if (ibMore == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.layout_topbar;
            // Looked up as a plain View because only its presence is checked here; typed access
            // comes from the nested binding built next.
            View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopbar == null) {
                break missingId;
            }
            // Only this binding, not the raw view found above, is kept for the layoutTopbar field.
            ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

            id = R.id.ll_my_share;
            LinearLayout llMyShare = ViewBindings.findChildViewById(rootView, id);
            if (llMyShare == null) {
                break missingId;
            }

            id = R.id.ll_nickname;
            LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
            if (llNickname == null) {
                break missingId;
            }

            id = R.id.ll_qr_code;
            LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
            if (llQrCode == null) {
                break missingId;
            }

            id = R.id.ll_space_id;
            LinearLayout llSpaceId = ViewBindings.findChildViewById(rootView, id);
            if (llSpaceId == null) {
                break missingId;
            }

            id = R.id.rv_member_list;
            // Cast to RecyclerView on assignment; a different view class under this id throws
            // ClassCastException instead of taking the missing-view path.
            RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
            if (rvMemberList == null) {
                break missingId;
            }

            id = R.id.tv_avatar;
            TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatar == null) {
                break missingId;
            }

            id = R.id.tv_member;
            TextView tvMember = ViewBindings.findChildViewById(rootView, id);
            if (tvMember == null) {
                break missingId;
            }

            id = R.id.tv_member_number;
            TextView tvMemberNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberNumber == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_space_id;
            TextView tvSpaceId = ViewBindings.findChildViewById(rootView, id);
            if (tvSpaceId == null) {
                break missingId;
            }

            // The root cast runs only after all fifteen lookups pass, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivitySpaceMemberSettingBinding((ConstraintLayout) rootView, btnExit, ibMore, ivAvatar,
                    binding_layoutTopbar, llMyShare, llNickname, llQrCode, llSpaceId, rvMemberList, tvAvatar, tvMember,
                    tvMemberNumber, tvName, tvNickname, tvSpaceId);
        }
        // id still holds the value set just before the failing lookup, and getResourceName turns
        // it into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
