/*
 * Wraps the sleep detection screen's layout in an object whose public fields give typed access to
 * its views. The root is a LinearLayout holding start and end time rows, their time labels and
 * three status labels. The inflate methods build the view tree from the layout resource and pass
 * it to bind. bind looks up each required child once and either returns a fully filled binding or
 * throws, naming the first absent ID. Callers keep the binding, reach views through its fields and
 * use getRoot as the view to display.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentSleepDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final TextView tvSwEndTime;

  @NonNull
  public final TextView tvSwStartTime;

  @NonNull
  public final TextView tvSwStatusClose;

  @NonNull
  public final TextView tvSwStatusOpenAllDay;

  @NonNull
  public final TextView tvSwStatusSwTimeOpen;

  /**
   * Private, so instances only come from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentSleepDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlStartTime,
      @NonNull TextView tvSwEndTime, @NonNull TextView tvSwStartTime,
      @NonNull TextView tvSwStatusClose, @NonNull TextView tvSwStatusOpenAllDay,
      @NonNull TextView tvSwStatusSwTimeOpen) {
    this.rootView = rootView;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.tvSwEndTime = tvSwEndTime;
    this.tvSwStartTime = tvSwStartTime;
    this.tvSwStatusClose = tvSwStatusClose;
    this.tvSwStatusOpenAllDay = tvSwStatusOpenAllDay;
    this.tvSwStatusSwTimeOpen = tvSwStatusSwTimeOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, so whoever adds it to
    // a container decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params and attaching is done by
    // addView; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sleep_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDetectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor, and id is left
    // holding the ID that was not found.
    missingId: {
      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sw_end_time;
      TextView tvSwEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSwEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sw_start_time;
      TextView tvSwStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSwStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sw_status_close;
      TextView tvSwStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSwStatusClose == null) {
        break missingId;
      }

      id = R.id.tv_sw_status_open_all_day;
      TextView tvSwStatusOpenAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSwStatusOpenAllDay == null) {
        break missingId;
      }

      id = R.id.tv_sw_status_sw_time_open;
      TextView tvSwStatusSwTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvSwStatusSwTimeOpen == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout, for example when bind
      // is called on a view from another layout.
      return new FragmentSleepDetectionBinding((LinearLayout) rootView, rlEndTime, rlStartTime,
          tvSwEndTime, tvSwStartTime, tvSwStatusClose, tvSwStatusOpenAllDay, tvSwStatusSwTimeOpen);
    }
    // Example: if rl_end_time is found but rl_start_time is not, id equals R.id.rl_start_time, and
    // the message ends with its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
