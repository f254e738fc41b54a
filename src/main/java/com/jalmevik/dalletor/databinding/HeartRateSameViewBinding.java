/*
 * Wraps an inflated heart_rate_same_view layout with a ConstraintLayout root and exposes six
 * children as final fields. There are three ConstraintLayouts and three TextViews, one of each
 * named for average, maximum and minimum heart rate. inflate passes the new view to bind, which
 * looks up the six IDs in a fixed order and builds the binding only if all of them exist. A
 * missing ID ends construction with a NullPointerException carrying that ID's resource name.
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

public final class HeartRateSameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameAvgHr;

  @NonNull
  public final ConstraintLayout frameMaxHr;

  @NonNull
  public final ConstraintLayout frameMinHr;

  @NonNull
  public final TextView tvAvgHr;

  @NonNull
  public final TextView tvMaxHr;

  @NonNull
  public final TextView tvMinHr;

  /**
   * Private; the only caller is bind, once every child has been found.
   */
  private HeartRateSameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameAvgHr, @NonNull ConstraintLayout frameMaxHr,
      @NonNull ConstraintLayout frameMinHr, @NonNull TextView tvAvgHr, @NonNull TextView tvMaxHr,
      @NonNull TextView tvMinHr) {
    this.rootView = rootView;
    this.frameAvgHr = frameAvgHr;
    this.frameMaxHr = frameMaxHr;
    this.frameMinHr = frameMinHr;
    this.tvAvgHr = tvAvgHr;
    this.tvMaxHr = tvMaxHr;
    this.tvMinHr = tvMinHr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateSameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateSameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params, and addView below
    // requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.heart_rate_same_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateSameViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because the frames are looked up before the text views, a layout missing both frame_min_hr
      // and tv_avg_hr reports frame_min_hr.
      id = R.id.frame_avg_hr;
      ConstraintLayout frameAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (frameAvgHr == null) {
        break missingId;
      }

      id = R.id.frame_max_hr;
      ConstraintLayout frameMaxHr = ViewBindings.findChildViewById(rootView, id);
      if (frameMaxHr == null) {
        break missingId;
      }

      id = R.id.frame_min_hr;
      ConstraintLayout frameMinHr = ViewBindings.findChildViewById(rootView, id);
      if (frameMinHr == null) {
        break missingId;
      }

      id = R.id.tv_avg_hr;
      TextView tvAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHr == null) {
        break missingId;
      }

      id = R.id.tv_max_hr;
      TextView tvMaxHr = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHr == null) {
        break missingId;
      }

      id = R.id.tv_min_hr;
      TextView tvMinHr = ViewBindings.findChildViewById(rootView, id);
      if (tvMinHr == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new HeartRateSameViewBinding((ConstraintLayout) rootView, frameAvgHr, frameMaxHr,
          frameMinHr, tvAvgHr, tvMaxHr, tvMinHr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
