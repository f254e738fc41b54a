/*
 * Wraps the root of the fragment_modify_nickname layout so it can be inflated and returned through
 * the ViewBinding interface. No child views are looked up or exposed: bind only checks and casts
 * the root, so getRoot is the whole surface of this binding.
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

public final class FragmentModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentModifyNicknameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_modify_nickname, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyNicknameBinding bind(@NonNull View rootView) {
    // The check runs despite @NonNull, because that annotation is not enforced at runtime; a null
    // argument surfaces here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root's type is verified, by this cast, which throws ClassCastException for a root
    // that is not a ConstraintLayout.
    return new FragmentModifyNicknameBinding((ConstraintLayout) rootView);
  }
}
