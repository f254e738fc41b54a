/*
 * Holds typed references to the views of the notification_health_running layout: an app logo and
 * three run metrics (distance, pace, time), each a LinearLayout with a value text and a tip text.
 * inflate builds the view tree and passes it to bind, and bind can also be called directly on an
 * existing tree. bind looks up all ten children by id and returns an instance only when every one
 * exists; otherwise it throws with the name of the first id it could not find. All fields are
 * final, so an instance keeps the views found at bind time.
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

public final class NotificationHealthRunningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout llRunDistance;

  @NonNull
  public final LinearLayout llRunPace;

  @NonNull
  public final LinearLayout llRunTime;

  @NonNull
  public final TextView tvRunDistance;

  @NonNull
  public final TextView tvRunDistanceTip;

  @NonNull
  public final TextView tvRunPace;

  @NonNull
  public final TextView tvRunPaceTip;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvRunTimeTip;

  private NotificationHealthRunningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppLogo, @NonNull LinearLayout llRunDistance,
      @NonNull LinearLayout llRunPace, @NonNull LinearLayout llRunTime,
      @NonNull TextView tvRunDistance, @NonNull TextView tvRunDistanceTip,
      @NonNull TextView tvRunPace, @NonNull TextView tvRunPaceTip, @NonNull TextView tvRunTime,
      @NonNull TextView tvRunTimeTip) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.llRunDistance = llRunDistance;
    this.llRunPace = llRunPace;
    this.llRunTime = llRunTime;
    this.tvRunDistance = tvRunDistance;
    this.tvRunDistanceTip = tvRunDistanceTip;
    this.tvRunPace = tvRunPace;
    this.tvRunPaceTip = tvRunPaceTip;
    this.tvRunTime = tvRunTime;
    this.tvRunTimeTip = tvRunTimeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHealthRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHealthRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to the
    // parent from the root's layout attributes without adding the view. The addView below then
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_health_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHealthRunningBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If both tv_run_pace and
    // tv_run_time are absent, only tv_run_pace is reported.
    missingId: {
      id = R.id.iv_app_logo;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when the id is absent.
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ll_run_distance;
      LinearLayout llRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (llRunDistance == null) {
        break missingId;
      }

      id = R.id.ll_run_pace;
      LinearLayout llRunPace = ViewBindings.findChildViewById(rootView, id);
      if (llRunPace == null) {
        break missingId;
      }

      id = R.id.ll_run_time;
      LinearLayout llRunTime = ViewBindings.findChildViewById(rootView, id);
      if (llRunTime == null) {
        break missingId;
      }

      id = R.id.tv_run_distance;
      TextView tvRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistance == null) {
        break missingId;
      }

      id = R.id.tv_run_distance_tip;
      TextView tvRunDistanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistanceTip == null) {
        break missingId;
      }

      id = R.id.tv_run_pace;
      TextView tvRunPace = ViewBindings.findChildViewById(rootView, id);
      if (tvRunPace == null) {
        break missingId;
      }

      id = R.id.tv_run_pace_tip;
      TextView tvRunPaceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRunPaceTip == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_run_time_tip;
      TextView tvRunTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTimeTip == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type throws
      // ClassCastException only when the tree is otherwise complete.
      return new NotificationHealthRunningBinding((LinearLayout) rootView, ivAppLogo,
          llRunDistance, llRunPace, llRunTime, tvRunDistance, tvRunDistanceTip, tvRunPace,
          tvRunPaceTip, tvRunTime, tvRunTimeTip);
    }
    // getResourceName gives the full name in the form package:type/entry. A missing time text, for
    // example, ends in id/tv_run_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
