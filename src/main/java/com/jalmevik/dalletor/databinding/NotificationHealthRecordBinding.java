/*
 * Binds the notification_health_record layout, a LinearLayout root with an ImageView and five
 * TextViews, to final fields. The kcal and step figures and their units sit in separate TextViews,
 * so each value and each unit is set through its own field. Both inflate overloads finish in bind,
 * which resolves the six children in field order and throws NullPointerException naming the first
 * absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class NotificationHealthRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvHealthKcal;

  @NonNull
  public final TextView tvHealthKcalUnit;

  @NonNull
  public final TextView tvHealthStep;

  @NonNull
  public final TextView tvHealthStepUnit;

  @NonNull
  public final TextView tvNotificationTitle;

  private NotificationHealthRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppLogo, @NonNull TextView tvHealthKcal,
      @NonNull TextView tvHealthKcalUnit, @NonNull TextView tvHealthStep,
      @NonNull TextView tvHealthStepUnit, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.tvHealthKcal = tvHealthKcal;
    this.tvHealthKcalUnit = tvHealthKcalUnit;
    this.tvHealthStep = tvHealthStep;
    this.tvHealthStepUnit = tvHealthStepUnit;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes from the XML are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout itself, which is what bind
    // needs. The parent only affects the LayoutParams.
    View root = inflater.inflate(R.layout.notification_health_record, parent, false);
    // parent must be non-null here; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHealthRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_app_logo;
      // The search covers the root's descendants at any depth, not only its direct children.
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_health_kcal;
      // Assigning to a TextView casts the result, so a view of another class under tv_health_kcal
      // throws ClassCastException instead of reaching the missing-view report.
      TextView tvHealthKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthKcal == null) {
        break missingId;
      }

      id = R.id.tv_health_kcal_unit;
      TextView tvHealthKcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthKcalUnit == null) {
        break missingId;
      }

      id = R.id.tv_health_step;
      TextView tvHealthStep = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthStep == null) {
        break missingId;
      }

      id = R.id.tv_health_step_unit;
      TextView tvHealthStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthStepUnit == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass.
      return new NotificationHealthRecordBinding((LinearLayout) rootView, ivAppLogo, tvHealthKcal,
          tvHealthKcalUnit, tvHealthStep, tvHealthStepUnit, tvNotificationTitle);
    }
    // For example, with tv_health_step missing, the first three lookups pass and id holds
    // tv_health_step. tv_health_step_unit and tv_notification_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
