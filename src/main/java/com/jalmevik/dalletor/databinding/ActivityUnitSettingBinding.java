/*
 * Holds typed, non-null references to the children of the activity_unit_setting layout, so callers
 * do not have to look them up again. Either inflate overload builds the layout and passes its root
 * to bind. bind can also be called on a root that was inflated elsewhere. bind finds each of the
 * nine children by ID in alphabetical order and throws on the first one that is absent, so an
 * instance exists only once all of them were found. The top bar is kept as its own
 * ViewTitleBarBinding rather than as a plain View.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityUnitSettingBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayoutCompat; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCentigrade;

  @NonNull
  public final ImageView ivFahrenheit;

  @NonNull
  public final ImageView ivUnitImperial;

  @NonNull
  public final ImageView ivUnitMetric;

  @NonNull
  public final LinearLayout layoutCentigrade;

  @NonNull
  public final LinearLayout layoutFahrenheit;

  /**
   * This is a nested binding that bind builds with ViewTitleBarBinding.bind on the layout_topbar
   * child, not a raw View.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final LinearLayout layoutUnitImperial;

  @NonNull
  public final LinearLayout layoutUnitMetric;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityUnitSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCentigrade, @NonNull ImageView ivFahrenheit,
      @NonNull ImageView ivUnitImperial, @NonNull ImageView ivUnitMetric,
      @NonNull LinearLayout layoutCentigrade, @NonNull LinearLayout layoutFahrenheit,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull LinearLayout layoutUnitImperial,
      @NonNull LinearLayout layoutUnitMetric) {
    this.rootView = rootView;
    this.ivCentigrade = ivCentigrade;
    this.ivFahrenheit = ivFahrenheit;
    this.ivUnitImperial = ivUnitImperial;
    this.ivUnitMetric = ivUnitMetric;
    this.layoutCentigrade = layoutCentigrade;
    this.layoutFahrenheit = layoutFahrenheit;
    this.layoutTopbar = layoutTopbar;
    this.layoutUnitImperial = layoutUnitImperial;
    this.layoutUnitMetric = layoutUnitMetric;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot in a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent still supplies LayoutParams for the root, and
    // the call returns the layout root instead of the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_unit_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitSettingBinding bind(@NonNull View rootView) {
    // Each lookup assigns this first, so after a break it holds the ID that failed.
    int id;
    // Every failed lookup breaks out of this block to the throw below and skips the constructor
    // call.
    missingId: {
      id = R.id.iv_centigrade;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches.
      ImageView ivCentigrade = ViewBindings.findChildViewById(rootView, id);
      if (ivCentigrade == null) {
        break missingId;
      }

      id = R.id.iv_fahrenheit;
      ImageView ivFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (ivFahrenheit == null) {
        break missingId;
      }

      id = R.id.iv_unit_imperial;
      ImageView ivUnitImperial = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitImperial == null) {
        break missingId;
      }

      id = R.id.iv_unit_metric;
      ImageView ivUnitMetric = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitMetric == null) {
        break missingId;
      }

      id = R.id.layout_centigrade;
      LinearLayout layoutCentigrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutCentigrade == null) {
        break missingId;
      }

      id = R.id.layout_fahrenheit;
      LinearLayout layoutFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (layoutFahrenheit == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.layout_unit_imperial;
      LinearLayout layoutUnitImperial = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnitImperial == null) {
        break missingId;
      }

      id = R.id.layout_unit_metric;
      LinearLayout layoutUnitMetric = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnitMetric == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ActivityUnitSettingBinding((LinearLayoutCompat) rootView, ivCentigrade,
          ivFahrenheit, ivUnitImperial, ivUnitMetric, layoutCentigrade, layoutFahrenheit,
          binding_layoutTopbar, layoutUnitImperial, layoutUnitMetric);
    }
    // For example, if only iv_unit_metric is absent, the first three lookups succeed and the
    // fourth breaks with id set to R.id.iv_unit_metric. The message then gives that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
