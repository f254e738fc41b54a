/*
 * Binds fragment_dial_display_diagram2 the same way the diagram1 binding does, but against its own
 * layout: one required ImageView under a ConstraintLayout root, found by bind after either inflate
 * overload builds the tree.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

/** Binding for fragment_dial_display_diagram2: the dial's picture. */
public final class FragmentDialDisplayDiagram2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWatch;

  private FragmentDialDisplayDiagram2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWatch) {
    this.rootView = rootView;
    this.ivWatch = ivWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialDisplayDiagram2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialDisplayDiagram2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses this class's own layout resource; with attach false the inflater returns that layout's
    // root, and addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dial_display_diagram2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialDisplayDiagram2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same R.id.iv_watch constant the diagram1 binding uses, looked up here under this
      // layout's own root.
      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      // Succeeds only for a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentDialDisplayDiagram2Binding((ConstraintLayout) rootView, ivWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
