/*
 * Binds the outdoor variant of the home sport screen, fragment_home_sport_outdoor_new. bind turns
 * cl_view into a nested SportsViewBinding, reuses the FrameLayout root as viewRoot, and requires a
 * view_top child. getRoot and viewRoot therefore return the same object.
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

public final class FragmentHomeSportOutdoorNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SportsViewBinding clView;

  @NonNull
  public final FrameLayout viewRoot;

  @NonNull
  public final View viewTop;

  private FragmentHomeSportOutdoorNewBinding(@NonNull FrameLayout rootView,
      @NonNull SportsViewBinding clView, @NonNull FrameLayout viewRoot, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clView = clView;
    this.viewRoot = viewRoot;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSportOutdoorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSportOutdoorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that root is this layout's FrameLayout and not parent.
    // Attaching then happens through addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_sport_outdoor_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSportOutdoorNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_view;
      View clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }
      // The sports view is bound before view_top is checked, so its binding already exists even
      // when the later lookup breaks out.
      SportsViewBinding binding_clView = SportsViewBinding.bind(clView);

      // No lookup is needed for viewRoot: it is the same view as rootView, cast once more to
      // FrameLayout.
      FrameLayout viewRoot = (FrameLayout) rootView;

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new FragmentHomeSportOutdoorNewBinding((FrameLayout) rootView, binding_clView,
          viewRoot, viewTop);
    }
    // Only cl_view and view_top can break out here. For example, a layout with cl_view but without
    // view_top leaves id at R.id.view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
