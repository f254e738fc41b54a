/*
 * Binds a list-row layout whose root is a LinearLayout, exposing an image view and a nested
 * binding for an included layout. bind checks include_watch and wraps it via
 * BuyWatchStyleBinding.bind, then checks iv_watch. It throws naming the first id not found.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ListDialInstallRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built for the included view rather than the view itself; its own fields come
   * from BuyWatchStyleBinding.
   */
  @NonNull
  public final BuyWatchStyleBinding includeWatch;

  @NonNull
  public final ImageView ivWatch;

  private ListDialInstallRecordBinding(@NonNull LinearLayout rootView,
      @NonNull BuyWatchStyleBinding includeWatch, @NonNull ImageView ivWatch) {
    this.rootView = rootView;
    this.includeWatch = includeWatch;
    this.ivWatch = ivWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDialInstallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDialInstallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_dial_install_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDialInstallRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_watch;
      View includeWatch = ViewBindings.findChildViewById(rootView, id);
      if (includeWatch == null) {
        break missingId;
      }
      // The nested bind runs before iv_watch is checked, so the included layout is bound even when
      // the later lookup fails and no row binding is returned.
      BuyWatchStyleBinding binding_includeWatch = BuyWatchStyleBinding.bind(includeWatch);

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      return new ListDialInstallRecordBinding((LinearLayout) rootView, binding_includeWatch,
          ivWatch);
    }
    // On a missing view, id holds include_watch or iv_watch, whichever was checked last.
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
