/*
 * Gives typed access to the three text views of the layout_choose_map_dialog layout, whose root is
 * a LinearLayout. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * tv_amap, tv_cancel and tv_google_map in that order and either returns a complete binding or
 * throws naming the first id it could not find.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class LayoutChooseMapDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmap;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoogleMap;

  private LayoutChooseMapDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmap,
      @NonNull TextView tvCancel, @NonNull TextView tvGoogleMap) {
    this.rootView = rootView;
    this.tvAmap = tvAmap;
    this.tvCancel = tvCancel;
    this.tvGoogleMap = tvGoogleMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is detached and carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root, not the parent. Attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.layout_choose_map_dialog, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseMapDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_amap;
      TextView tvAmap = ViewBindings.findChildViewById(rootView, id);
      if (tvAmap == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_google_map;
      TextView tvGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleMap == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other view type.
      return new LayoutChooseMapDialogBinding((LinearLayout) rootView, tvAmap, tvCancel,
          tvGoogleMap);
    }
    // If tv_cancel were the first absent view, id would still equal R.id.tv_cancel here, so the
    // message names it and tv_google_map goes unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
