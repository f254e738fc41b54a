/*
 * Holds typed references to the views of the fragment_sports layout, so callers do not repeat
 * findViewById lookups. Either inflate overload reads the layout and hands the new root to bind.
 * bind finds sixteen required child views by id and passes them, with the root, to the private
 * constructor. Every field is set once there and never changes, so the object mirrors the view
 * tree it was built from. A missing view stops construction with an exception that names the first
 * absent id; nothing is retried or given a default.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.BahnschriftTextView;

public final class FragmentSportsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind fills it by
   * casting the given root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbarContainer;

  @NonNull
  public final ImageButton imgbSportConfig;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivSportBg;

  @NonNull
  public final ImageView ivSportSound;

  @NonNull
  public final ImageView ivSportTarget;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutSport;

  @NonNull
  public final TextView tvCumulativeData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLastRecordValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the other text fields, this one has the app's BahnschriftTextView type. The lookup in
   * bind infers that type, so a plain TextView under tv_total in the layout fails with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final BahnschriftTextView tvTotal;

  @NonNull
  public final TextView tvTotalUnit;

  private FragmentSportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbarContainer, @NonNull ImageButton imgbSportConfig,
      @NonNull ImageView ivGo, @NonNull ImageView ivSportBg, @NonNull ImageView ivSportSound,
      @NonNull ImageView ivSportTarget, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout layoutTitleBar, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayoutSport, @NonNull TextView tvCumulativeData,
      @NonNull TextView tvDate, @NonNull TextView tvLastRecordValue, @NonNull TextView tvTitle,
      @NonNull BahnschriftTextView tvTotal, @NonNull TextView tvTotalUnit) {
    this.rootView = rootView;
    this.clToolbarContainer = clToolbarContainer;
    this.imgbSportConfig = imgbSportConfig;
    this.ivGo = ivGo;
    this.ivSportBg = ivSportBg;
    this.ivSportSound = ivSportSound;
    this.ivSportTarget = ivSportTarget;
    this.layoutHeader = layoutHeader;
    this.layoutTitleBar = layoutTitleBar;
    this.tabLayout = tabLayout;
    this.tabLayoutSport = tabLayoutSport;
    this.tvCumulativeData = tvCumulativeData;
    this.tvDate = tvDate;
    this.tvLastRecordValue = tvLastRecordValue;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalUnit = tvTotalUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against and
   * the root is not attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply layout params for the root;
    // addView then attaches it as a separate step. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in a fixed order, storing each id in id before its
   * lookup, so the first null breaks out with id still naming that view. For example, if only
   * tv_date were absent, eleven lookups succeed, the twelfth breaks out, the last four views are
   * never searched, and the message names tv_date.
   */
  @NonNull
  public static FragmentSportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Falling off the end of this block cannot happen, because its last statement returns; the
    // error path below is reached only through a break.
    missingId: {
      id = R.id.cl_toolbar_container;
      ConstraintLayout clToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarContainer == null) {
        break missingId;
      }

      id = R.id.imgb_sport_config;
      ImageButton imgbSportConfig = ViewBindings.findChildViewById(rootView, id);
      if (imgbSportConfig == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_sport_bg;
      ImageView ivSportBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSportBg == null) {
        break missingId;
      }

      id = R.id.iv_sport_sound;
      ImageView ivSportSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSportSound == null) {
        break missingId;
      }

      id = R.id.iv_sport_target;
      ImageView ivSportTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivSportTarget == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      ConstraintLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_sport;
      TabLayout tabLayoutSport = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSport == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_data;
      TextView tvCumulativeData = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_last_record_value;
      TextView tvLastRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRecordValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      BahnschriftTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_unit;
      TextView tvTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, because
      // bind does not check the root's type first.
      return new FragmentSportsBinding((ConstraintLayout) rootView, clToolbarContainer,
          imgbSportConfig, ivGo, ivSportBg, ivSportSound, ivSportTarget, layoutHeader,
          layoutTitleBar, tabLayout, tabLayoutSport, tvCumulativeData, tvDate, tvLastRecordValue,
          tvTitle, tvTotal, tvTotalUnit);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no try/catch in callers, and a layout mismatch
    // surfaces at bind time instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
