/*
 * Holds the single text view tv_file_router of an inflated item_file_router layout under a
 * ConstraintLayout root, built by inflating the layout or by binding an existing view.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemFileRouterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFileRouter;

  private ItemFileRouterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFileRouter) {
    this.rootView = rootView;
    this.tvFileRouter = tvFileRouter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileRouterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true, the
    // addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_file_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileRouterBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // With one lookup, the only view that can be reported missing is tv_file_router; the break
    // skips construction and reaches the throw.
    missingId: {
      id = R.id.tv_file_router;
      TextView tvFileRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvFileRouter == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ItemFileRouterBinding((ConstraintLayout) rootView, tvFileRouter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
