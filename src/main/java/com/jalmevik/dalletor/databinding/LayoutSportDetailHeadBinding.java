/*
 * Binds the layout_sport_detail_head layout: a TabLayout plus an included top bar that is wrapped
 * in its own ViewTopbarBinding. Inflation follows the same path of inflating, adding the view to
 * the parent when asked, and then calling bind, which throws with the name of the first missing
 * ID.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalmevik.dalletor.R;

public final class LayoutSportDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabDetail;

  /**
   * Nested binding for the included bar; the bar's own views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ViewTopbarBinding viewMessageTopbar;

  private LayoutSportDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabDetail, @NonNull ViewTopbarBinding viewMessageTopbar) {
    this.rootView = rootView;
    this.tabDetail = tabDetail;
    this.viewMessageTopbar = viewMessageTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root that bind needs; when attaching
    // is requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sport_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportDetailHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tab_detail;
      TabLayout tabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabDetail == null) {
        break missingId;
      }

      id = R.id.view_message_topbar;
      // Looked up as a plain View because only the bar's root is needed here; its typed children
      // are resolved by ViewTopbarBinding.bind once this null check passes.
      View viewMessageTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTopbar == null) {
        break missingId;
      }
      ViewTopbarBinding binding_viewMessageTopbar = ViewTopbarBinding.bind(viewMessageTopbar);

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new LayoutSportDetailHeadBinding((ConstraintLayout) rootView, tabDetail,
          binding_viewMessageTopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
