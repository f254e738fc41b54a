/*
 * Gives typed access to the view_user_agreement_and_privacy_agreement layout, whose root is a
 * LinearLayoutCompat holding a CheckBox and three TextViews. The inflate overloads load the layout
 * and defer to bind. bind resolves the four children by id and builds the binding only when all of
 * them exist; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ViewUserAgreementAndPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserAgreement;

  private ViewUserAgreementAndPrivacyAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbCheck, @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvTips,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvTips = tvTips;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAgreementAndPrivacyAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserAgreementAndPrivacyAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_agreement_and_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserAgreementAndPrivacyAgreementBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cb_check;
      // The declared type of the assignment fixes what findChildViewById returns. So a view with
      // id cb_check that is not a CheckBox throws ClassCastException instead of being reported as
      // a missing id.
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found. A root that is not a
      // LinearLayoutCompat fails with ClassCastException at this point.
      return new ViewUserAgreementAndPrivacyAgreementBinding((LinearLayoutCompat) rootView, cbCheck,
          tvPrivacyAgreement, tvTips, tvUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
