/*
 * Binds fragment_running_parent, whose root FrameLayout is also the only exposed child,
 * flFragmentContent. No IDs are looked up, so bind fails only on a null view or a root that is not
 * a FrameLayout.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.dalletor.R;

public final class FragmentRunningParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContent;

  private FragmentRunningParentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragmentContent) {
    this.rootView = rootView;
    this.flFragmentContent = flFragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunningParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunningParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_running_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunningParentBinding bind(@NonNull View rootView) {
    // No child lookups would otherwise touch rootView before the casts. This check makes a null
    // argument fail with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragmentContent and the root are the same object. Anything added to flFragmentContent is
    // added directly to the view returned by getRoot.
    FrameLayout flFragmentContent = (FrameLayout) rootView;

    return new FragmentRunningParentBinding((FrameLayout) rootView, flFragmentContent);
  }
}
