/*
 * Wraps the views of the dialog_bottom_integral_pay layout so callers reach its views through
 * typed final fields instead of repeated id lookups: two buttons, the clWechat row, two images and
 * four text views. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root to bind directly. bind resolves every
 * child before it builds the object, so a returned binding has no null field. A layout that lacks
 * any of the nine ids fails at once with a NullPointerException naming that id.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.BahnschriftTextView;

public final class DialogBottomIntegralPayBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root to LinearLayout, so a layout whose
   * top element is another type fails with a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFree;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatChoose;

  @NonNull
  public final TextView tvAccountPointsTitle;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegrateBalance;

  @NonNull
  public final BahnschriftTextView tvPrice;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after it has
   * found all nine children.
   */
  private DialogBottomIntegralPayBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFree, @NonNull MaterialButton btnPay,
      @NonNull ConstraintLayout clWechat, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatChoose, @NonNull TextView tvAccountPointsTitle,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegrateBalance,
      @NonNull BahnschriftTextView tvPrice) {
    this.rootView = rootView;
    this.btnFree = btnFree;
    this.btnPay = btnPay;
    this.clWechat = clWechat;
    this.ivWechat = ivWechat;
    this.ivWechatChoose = ivWechatChoose;
    this.tvAccountPointsTitle = tvAccountPointsTitle;
    this.tvIntegral = tvIntegral;
    this.tvIntegrateBalance = tvIntegrateBalance;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomIntegralPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent supplies layout params to the root, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomIntegralPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params to the
    // root. When attachToParent is true, the addView below does the attaching, and a null parent
    // makes that call fail.
    View root = inflater.inflate(R.layout.dialog_bottom_integral_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomIntegralPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before it searches, so breaking out of this block leaves id on the
    // first view not found. If btnFree is absent, the other eight lookups never run and only
    // btnFree's name is reported.
    missingId: {
      id = R.id.btnFree;
      MaterialButton btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_choose;
      ImageView ivWechatChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatChoose == null) {
        break missingId;
      }

      id = R.id.tv_account_points_title;
      TextView tvAccountPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPointsTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integrate_balance;
      TextView tvIntegrateBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegrateBalance == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BahnschriftTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogBottomIntegralPayBinding((LinearLayout) rootView, btnFree, btnPay, clWechat,
          ivWechat, ivWechatChoose, tvAccountPointsTitle, tvIntegral, tvIntegrateBalance, tvPrice);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
