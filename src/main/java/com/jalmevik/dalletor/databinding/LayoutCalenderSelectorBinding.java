/*
 * Wraps the layout_calender_selector layout, a ConstraintLayout root holding two image buttons and
 * a text view, in typed fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the three children by id in a fixed order and throws if any is absent. The
 * fields are set once in the private constructor, and only bind calls it, so a binding exists only
 * when every view was found.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class LayoutCalenderSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibtCalenderLast;

  @NonNull
  public final ImageButton ibtCalenderNext;

  @NonNull
  public final TextView tvTime;

  private LayoutCalenderSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtCalenderLast, @NonNull ImageButton ibtCalenderNext,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ibtCalenderLast = ibtCalenderLast;
    this.ibtCalenderNext = ibtCalenderNext;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalenderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without parent-derived layout params, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; the parent is
    // used only to build layout params for it.
    View root = inflater.inflate(R.layout.layout_calender_selector, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalenderSelectorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ibt_calender_last;
      ImageButton ibtCalenderLast = ViewBindings.findChildViewById(rootView, id);
      if (ibtCalenderLast == null) {
        break missingId;
      }

      id = R.id.ibt_calender_next;
      ImageButton ibtCalenderNext = ViewBindings.findChildViewById(rootView, id);
      if (ibtCalenderNext == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a ConstraintLayout.
      return new LayoutCalenderSelectorBinding((ConstraintLayout) rootView, ibtCalenderLast,
          ibtCalenderNext, tvTime);
    }
    // For example, if ibt_calender_last exists but ibt_calender_next does not, id holds
    // R.id.ibt_calender_next here and tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
