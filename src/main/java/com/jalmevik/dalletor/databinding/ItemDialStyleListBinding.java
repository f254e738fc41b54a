/*
 * Binds an inflated item_dial_style_list layout: an image view plus a nested BuyWatchStyleBinding
 * for an included layout. Both inflate overloads end in bind, which resolves the children in a
 * fixed order and throws naming the first id it cannot find.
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

public final class ItemDialStyleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BuyWatchStyleBinding includeWatch;

  @NonNull
  public final ImageView ivWatch;

  private ItemDialStyleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BuyWatchStyleBinding includeWatch, @NonNull ImageView ivWatch) {
    this.rootView = rootView;
    this.includeWatch = includeWatch;
    this.ivWatch = ivWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflated root; attaching happens
    // below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_dial_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialStyleListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.include_watch;
      // Found as a plain View because it is passed to BuyWatchStyleBinding.bind rather than
      // stored; that nested binding is built before iv_watch is even checked.
      View includeWatch = ViewBindings.findChildViewById(rootView, id);
      if (includeWatch == null) {
        break missingId;
      }
      BuyWatchStyleBinding binding_includeWatch = BuyWatchStyleBinding.bind(includeWatch);

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      return new ItemDialStyleListBinding((ConstraintLayout) rootView, binding_includeWatch,
          ivWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
