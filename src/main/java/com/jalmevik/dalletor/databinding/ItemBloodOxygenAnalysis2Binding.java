/*
 * Wraps the item_blood_oxygen_analysis2 layout, which holds four text views under a
 * ConstraintLayout root: a min/max label, a min/max value, a newest time and a newest value.
 * inflate builds the tree and calls bind, which finds each view in turn and either returns a
 * filled binding or throws, naming the first view it could not find. Its views and IDs match those
 * of ItemBloodOxygenAnalysisBinding, but they come from a different layout resource.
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

public final class ItemBloodOxygenAnalysis2Binding implements ViewBinding {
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

  private ItemBloodOxygenAnalysis2Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemBloodOxygenAnalysis2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodOxygenAnalysis2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params;
    // attachToParent true then adds it by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_blood_oxygen_analysis2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodOxygenAnalysis2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID being searched. For
    // example, if tv_min_max and tv_min_max_value are found but tv_newest_time is not, the message
    // names tv_newest_time.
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

      id = R.id.tv_newest_value;
      TextView tvNewestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all four lookups, so a root of another type fails
      // with ClassCastException only once every child has been found.
      return new ItemBloodOxygenAnalysis2Binding((ConstraintLayout) rootView, tvMinMax,
          tvMinMaxValue, tvNewestTime, tvNewestValue);
    }
    // getResourceName gives the full resource name for the message, and throws
    // Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
