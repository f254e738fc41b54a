/*
 * Gives typed access to the item_weight_analysis_2 layout: a CardView root holding type, unit and
 * value text views. inflate builds the tree and passes the root to bind. bind checks each text
 * view, stops at the first absent one, and otherwise wraps them all in an immutable holder.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemWeightAnalysis2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The CardView root itself, cast in bind, not a separate child.
   */
  @NonNull
  public final CardView cvBg;

  @NonNull
  public final TextView tvWeightAnalysisType;

  @NonNull
  public final TextView tvWeightAnalysisUnit;

  @NonNull
  public final TextView tvWeightAnalysisValue;

  private ItemWeightAnalysis2Binding(@NonNull CardView rootView, @NonNull CardView cvBg,
      @NonNull TextView tvWeightAnalysisType, @NonNull TextView tvWeightAnalysisUnit,
      @NonNull TextView tvWeightAnalysisValue) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.tvWeightAnalysisType = tvWeightAnalysisType;
    this.tvWeightAnalysisUnit = tvWeightAnalysisUnit;
    this.tvWeightAnalysisValue = tvWeightAnalysisValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightAnalysis2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters because the inflater never attaches. addView attaches
   * when asked and needs a non-null parent then.
   */
  @NonNull
  public static ItemWeightAnalysis2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weight_analysis_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightAnalysis2Binding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a non-CardView root throws ClassCastException before a
    // missing child can be reported.
    CardView cvBg = (CardView) rootView;

    int id;
    // id always names the lookup in progress, so on a break it identifies the first missing view
    // in the order type, unit, value.
    missingId: {
      id = R.id.tv_weight_analysis_type;
      TextView tvWeightAnalysisType = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightAnalysisType == null) {
        break missingId;
      }

      id = R.id.tv_weight_analysis_unit;
      TextView tvWeightAnalysisUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightAnalysisUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_analysis_value;
      TextView tvWeightAnalysisValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightAnalysisValue == null) {
        break missingId;
      }

      return new ItemWeightAnalysis2Binding((CardView) rootView, cvBg, tvWeightAnalysisType,
          tvWeightAnalysisUnit, tvWeightAnalysisValue);
    }
    // Reached only via break; the id's resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
