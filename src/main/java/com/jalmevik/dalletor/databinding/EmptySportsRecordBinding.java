/*
 * Binds the empty sports-record layout. It has no child views to look up, so the binding carries
 * only its LinearLayout root; inflate creates R.layout.empty_sports_record and bind wraps it.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.dalletor.R;

import java.util.Objects;

public final class EmptySportsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptySportsRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySportsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySportsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_sports_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySportsRecordBinding bind(@NonNull View rootView) {
    // With no children to find, this is the only check. A null rootView would otherwise pass the
    // cast and be stored; instead it throws a NullPointerException with message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A non-null root that is not a LinearLayout throws ClassCastException here.
    return new EmptySportsRecordBinding((LinearLayout) rootView);
  }
}
