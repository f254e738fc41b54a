/*
 * Connects the fragment_early_warning layout to a holder with two text views and two nested
 * bindings for included item layouts. inflate creates the LinearLayout-rooted tree and calls bind.
 * For each include, bind first finds the include's root view by id, then immediately wraps it with
 * ItemHealthOptionBinding.bind before moving to the next id. A missing id stops the process and
 * raises an exception naming that id.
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

public final class FragmentEarlyWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. Views inside the included layout are reached through this
   * object, not through fields on this class.
   */
  @NonNull
  public final ItemHealthOptionBinding includeSelect;

  @NonNull
  public final ItemHealthOptionBinding includeSw;

  @NonNull
  public final TextView tvMaxHeartRatePercent;

  @NonNull
  public final TextView tvSaveHeartRatePercent;

  /**
   * Private, so only bind creates instances, passing nested bindings it has already built.
   */
  private FragmentEarlyWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHealthOptionBinding includeSelect, @NonNull ItemHealthOptionBinding includeSw,
      @NonNull TextView tvMaxHeartRatePercent, @NonNull TextView tvSaveHeartRatePercent) {
    this.rootView = rootView;
    this.includeSelect = includeSelect;
    this.includeSw = includeSw;
    this.tvMaxHeartRatePercent = tvMaxHeartRatePercent;
    this.tvSaveHeartRatePercent = tvSaveHeartRatePercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_early_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarlyWarningBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.include_select;
      // Kept as a plain View because it is only needed as the root handed to the nested bind call.
      View includeSelect = ViewBindings.findChildViewById(rootView, id);
      if (includeSelect == null) {
        break missingId;
      }
      // Runs right after the null check and before include_sw is looked up. Anything this call
      // throws therefore stops binding before the remaining ids are checked.
      ItemHealthOptionBinding binding_includeSelect = ItemHealthOptionBinding.bind(includeSelect);

      id = R.id.include_sw;
      View includeSw = ViewBindings.findChildViewById(rootView, id);
      if (includeSw == null) {
        break missingId;
      }
      // The same nested binding class is used for both includes, so both included roots must carry
      // the views that ItemHealthOptionBinding expects.
      ItemHealthOptionBinding binding_includeSw = ItemHealthOptionBinding.bind(includeSw);

      id = R.id.tv_max_heart_rate_percent;
      TextView tvMaxHeartRatePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHeartRatePercent == null) {
        break missingId;
      }

      id = R.id.tv_save_heart_rate_percent;
      TextView tvSaveHeartRatePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveHeartRatePercent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked. The fields receive the nested bindings, never
      // the raw include views.
      return new FragmentEarlyWarningBinding((LinearLayout) rootView, binding_includeSelect,
          binding_includeSw, tvMaxHeartRatePercent, tvSaveHeartRatePercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
