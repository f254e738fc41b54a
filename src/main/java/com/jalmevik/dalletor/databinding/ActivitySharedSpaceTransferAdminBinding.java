/*
 * Wraps the activity_shared_space_transfer_admin layout, exposing a confirm image button, a user
 * RecyclerView and a nested title bar binding. Both inflate overloads end in bind, which resolves
 * ib_confirm, layout_topbar and rv_user_list in that order. It builds the binding only if all
 * three are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivitySharedSpaceTransferAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibConfirm;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final RecyclerView rvUserList;

  /**
   * Private; reached from bind only after all three children are found.
   */
  private ActivitySharedSpaceTransferAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibConfirm, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull RecyclerView rvUserList) {
    this.rootView = rootView;
    this.ibConfirm = ibConfirm;
    this.layoutTopbar = layoutTopbar;
    this.rvUserList = rvUserList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedSpaceTransferAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedSpaceTransferAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below rather than through inflate; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_shared_space_transfer_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedSpaceTransferAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ib_confirm;
      ImageButton ibConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ibConfirm == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivitySharedSpaceTransferAdminBinding((ConstraintLayout) rootView, ibConfirm,
          binding_layoutTopbar, rvUserList);
    }
    // Example: if ib_confirm and rv_user_list are both absent, only ib_confirm is reported, since
    // its lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
