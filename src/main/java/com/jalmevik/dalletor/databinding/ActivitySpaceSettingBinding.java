/*
 * Holds typed references to the views of the activity_space_setting layout, so callers skip
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or hands an existing root straight to bind. bind looks up each required
 * child by id in a fixed order and builds the object only if every one is present. Otherwise it
 * throws, naming the first id it could not find. The included title bar is wrapped in its own
 * ViewTitleBarBinding, reached through layoutTopbar.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivitySpaceSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clTransferAdministrator;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final LinearLayout llDissolutionSpace;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llMyShare;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llSpaceName;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSpaceId;

  @NonNull
  public final TextView tvTransferAdministrator;

  private ActivitySpaceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clTransferAdministrator,
      @NonNull ImageButton ibMore, @NonNull ImageView ivAvatar, @NonNull ImageView ivNext,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull LinearLayout llDissolutionSpace,
      @NonNull LinearLayout llId, @NonNull LinearLayout llIntroduce,
      @NonNull LinearLayout llMyShare, @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llQrCode,
      @NonNull LinearLayout llSpaceName, @NonNull RecyclerView rvMemberList,
      @NonNull TextView tvAvatar, @NonNull TextView tvMember, @NonNull TextView tvMemberNumber,
      @NonNull TextView tvName, @NonNull TextView tvNickname, @NonNull TextView tvSpaceId,
      @NonNull TextView tvTransferAdministrator) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clTransferAdministrator = clTransferAdministrator;
    this.ibMore = ibMore;
    this.ivAvatar = ivAvatar;
    this.ivNext = ivNext;
    this.layoutTopbar = layoutTopbar;
    this.llDissolutionSpace = llDissolutionSpace;
    this.llId = llId;
    this.llIntroduce = llIntroduce;
    this.llMyShare = llMyShare;
    this.llNickname = llNickname;
    this.llNotice = llNotice;
    this.llQrCode = llQrCode;
    this.llSpaceName = llSpaceName;
    this.rvMemberList = rvMemberList;
    this.tvAvatar = tvAvatar;
    this.tvMember = tvMember;
    this.tvMemberNumber = tvMemberNumber;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvSpaceId = tvSpaceId;
    this.tvTransferAdministrator = tvTransferAdministrator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a hierarchy before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent;
    // a non-null parent only supplies the root's layout params. Attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_space_setting, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing attachToParent as true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    // All id checks live in bind, so an inflated root and an existing root passed in directly go
    // through the same validation.
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the constructor and falling
    // through to the throw below. id is set before each lookup, so after a break it still holds
    // the id that was not found.
    missingId: {
      id = R.id.cl_avatar;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // id. The result is cast to the declared type, so a view of another class under the same id
      // fails with a ClassCastException instead of the missing-id error.
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_transfer_administrator;
      ConstraintLayout clTransferAdministrator = ViewBindings.findChildViewById(rootView, id);
      if (clTransferAdministrator == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // This only checks that the included layout is present; resolving the views inside it is
      // left to ViewTitleBarBinding.bind, and how that method handles a missing inner view is
      // decided in that class, not by the throw below.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.ll_dissolution_space;
      LinearLayout llDissolutionSpace = ViewBindings.findChildViewById(rootView, id);
      if (llDissolutionSpace == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_my_share;
      LinearLayout llMyShare = ViewBindings.findChildViewById(rootView, id);
      if (llMyShare == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.ll_space_name;
      LinearLayout llSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (llSpaceName == null) {
        break missingId;
      }

      id = R.id.rv_member_list;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_member_number;
      TextView tvMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_space_id;
      TextView tvSpaceId = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceId == null) {
        break missingId;
      }

      id = R.id.tv_transfer_administrator;
      TextView tvTransferAdministrator = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAdministrator == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A different root type
      // fails here with a ClassCastException, even when every child was found.
      return new ActivitySpaceSettingBinding((ConstraintLayout) rootView, clAvatar,
          clTransferAdministrator, ibMore, ivAvatar, ivNext, binding_layoutTopbar,
          llDissolutionSpace, llId, llIntroduce, llMyShare, llNickname, llNotice, llQrCode,
          llSpaceName, rvMemberList, tvAvatar, tvMember, tvMemberNumber, tvName, tvNickname,
          tvSpaceId, tvTransferAdministrator);
    }
    // getResourceName turns the integer id into its resource name, so a missing cl_avatar is
    // reported by name rather than as a number. Lookups run in field order, so when several views
    // are absent only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
