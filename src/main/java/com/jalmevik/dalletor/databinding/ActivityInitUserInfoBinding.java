/*
 * Binds the user-info setup layout: a next button, a FrameLayout that holds the current step, and
 * a title text. bind looks these three up in that order and stops at the first missing one with an
 * exception naming it. If all are found, it wraps them together with the LinearLayout root.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalmevik.dalletor.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Immutable holder. The private constructor sets each field once, and none is null once
 * construction succeeds.
 */
public final class ActivityInitUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGuideNext;

  /**
   * This binding only exposes the container and puts nothing into it.
   */
  @NonNull
  public final FrameLayout flGuideStep;

  @NonNull
  public final TextView tvGuideTitle;

  private ActivityInitUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnGuideNext,
      @NonNull FrameLayout flGuideStep, @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.btnGuideNext = btnGuideNext;
    this.flGuideStep = flGuideStep;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_init_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break on the first missing view leaves this block, so later ids are never checked. With
    // btn_guide_next absent, the message names it even if the other two are also missing.
    missingId: {
      id = R.id.btn_guide_next;
      Button btnGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideNext == null) {
        break missingId;
      }

      id = R.id.fl_guide_step;
      FrameLayout flGuideStep = ViewBindings.findChildViewById(rootView, id);
      if (flGuideStep == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityInitUserInfoBinding((LinearLayout) rootView, btnGuideNext, flGuideStep,
          tvGuideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
