/*
 * Binds the views of the fragment_message_sync layout to typed, final fields, so callers skip
 * repeated lookups by id. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up five required children in a fixed order, wraps the included top bar in its
 * own ViewTitleBarBinding, and returns one holder that does not change afterwards. getRoot then
 * hands back the ConstraintLayout root for the fragment to display. A missing child makes bind
 * throw rather than return a partly filled binding.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentMessageSyncBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlMessageNotify;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwitchCompat scOpenMessage;

    @NonNull
    public final TextView tvMessageNotifyTitle;

    /**
     * Holds a nested binding rather than a View, so the bar's own children are reached through
     * this field.
     */
    @NonNull
    public final ViewTitleBarBinding viewMessageTopbar;

    /**
     * Private, so bind is the only way in, and each field is set here exactly once.
     */
    private FragmentMessageSyncBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull RelativeLayout rlMessageNotify, @NonNull RecyclerView rvList,
                                       @NonNull SwitchCompat scOpenMessage,
                                       @NonNull TextView tvMessageNotifyTitle,
                                       @NonNull ViewTitleBarBinding viewMessageTopbar) {
        this.rootView = rootView;
        this.rlMessageNotify = rlMessageNotify;
        this.rvList = rvList;
        this.scOpenMessage = scOpenMessage;
        this.tvMessageNotifyTitle = tvMessageNotifyTitle;
        this.viewMessageTopbar = viewMessageTopbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageSyncBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageSyncBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root and
        // not the parent. The root is attached by hand below. A non-null parent still supplies
        // layout params. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_message_sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageSyncBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named.
        int id;
        // Each failed lookup breaks out of this labeled block to the single throw below, with id
        // still naming the missing view. Control leaves the block by falling through only on a
        // miss, because success returns from inside it.
        missingId:
        {
            id = R.id.rl_message_notify;
            RelativeLayout rlMessageNotify =
                ViewBindings.findChildViewById(rootView, id);
            if (rlMessageNotify == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.sc_open_message;
            SwitchCompat scOpenMessage = ViewBindings.findChildViewById(rootView, id);
            if (scOpenMessage == null) {
                break missingId;
            }

            id = R.id.tv_message_notify_title;
            TextView tvMessageNotifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageNotifyTitle == null) {
                break missingId;
            }

            id = R.id.view_message_topbar;
            View viewMessageTopbar = ViewBindings.findChildViewById(rootView, id);
            if (viewMessageTopbar == null) {
                break missingId;
            }
            // Runs only after the top bar view was found non-null, so the nested bind never
            // receives null.
            ViewTitleBarBinding binding_viewMessageTopbar = ViewTitleBarBinding.bind(viewMessageTopbar);

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentMessageSyncBinding((ConstraintLayout) rootView, rlMessageNotify,
                rvList, scOpenMessage, tvMessageNotifyTitle, binding_viewMessageTopbar);
        }
        // getResourceName turns the numeric id into its resource name, so the message reads, for
        // example, the rv_list entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
