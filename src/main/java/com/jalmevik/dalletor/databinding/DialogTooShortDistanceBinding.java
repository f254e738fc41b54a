/*
 * Binds the dialog_too_short_distance layout, whose whole content is a single TextView root, so
 * bind looks up no children and only checks and casts the root.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.dalletor.R;

public final class DialogTooShortDistanceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The root is the only view held; getRoot returns this same TextView.
   */
  private DialogTooShortDistanceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTooShortDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTooShortDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the TextView itself, which bind then casts; addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_too_short_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTooShortDistanceBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null succeeds in Java, so this explicit
    // check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new DialogTooShortDistanceBinding((TextView) rootView);
  }
}
