/*
 * Binds the fragment_my_dial layout, a FrameLayout holding one RecyclerView. The inflate overloads
 * create the tree and call bind, which needs only that single lookup and so checks it directly
 * without a labeled block. getRoot returns the FrameLayout.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentMyDialBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMyDialBinding(@NonNull FrameLayout rootView,
                                  @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyDialBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_dial, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyDialBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the views below rootView; null means the layout
        // has no view with this id.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);

        if (recyclerView == null) {
            // Turns the numeric id into its resource name, so the exception names the missing view
            // rather than printing an integer.
            String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root to be a FrameLayout and throws ClassCastException
        // otherwise.
        return new FragmentMyDialBinding((FrameLayout) rootView,
            recyclerView);
    }
}
