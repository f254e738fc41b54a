/*
 * Gives typed access to the space description layout, whose only required view is an included
 * title bar. bind looks up the view with id layout_topbar beneath the root, wraps it in a nested
 * ViewTitleBarBinding and pairs it with the root cast to ConstraintLayout. If the id is absent,
 * bind throws with that id's name. The inflate overloads build the tree and delegate to bind.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

@SuppressWarnings("all")
public final class ActivitySpaceDescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewTitleBarBinding layoutTopbar;

    private ActivitySpaceDescriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewTitleBarBinding layoutTopbar) {
        this.rootView = rootView;
        this.layoutTopbar = layoutTopbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpaceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpaceDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_space_description, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpaceDescriptionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; `id` then names the view that was not found.
        int id;
        // With a single lookup, a failure here can only name layout_topbar.
        missingId: {
            id = R.id.layout_topbar;
            View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopbar == null) {
                break missingId;
            }
            ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

            // The cast needs the layout's top element to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown even though the lookup succeeded.
            return new ActivitySpaceDescriptionBinding((ConstraintLayout) rootView, binding_layoutTopbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
