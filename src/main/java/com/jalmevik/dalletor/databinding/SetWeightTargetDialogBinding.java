/*
 * Holds typed references to the set_weight_target_dialog layout: a ConstraintLayout root with a
 * save button, a LinearLayoutCompat named llTv, a RulerView, a cancel text, a rule text, a goals
 * title and a weight unit text. inflate builds the tree and passes it to bind. bind resolves the
 * seven children by id in a fixed order and returns an instance only when all are present;
 * otherwise it throws with the first missing id. getRoot returns the ConstraintLayout so the
 * caller can set it as dialog content.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lsp.RulerView;
import com.jalmevik.dalletor.R;

public final class SetWeightTargetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayoutCompat llTv;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSetGoalsTitle;

  @NonNull
  public final TextView tvWeightUnit;

  private SetWeightTargetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull LinearLayoutCompat llTv, @NonNull RulerView rulerView,
      @NonNull TextView tvCancel, @NonNull TextView tvRule, @NonNull TextView tvSetGoalsTitle,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llTv = llTv;
    this.rulerView = rulerView;
    this.tvCancel = tvCancel;
    this.tvRule = tvRule;
    this.tvSetGoalsTitle = tvSetGoalsTitle;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetWeightTargetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes yield no container LayoutParams and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetWeightTargetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done by the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.set_weight_target_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetWeightTargetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The button is looked up first, so a layout with none of these ids reports btn_save.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayoutCompat llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.rulerView;
      // Whatever view carries this id is cast to RulerView from com.lsp. Another widget type under
      // this id throws ClassCastException here.
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_set_goals_title;
      TextView tvSetGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetGoalsTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups succeed.
      return new SetWeightTargetDialogBinding((ConstraintLayout) rootView, btnSave, llTv, rulerView,
          tvCancel, tvRule, tvSetGoalsTitle, tvWeightUnit);
    }
    // With tv_cancel absent, for example, the message ends in id/tv_cancel and the three later
    // texts are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
