/*
 * Gives typed references to the views of the sleep layout: a frame, two nested bindings for
 * included parts, and the root itself. bind checks the frame, title bar and tab ids beneath the
 * root in that order and builds each nested binding right after its view is found. It throws
 * naming the first absent id. The inflate overloads only build the tree and delegate to bind.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

@SuppressWarnings("all")
public final class ActivitySleepBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout flTop;

    /**
     * A nested binding rather than a View, as is tab below; the included parts' children are
     * reached through these objects.
     */
    @NonNull
    public final ViewTitleBarBinding layoutTopbar;

    @NonNull
    public final ViewStatTabBinding tab;

    /**
     * Same object as rootView and getRoot: bind assigns it by casting the root, with no lookup, so
     * it can never be reported missing.
     */
    @NonNull
    public final LinearLayoutCompat viewRoot;

    private ActivitySleepBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout flTop,
            @NonNull ViewTitleBarBinding layoutTopbar, @NonNull ViewStatTabBinding tab,
            @NonNull LinearLayoutCompat viewRoot) {
        this.rootView = rootView;
        this.flTop = flTop;
        this.layoutTopbar = layoutTopbar;
        this.tab = tab;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater build the root's layout params for it; attaching,
        // when asked, happens separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sleep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; `id` then names the view that was not found.
        int id;
        missingId: {
            id = R.id.fl_top;
            FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.layout_topbar;
            View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopbar == null) {
                break missingId;
            }
            ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

            id = R.id.tab;
            View tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }
            ViewStatTabBinding binding_tab = ViewStatTabBinding.bind(tab);

            // Taken from rootView directly rather than looked up; findChildViewById searches only
            // beneath the root, so it would not return the root itself.
            LinearLayoutCompat viewRoot = (LinearLayoutCompat) rootView;

            return new ActivitySleepBinding((LinearLayoutCompat) rootView, flTop, binding_layoutTopbar, binding_tab,
                    viewRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
