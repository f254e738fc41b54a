/*
 * Binds the fragment_dial_mt15 layout by inflating it or wrapping an existing root, then resolving
 * its ivWatch and ivWatchBorder ImageViews by ID. Inflation always goes through bind, so any
 * instance holds both views, and a layout lacking either one throws instead.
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

public final class FragmentDialMt15Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final ImageView ivWatchBorder;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after both views
   * were found.
   */
  private FragmentDialMt15Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWatch,
      @NonNull ImageView ivWatchBorder) {
    this.rootView = rootView;
    this.ivWatch = ivWatch;
    this.ivWatchBorder = ivWatchBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialMt15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialMt15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and the optional addView below does the attaching; with a null
    // parent and attachToParent true, that addView call fails.
    View root = inflater.inflate(R.layout.fragment_dial_mt15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialMt15Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.iv_watch_border;
      ImageView ivWatchBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchBorder == null) {
        break missingId;
      }

      return new FragmentDialMt15Binding((ConstraintLayout) rootView, ivWatch, ivWatchBorder);
    }
    // The resource name of the failed ID turns the raw integer into a readable name such as
    // iv_watch for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
