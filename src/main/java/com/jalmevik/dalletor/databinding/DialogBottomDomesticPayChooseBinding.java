/*
 * Binds the dialog_bottom_domestic_pay_choose layout. Under its LinearLayout root sit a
 * MaterialButton, two ConstraintLayout children, four ImageViews, a BahnschriftTextView and a
 * TextView. Either inflate overload inflates the layout and passes its root to bind, which
 * resolves the nine children by id and stops at the first that is absent. A binding is constructed
 * only when every lookup succeeds, so callers can use all nine public fields without null checks.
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

public final class DialogBottomDomesticPayChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipayChoose;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatChoose;

  /**
   * Declared with the custom BahnschriftTextView type. If the view with this id were some other
   * TextView class, the assignment in bind would throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final BahnschriftTextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Private, so the only route to an instance is bind, which supplies every argument non-null.
   */
  private DialogBottomDomesticPayChooseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clWechat, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivAlipayChoose, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatChoose, @NonNull BahnschriftTextView tvPrice,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clAlipay = clAlipay;
    this.clWechat = clWechat;
    this.ivAlipay = ivAlipay;
    this.ivAlipayChoose = ivAlipayChoose;
    this.ivWechat = ivWechat;
    this.ivWechatChoose = ivWechatChoose;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDomesticPayChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDomesticPayChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the layout root. When a parent is
    // given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_domestic_pay_choose, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDomesticPayChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // All nine lookups share one failure path: the first null result breaks out of this block with
    // id naming that view, and later ids are not checked. If tv_price were missing, the seven
    // earlier views would be found, id would hold R.id.tv_price, and tv_price_unit would never be
    // searched.
    missingId: {
      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_choose;
      ImageView ivAlipayChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayChoose == null) {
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

      return new DialogBottomDomesticPayChooseBinding((LinearLayout) rootView, btnPay, clAlipay,
          clWechat, ivAlipay, ivAlipayChoose, ivWechat, ivWechatChoose, tvPrice, tvPriceUnit);
    }
    // Converts the failing id to its resource name, so the message names the view; in the tv_price
    // case above it ends in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
