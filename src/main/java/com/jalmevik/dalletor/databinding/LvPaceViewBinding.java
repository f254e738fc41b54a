/*
 * Binds the lv_pace_view layout, a ConstraintLayout root holding a TextProgressBar and a number
 * TextView, and exposes them as final fields. Either inflate overload builds the view tree and
 * hands it to bind, which returns a binding only when both children are present.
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
import com.jalmevik.dalletor.ui.sports.view.TextProgressBar;

public final class LvPaceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextProgressBar progress;

  @NonNull
  public final TextView tvNumber;

  private LvPaceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextProgressBar progress, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvPaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvPaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_pace_view, parent, false);
    // Attaching by hand after an unattached inflate keeps the returned root the inflated layout
    // itself. parent must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvPaceViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // progress is checked before tv_number, so when both are absent the error names progress.
      id = R.id.progress;
      // A view of any other class under this id throws ClassCastException on this assignment.
      TextProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after both children are found.
      return new LvPaceViewBinding((ConstraintLayout) rootView, progress, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
