/*
 * Gives typed access to the views of the dialog_bottom_paypal layout: a LinearLayout root holding
 * btnPay, the clPaypal row with two images, and tvPrice with its unit label tvPriceUnit. Both
 * inflate methods load that layout and pass it to bind, and bind also serves callers holding a
 * root inflated elsewhere. bind fills the six child fields only after each one is found; otherwise
 * it throws, naming the missing id.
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

public final class DialogBottomPaypalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ConstraintLayout clPaypal;

  @NonNull
  public final ImageView ivPayPaypal;

  @NonNull
  public final ImageView ivPaypalChoose;

  @NonNull
  public final BahnschriftTextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Only bind calls this, after every view has been checked non-null and the root has been cast to
   * LinearLayout.
   */
  private DialogBottomPaypalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull ConstraintLayout clPaypal,
      @NonNull ImageView ivPayPaypal, @NonNull ImageView ivPaypalChoose,
      @NonNull BahnschriftTextView tvPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clPaypal = clPaypal;
    this.ivPayPaypal = ivPayPaypal;
    this.ivPaypalChoose = ivPaypalChoose;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params, while false stops the inflater from
    // attaching it. The attach happens below only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPaypalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor. Lookups run in field order, so if both btnPay and tvPrice are absent, only
    // btnPay is named.
    missingId: {
      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_paypal;
      ConstraintLayout clPaypal = ViewBindings.findChildViewById(rootView, id);
      if (clPaypal == null) {
        break missingId;
      }

      id = R.id.iv_pay_paypal;
      ImageView ivPayPaypal = ViewBindings.findChildViewById(rootView, id);
      if (ivPayPaypal == null) {
        break missingId;
      }

      id = R.id.iv_paypal_choose;
      ImageView ivPaypalChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypalChoose == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BahnschriftTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      return new DialogBottomPaypalBinding((LinearLayout) rootView, btnPay, clPaypal, ivPayPaypal,
          ivPaypalChoose, tvPrice, tvPriceUnit);
    }
    // id still holds the value set just before the failing lookup, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
