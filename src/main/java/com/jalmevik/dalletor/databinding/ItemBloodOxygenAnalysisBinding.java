/*
 * Binds the item_blood_oxygen_analysis layout to four text views, for min/max and for the newest
 * reading, under a ConstraintLayout root. The inflate overloads inflate the layout and delegate to
 * bind, the single place where the view lookups and their checks happen. The constructor is
 * private, so bind is the only way to get an instance.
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

public final class ItemBloodOxygenAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMinMax;

  @NonNull
  public final TextView tvMinMaxValue;

  @NonNull
  public final TextView tvNewestTime;

  @NonNull
  public final TextView tvNewestValue;

  private ItemBloodOxygenAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMinMax, @NonNull TextView tvMinMaxValue, @NonNull TextView tvNewestTime,
      @NonNull TextView tvNewestValue) {
    this.rootView = rootView;
    this.tvMinMax = tvMinMax;
    this.tvMinMaxValue = tvMinMaxValue;
    this.tvNewestTime = tvNewestTime;
    this.tvNewestValue = tvNewestValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodOxygenAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodOxygenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the root is added to
    // parent once, below. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_blood_oxygen_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodOxygenAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, and a null result breaks out of the block
    // to the shared error path with that ID.
    missingId: {
      id = R.id.tv_min_max;
      TextView tvMinMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMax == null) {
        break missingId;
      }

      id = R.id.tv_min_max_value;
      TextView tvMinMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_newest_time;
      TextView tvNewestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestTime == null) {
        break missingId;
      }

      // tv_newest_value is checked last, so it is named in the error only when the other three
      // views are present.
      id = R.id.tv_newest_value;
      TextView tvNewestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestValue == null) {
        break missingId;
      }

      return new ItemBloodOxygenAnalysisBinding((ConstraintLayout) rootView, tvMinMax, tvMinMaxValue,
          tvNewestTime, tvNewestValue);
    }
    // The exception names the first absent ID in its resource-name form; the view tree that was
    // inflated is not kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
