/*
 * Holds only the ConstraintLayout root of its layout, since the layout has no bound children;
 * inflate and bind both produce it, and getRoot returns it.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.dalletor.R;

public final class ActivityWxpayentryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWxpayentryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpayentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpayentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; a null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_wxpayentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpayentryBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup touches rootView before the cast, and a cast of null would
    // otherwise yield an instance whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWxpayentryBinding((ConstraintLayout) rootView);
  }
}
