/*
 * Binds the activity_shared_space layout to typed, final fields for an activity. The layout has
 * two RecyclerViews, a ScrollView, a RelativeLayout, a nested ConstraintLayout, a menu button, a
 * logo, the title bar and several text views. inflate creates the layout and passes its root to
 * bind. bind looks up fourteen children in a fixed order and builds the binding only when all of
 * them exist; a missing child ends binding with a NullPointerException that names it. The views
 * are only held here: no adapter, listener or visibility is set by this class.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivitySharedSpaceBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. The cast in bind requires the layout's top element to
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Also a ConstraintLayout, but this one is a child found by id under the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clJoinSpaces;

  @NonNull
  public final ImageButton ibMenu;

  @NonNull
  public final ImageView ivJoinSpacesLogo;

  /**
   * Nested binding for the included title bar, built in bind once that view is found.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final RelativeLayout rlMySpaces;

  /**
   * Two separate RecyclerViews. This binding sets neither an adapter nor a layout manager, so both
   * stay empty until the caller sets them.
   */
  @NonNull
  public final RecyclerView rvMyJoinSpaces;

  @NonNull
  public final RecyclerView rvMySpaces;

  @NonNull
  public final ScrollView svHaveSharedSpace;

  @NonNull
  public final TextView tvCreateSpace;

  @NonNull
  public final TextView tvIdJoin;

  @NonNull
  public final TextView tvJoinSpaceTitle;

  @NonNull
  public final TextView tvMyJoinSpace;

  @NonNull
  public final TextView tvMySpaces;

  @NonNull
  public final TextView tvScanQrCode;

  /**
   * Private, so only bind creates instances, and it does so only after all fourteen lookups
   * succeed.
   */
  private ActivitySharedSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJoinSpaces, @NonNull ImageButton ibMenu,
      @NonNull ImageView ivJoinSpacesLogo, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull RelativeLayout rlMySpaces, @NonNull RecyclerView rvMyJoinSpaces,
      @NonNull RecyclerView rvMySpaces, @NonNull ScrollView svHaveSharedSpace,
      @NonNull TextView tvCreateSpace, @NonNull TextView tvIdJoin,
      @NonNull TextView tvJoinSpaceTitle, @NonNull TextView tvMyJoinSpace,
      @NonNull TextView tvMySpaces, @NonNull TextView tvScanQrCode) {
    this.rootView = rootView;
    this.clJoinSpaces = clJoinSpaces;
    this.ibMenu = ibMenu;
    this.ivJoinSpacesLogo = ivJoinSpacesLogo;
    this.layoutTopbar = layoutTopbar;
    this.rlMySpaces = rlMySpaces;
    this.rvMyJoinSpaces = rvMyJoinSpaces;
    this.rvMySpaces = rvMySpaces;
    this.svHaveSharedSpace = svHaveSharedSpace;
    this.tvCreateSpace = tvCreateSpace;
    this.tvIdJoin = tvIdJoin;
    this.tvJoinSpaceTitle = tvJoinSpaceTitle;
    this.tvMyJoinSpace = tvMyJoinSpace;
    this.tvMySpaces = tvMySpaces;
    this.tvScanQrCode = tvScanQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither given container layout params nor attached.
   */
  @NonNull
  public static ActivitySharedSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root that bind needs; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_shared_space, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedSpaceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup sets id and then either continues or breaks out of this block to the throw
    // below. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.cl_join_spaces;
      // The lookups run in this order, so if both cl_join_spaces and tv_scan_qr_code are absent,
      // only cl_join_spaces is reported.
      ConstraintLayout clJoinSpaces = ViewBindings.findChildViewById(rootView, id);
      if (clJoinSpaces == null) {
        break missingId;
      }

      id = R.id.ib_menu;
      ImageButton ibMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }

      id = R.id.iv_join_spaces_logo;
      ImageView ivJoinSpacesLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinSpacesLogo == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      // Kept as a plain View until its presence is checked, then passed to
      // ViewTitleBarBinding.bind.
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.rl_my_spaces;
      RelativeLayout rlMySpaces = ViewBindings.findChildViewById(rootView, id);
      if (rlMySpaces == null) {
        break missingId;
      }

      id = R.id.rv_my_join_spaces;
      RecyclerView rvMyJoinSpaces = ViewBindings.findChildViewById(rootView, id);
      if (rvMyJoinSpaces == null) {
        break missingId;
      }

      id = R.id.rv_my_spaces;
      RecyclerView rvMySpaces = ViewBindings.findChildViewById(rootView, id);
      if (rvMySpaces == null) {
        break missingId;
      }

      id = R.id.sv_have_shared_space;
      ScrollView svHaveSharedSpace = ViewBindings.findChildViewById(rootView, id);
      if (svHaveSharedSpace == null) {
        break missingId;
      }

      id = R.id.tv_create_space;
      TextView tvCreateSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateSpace == null) {
        break missingId;
      }

      id = R.id.tv_id_join;
      TextView tvIdJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvIdJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_space_title;
      TextView tvJoinSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinSpaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_join_space;
      TextView tvMyJoinSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvMyJoinSpace == null) {
        break missingId;
      }

      id = R.id.tv_my_spaces;
      TextView tvMySpaces = ViewBindings.findChildViewById(rootView, id);
      if (tvMySpaces == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_code;
      TextView tvScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even when every
      // child was found.
      return new ActivitySharedSpaceBinding((ConstraintLayout) rootView, clJoinSpaces, ibMenu,
          ivJoinSpacesLogo, binding_layoutTopbar, rlMySpaces, rvMyJoinSpaces, rvMySpaces,
          svHaveSharedSpace, tvCreateSpace, tvIdJoin, tvJoinSpaceTitle, tvMyJoinSpace, tvMySpaces,
          tvScanQrCode);
    }
    // getResourceName converts the failing id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
