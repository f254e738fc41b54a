/*
 * Binds the fragment_music_manager layout: a button, its LinearLayoutCompat, a RecyclerView, a
 * plain View and an included top bar. The inflate overloads create the tree under a
 * ConstraintLayout root and hand it to bind. bind resolves the five ids in turn, converts the top
 * bar into a ViewTopbarBinding, and builds the holder. A missing id raises a NullPointerException
 * carrying that id's resource name.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentMusicManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnMusicManager;

    @NonNull
    public final LinearLayoutCompat llcBtnMusicManager;

    @NonNull
    public final RecyclerView rvMusicManager;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLineMusicManager;

    /**
     * The included top bar's binding; its children are reached through this object rather than
     * through lookups on the root.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    private FragmentMusicManagerBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatButton btnMusicManager,
                                        @NonNull LinearLayoutCompat llcBtnMusicManager,
                                        @NonNull RecyclerView rvMusicManager,
                                        @NonNull View viewLineMusicManager,
                                        @NonNull ViewTopbarBinding viewTopbar) {
        this.rootView = rootView;
        this.btnMusicManager = btnMusicManager;
        this.llcBtnMusicManager = llcBtnMusicManager;
        this.rvMusicManager = rvMusicManager;
        this.viewLineMusicManager = viewLineMusicManager;
        this.viewTopbar = viewTopbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout's own root; the parent, if given,
        // only supplies layout params until addView below. attachToParent set to true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_music_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicManagerBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named.
        int id;
        // Each null result breaks to the shared throw after the block; only a complete set of
        // views reaches the return.
        missingId:
        {
            id = R.id.btn_music_manager;
            AppCompatButton btnMusicManager = ViewBindings.findChildViewById(rootView, id);
            if (btnMusicManager == null) {
                break missingId;
            }

            id = R.id.llc_btn_music_manager;
            LinearLayoutCompat llcBtnMusicManager = ViewBindings.findChildViewById(rootView, id);
            if (llcBtnMusicManager == null) {
                break missingId;
            }

            id = R.id.rv_music_manager;
            RecyclerView rvMusicManager = ViewBindings.findChildViewById(rootView, id);
            if (rvMusicManager == null) {
                break missingId;
            }

            id = R.id.view_line_music_manager;
            View viewLineMusicManager = ViewBindings.findChildViewById(rootView, id);
            if (viewLineMusicManager == null) {
                break missingId;
            }

            // The top bar is looked up as a plain View because it is turned into its own binding
            // instead of being stored directly.
            id = R.id.view_topbar;
            View viewTopbar = ViewBindings.findChildViewById(rootView, id);
            if (viewTopbar == null) {
                break missingId;
            }
            // Called only once viewTopbar is known to be non-null.
            ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new FragmentMusicManagerBinding((ConstraintLayout) rootView, btnMusicManager,
                    llcBtnMusicManager, rvMusicManager, viewLineMusicManager, binding_viewTopbar);
        }
        // id still holds the lookup that failed, so the message names it; for example, a missing
        // rv_music_manager yields its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
