/*
 * Wraps the guide_nick layout, exposing its EditText, ImageView and TextView under a FrameLayout
 * root. Either inflate method inflates the layout and passes its root to bind. bind looks up
 * et_name, iv_header and tv_nick_desc in that order and builds the binding only if all three
 * exist. A missing one stops the sequence with a NullPointerException that names it by resource
 * name.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class GuideNickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvNickDesc;

  private GuideNickBinding(@NonNull FrameLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivHeader, @NonNull TextView tvNickDesc) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivHeader = ivHeader;
    this.tvNickDesc = tvNickDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on request below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNickBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_nick_desc;
      TextView tvNickDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNickDesc == null) {
        break missingId;
      }

      return new GuideNickBinding((FrameLayout) rootView, etName, ivHeader, tvNickDesc);
    }
    // getResourceName turns the int id into its package:type/name form, so the message is
    // readable, for example ending in id/et_name when the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
