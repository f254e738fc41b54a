/*
 * Binds the activity_count_reset layout: an install button, the root ConstraintLayout exposed
 * again as clContent, and two included layouts wrapped in LayoutGetSmsCode2Binding and
 * ViewTopbarWhiteBinding. Both inflate methods end in bind, which checks the three child views in
 * order and builds the instance only when all are found.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityCountResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnInstall;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LayoutGetSmsCode2Binding layoutSmsCode;

  @NonNull
  public final ViewTopbarWhiteBinding layoutTopbar;

  private ActivityCountResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnInstall, @NonNull ConstraintLayout clContent,
      @NonNull LayoutGetSmsCode2Binding layoutSmsCode,
      @NonNull ViewTopbarWhiteBinding layoutTopbar) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.clContent = clContent;
    this.layoutSmsCode = layoutSmsCode;
    this.layoutTopbar = layoutTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the value passed to bind; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_count_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountResetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_install;
      // Only descendants of rootView are searched, so the root's own id can never match here.
      AppCompatButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      // clContent is the root itself rather than a looked-up child, which is why no id check
      // precedes it; the cast fails with ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.layout_sms_code;
      // The included layouts are found as plain Views and wrapped by their binding's bind method,
      // the sms-code layout first and the top bar second.
      View layoutSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmsCode == null) {
        break missingId;
      }
      LayoutGetSmsCode2Binding binding_layoutSmsCode = LayoutGetSmsCode2Binding.bind(layoutSmsCode);

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTopbarWhiteBinding binding_layoutTopbar = ViewTopbarWhiteBinding.bind(layoutTopbar);

      return new ActivityCountResetBinding((ConstraintLayout) rootView, btnInstall, clContent,
          binding_layoutSmsCode, binding_layoutTopbar);
    }
    // id holds the first missing id, for example R.id.layout_topbar when only the top bar is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
