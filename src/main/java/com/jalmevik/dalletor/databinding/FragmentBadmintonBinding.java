/*
 * Binds the badminton screen. inflate builds the fragment_badminton layout, and bind finds the
 * cl_view child under the FrameLayout root and wraps it in a SportsViewBinding. The screen's
 * controls are therefore reached through the nested binding in clView.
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

public final class FragmentBadmintonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SportsViewBinding clView;

  private FragmentBadmintonBinding(@NonNull FrameLayout rootView,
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
  public static FragmentBadmintonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadmintonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets back this layout's own root. Attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_badminton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadmintonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_view;
      View clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }
      // The included layout gets its own binding here. This class keeps only that nested binding,
      // not the raw cl_view view.
      SportsViewBinding binding_clView = SportsViewBinding.bind(clView);

      return new FragmentBadmintonBinding((FrameLayout) rootView, binding_clView);
    }
    // Reached only when cl_view is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
