/*
 * Wraps the activity_shared_space_member_manage layout, a ConstraintLayout with a title bar and a
 * member RecyclerView. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds the title bar, then the list, by id and throws with the name of whichever is missing
 * first.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivitySharedSpaceMemberManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final RecyclerView rvMemberList;

  /**
   * Reached only from bind, once both children are found.
   */
  private ActivitySharedSpaceMemberManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull RecyclerView rvMemberList) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.rvMemberList = rvMemberList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedSpaceMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedSpaceMemberManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToParent false; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shared_space_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedSpaceMemberManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The title bar is bound before rv_member_list is checked, so it is wrapped even when the
      // list turns out to be missing.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.rv_member_list;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      return new ActivitySharedSpaceMemberManageBinding((ConstraintLayout) rootView,
          binding_layoutTopbar, rvMemberList);
    }
    // Example: a layout lacking rv_member_list reaches here with id equal to R.id.rv_member_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
