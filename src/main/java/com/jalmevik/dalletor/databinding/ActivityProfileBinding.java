/*
 * Maps the profile editing layout to a typed holder: five LinearLayoutCompat rows, six TextViews,
 * two ImageViews and a nested binding for an included top bar. The inflate overloads inflate the
 * layout and hand its root to bind, which resolves all fourteen children in the order they are
 * declared, stops at the first one absent, and reports it by resource name. The holder keeps no
 * other state, and its fields are fixed once built.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat flBir;

  @NonNull
  public final LinearLayoutCompat flHeight;

  @NonNull
  public final LinearLayoutCompat flSex;

  @NonNull
  public final LinearLayoutCompat flSignature;

  @NonNull
  public final LinearLayoutCompat flWeight;

  @NonNull
  public final ImageView imgvEditNickname;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Holds the included bar's own binding rather than a View; its child views are reached through
   * it, and its root is the view found under layout_topbar.
   */
  @NonNull
  public final ViewTopbarWhiteBinding layoutTopbar;

  @NonNull
  public final TextView tvBir;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvWeight;

  private ActivityProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat flBir, @NonNull LinearLayoutCompat flHeight,
      @NonNull LinearLayoutCompat flSex, @NonNull LinearLayoutCompat flSignature,
      @NonNull LinearLayoutCompat flWeight, @NonNull ImageView imgvEditNickname,
      @NonNull ImageView ivAvatar, @NonNull ViewTopbarWhiteBinding layoutTopbar,
      @NonNull TextView tvBir, @NonNull TextView tvHeight, @NonNull TextView tvNickname,
      @NonNull TextView tvSex, @NonNull TextView tvSignature, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.flBir = flBir;
    this.flHeight = flHeight;
    this.flSex = flSex;
    this.flSignature = flSignature;
    this.flWeight = flWeight;
    this.imgvEditNickname = imgvEditNickname;
    this.ivAvatar = ivAvatar;
    this.layoutTopbar = layoutTopbar;
    this.tvBir = tvBir;
    this.tvHeight = tvHeight;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root detached, and the layout_ attributes on the
    // root have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching at inflate time would return the parent,
    // not this layout's root; the root is added by hand instead, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_bir;
      LinearLayoutCompat flBir = ViewBindings.findChildViewById(rootView, id);
      if (flBir == null) {
        break missingId;
      }

      id = R.id.fl_height;
      LinearLayoutCompat flHeight = ViewBindings.findChildViewById(rootView, id);
      if (flHeight == null) {
        break missingId;
      }

      id = R.id.fl_sex;
      LinearLayoutCompat flSex = ViewBindings.findChildViewById(rootView, id);
      if (flSex == null) {
        break missingId;
      }

      id = R.id.fl_signature;
      LinearLayoutCompat flSignature = ViewBindings.findChildViewById(rootView, id);
      if (flSignature == null) {
        break missingId;
      }

      id = R.id.fl_weight;
      LinearLayoutCompat flWeight = ViewBindings.findChildViewById(rootView, id);
      if (flWeight == null) {
        break missingId;
      }

      id = R.id.imgv_edit_nickname;
      ImageView imgvEditNickname = ViewBindings.findChildViewById(rootView, id);
      if (imgvEditNickname == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      // The include is looked up as a plain View and checked for null before it is handed to the
      // nested bind.
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The nested bind resolves the top bar's own children; anything it throws passes straight
      // out of this method, and the remaining lookups are not made.
      ViewTopbarWhiteBinding binding_layoutTopbar = ViewTopbarWhiteBinding.bind(layoutTopbar);

      id = R.id.tv_bir;
      TextView tvBir = ViewBindings.findChildViewById(rootView, id);
      if (tvBir == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the cast requires the layout root to be a
      // LinearLayoutCompat, otherwise ClassCastException is thrown.
      return new ActivityProfileBinding((LinearLayoutCompat) rootView, flBir, flHeight, flSex,
          flSignature, flWeight, imgvEditNickname, ivAvatar, binding_layoutTopbar, tvBir, tvHeight,
          tvNickname, tvSex, tvSignature, tvWeight);
    }
    // Only reached by a break, with id still holding the failed lookup; if fl_sex and tv_weight
    // were both absent, fl_sex is checked first, so the message ends in
    // com.jalmevik.dalletor:id/fl_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
