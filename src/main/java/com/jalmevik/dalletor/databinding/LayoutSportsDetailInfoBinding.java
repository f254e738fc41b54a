/*
 * Binds the layout_sports_detail_info layout, a LinearLayout holding a title TextView and a value
 * TextView. It is used on its own through inflate, and LayoutSportsDetailInfoContainerBinding also
 * calls bind on the root of each of its included rows, giving each row its own binding.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class LayoutSportsDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSportsDetailTitle;

  @NonNull
  public final TextView tvSportsDetailValue;

  private LayoutSportsDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSportsDetailTitle, @NonNull TextView tvSportsDetailValue) {
    this.rootView = rootView;
    this.tvSportsDetailTitle = tvSportsDetailTitle;
    this.tvSportsDetailValue = tvSportsDetailValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static LayoutSportsDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportsDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the row itself, not the parent, reaches bind; attaching,
    // when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sports_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportsDetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches only under the given root, so several rows that share these two IDs on one screen
    // each bind to their own text views.
    missingId: {
      id = R.id.tv_sports_detail_title;
      TextView tvSportsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_sports_detail_value;
      TextView tvSportsDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDetailValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; an included row whose root has another type throws
      // ClassCastException here.
      return new LayoutSportsDetailInfoBinding((LinearLayout) rootView, tvSportsDetailTitle,
          tvSportsDetailValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
