/*
 * Connects the fragment_walking layout, whose root is a FrameLayout, to a single field. That
 * field, clView, is a nested SportsViewBinding built from the included view with id cl_view.
 * inflate builds the tree and calls bind. bind finds cl_view, wraps it and constructs this
 * binding, or throws a NullPointerException naming cl_view when it is absent.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentWalkingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SportsViewBinding clView;

  private FragmentWalkingBinding(@NonNull FrameLayout rootView,
      @NonNull SportsViewBinding clView) {
    this.rootView = rootView;
    this.clView = clView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and a true attachToParent needs a non-null parent
    // for the addView call below.
    View root = inflater.inflate(R.layout.fragment_walking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_view;
      View clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }
      // The field stores the nested binding, not the raw view. Any exception thrown by that nested
      // bind propagates out of this method unchanged.
      SportsViewBinding binding_clView = SportsViewBinding.bind(clView);

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new FragmentWalkingBinding((FrameLayout) rootView, binding_clView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
