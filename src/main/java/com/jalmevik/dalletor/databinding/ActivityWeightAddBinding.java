/*
 * Binds fifteen children of the activity_weight_add layout to non-null fields under a
 * ConstraintLayout root. They include six TextViews, three LinearLayouts, a LinearLayoutCompat, an
 * inner ConstraintLayout, a RulerView, two WheelViews and the shared top bar. inflate builds the
 * layout and passes its root to bind. bind resolves each ID in a fixed order, which is not
 * alphabetical. It throws on the first one absent, so a constructed instance has every view. The
 * top bar is held as a ViewTitleBarBinding rather than as a raw View.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lsp.RulerView;
import com.contrarywind.view.WheelView;
import com.jalmevik.dalletor.R;

public final class ActivityWeightAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, not a Button, so the view with ID btn_complete must be a TextView or one
   * of its subclasses.
   */
  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ConstraintLayout clAddWeight;

  /**
   * A nested ViewTitleBarBinding, created in bind as soon as layout_topbar is found.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWeightValue;

  /**
   * A separate view from llDate: it uses the llc_date ID and the LinearLayoutCompat type, while
   * llDate is a plain LinearLayout found by ll_date.
   */
  @NonNull
  public final LinearLayoutCompat llcDate;

  /**
   * Looked up by the ID rulerView, which is written in camelCase unlike the other IDs here.
   */
  @NonNull
  public final RulerView rulerView;

  /** The weight's whole and tenths wheels, which WeightAddActivity turns. */
  @NonNull
  public final WheelView wheelviewChoseLeft;

  @NonNull
  public final WheelView wheelviewChoseRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * The name follows the ID tyv_weight_title as it stands.
   */
  @NonNull
  public final TextView tyvWeightTitle;

  /**
   * Only bind calls this, and the argument order must match the call at the end of bind.
   */
  private ActivityWeightAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnComplete, @NonNull ConstraintLayout clAddWeight,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llWeightValue,
      @NonNull LinearLayoutCompat llcDate, @NonNull RulerView rulerView, @NonNull WheelView wheelviewChoseLeft, @NonNull WheelView wheelviewChoseRight, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvWeight, @NonNull TextView tvWeightUnit,
      @NonNull TextView tyvWeightTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.clAddWeight = clAddWeight;
    this.layoutTopbar = layoutTopbar;
    this.llDate = llDate;
    this.llTime = llTime;
    this.llWeightValue = llWeightValue;
    this.llcDate = llcDate;
    this.rulerView = rulerView;
    this.wheelviewChoseLeft = wheelviewChoseLeft;
    this.wheelviewChoseRight = wheelviewChoseRight;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
    this.tyvWeightTitle = tyvWeightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the call returns the layout root for bind, while the parent still
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_weight_add, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, with both wheelview IDs before tv_date. So if
    // wheelview_chose_right and tv_date are both absent, wheelview_chose_right is the one
    // reported.
    missingId: {
      id = R.id.btn_complete;
      // The result is cast to the declared type on assignment. A view of an unrelated type under
      // this ID fails with ClassCastException instead of breaking to the throw below.
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.cl_add_weight;
      ConstraintLayout clAddWeight = ViewBindings.findChildViewById(rootView, id);
      if (clAddWeight == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Bound immediately, before ll_date and the later IDs are looked up.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_weight_value;
      LinearLayout llWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (llWeightValue == null) {
        break missingId;
      }

      id = R.id.llc_date;
      LinearLayoutCompat llcDate = ViewBindings.findChildViewById(rootView, id);
      if (llcDate == null) {
        break missingId;
      }

      id = R.id.rulerView;
      // The lookup uses R.id.rulerView, matching the ID's camelCase spelling in the layout.
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.wheelview_chose_left;
      WheelView wheelviewChoseLeft = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewChoseLeft == null) {
        break missingId;
      }

      id = R.id.wheelview_chose_right;
      WheelView wheelviewChoseRight = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewChoseRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tyv_weight_title;
      TextView tyvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tyvWeightTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityWeightAddBinding((ConstraintLayout) rootView, btnComplete, clAddWeight,
          binding_layoutTopbar, llDate, llTime, llWeightValue, llcDate, rulerView, wheelviewChoseLeft, wheelviewChoseRight, tvDate, tvTime,
          tvWeight, tvWeightUnit, tyvWeightTitle);
    }
    // For example, if only tv_weight_unit is absent, the thirteen earlier lookups pass and id
    // equals R.id.tv_weight_unit, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
