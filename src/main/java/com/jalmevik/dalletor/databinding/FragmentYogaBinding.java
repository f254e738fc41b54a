/*
 * Connects the fragment_yoga layout, a FrameLayout root, to one nested SportsViewBinding built
 * from the included view cl_view. This is the same binding type the walking layout uses. inflate
 * creates the tree and calls bind, which finds cl_view, wraps it and constructs this binding. If
 * cl_view is absent, bind throws a NullPointerException naming that id.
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

public final class FragmentYogaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SportsViewBinding clView;

  private FragmentYogaBinding(@NonNull FrameLayout rootView, @NonNull SportsViewBinding clView) {
    this.rootView = rootView;
    this.clView = clView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYogaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params only; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_yoga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYogaBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_view;
      View clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }
      // The field holds the nested binding rather than the raw view. An exception from the nested
      // bind escapes this method as is.
      SportsViewBinding binding_clView = SportsViewBinding.bind(clView);

      return new FragmentYogaBinding((FrameLayout) rootView, binding_clView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
