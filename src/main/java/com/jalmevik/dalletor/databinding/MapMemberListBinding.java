/*
 * Binds the map_member_list layout to final fields for its ConstraintLayout root, an ImageButton,
 * a RecyclerView and a TextView. inflate builds the tree and passes it to bind. bind checks the
 * three children in order and throws for the first one missing, so a returned binding holds all of
 * them.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class MapMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Only located here; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final TextView tvMember;

  private MapMemberListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibClose,
      @NonNull RecyclerView rvMemberList, @NonNull TextView tvMember) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rvMemberList = rvMemberList;
    this.tvMember = tvMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the LayoutParams. Attaching is left to the branch below, so the
    // returned view stays this layout's root.
    View root = inflater.inflate(R.layout.map_member_list, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMemberListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rv_member_list;
      // A view under rv_member_list that is not a RecyclerView throws ClassCastException on this
      // assignment.
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a wrong root class surfaces last.
      return new MapMemberListBinding((ConstraintLayout) rootView, ibClose, rvMemberList, tvMember);
    }
    // If ib_close exists but rv_member_list does not, id still holds rv_member_list and tv_member
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
