/*
 * Holds typed references to the receive-money settings layout: an ImageButton, a ScanView, two
 * TextViews and an included title bar exposed as its own binding. The inflate overloads produce
 * the root view and pass it to bind, which looks the five children up in declaration order, builds
 * the nested title bar binding as soon as its view is found, and throws on the first id it cannot
 * find, naming it by resource name.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

import me.devilsen.czxing.view.ScanView;

public final class ActivityReceiveMoneySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgbAdd;

  /**
   * A binding object, not a View; its views come from the nested bind call on the layout_topbar
   * view.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final ScanView svQrScan;

  @NonNull
  public final TextView tvGetQrCodeTutorial;

  @NonNull
  public final TextView tvReceiveMoneyCodeStep;

  private ActivityReceiveMoneySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgbAdd, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull ScanView svQrScan, @NonNull TextView tvGetQrCodeTutorial,
      @NonNull TextView tvReceiveMoneyCodeStep) {
    this.rootView = rootView;
    this.imgbAdd = imgbAdd;
    this.layoutTopbar = layoutTopbar;
    this.svQrScan = svQrScan;
    this.tvGetQrCodeTutorial = tvGetQrCodeTutorial;
    this.tvReceiveMoneyCodeStep = tvReceiveMoneyCodeStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveMoneySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveMoneySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the inflater returning this layout's root instead of parent; a true
    // attachToParent then adds the root and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_receive_money_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveMoneySettingsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgb_add;
      ImageButton imgbAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgbAdd == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a failure in the nested bind stops this method
      // before sv_qr_scan and both TextViews are checked.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.sv_qr_scan;
      ScanView svQrScan = ViewBindings.findChildViewById(rootView, id);
      if (svQrScan == null) {
        break missingId;
      }

      id = R.id.tv_get_qr_code_tutorial;
      TextView tvGetQrCodeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvGetQrCodeTutorial == null) {
        break missingId;
      }

      id = R.id.tv_receive_money_code_step;
      TextView tvReceiveMoneyCodeStep = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMoneyCodeStep == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new ActivityReceiveMoneySettingsBinding((ConstraintLayout) rootView, imgbAdd,
          binding_layoutTopbar, svQrScan, tvGetQrCodeTutorial, tvReceiveMoneyCodeStep);
    }
    // With the TextViews last in order, a layout lacking only tv_receive_money_code_step reports
    // com.jalmevik.dalletor:id/tv_receive_money_code_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
