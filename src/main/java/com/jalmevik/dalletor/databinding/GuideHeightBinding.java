/*
 * Holds typed references to the guide_height layout, a ruler view, two text views and the
 * LinearLayoutCompat llTv, under a FrameLayout root. Both inflate methods inflate the layout and
 * call bind. bind looks up ll_tv, scale_view_height, tv1 and tv_rule in that order and throws a
 * NullPointerException naming the first one not found. Nothing here reads or sets the ruler's
 * value; callers use scaleViewHeight directly.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lsp.RulerView;
import com.jalmevik.dalletor.R;

public final class GuideHeightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTv;

  @NonNull
  public final RulerView scaleViewHeight;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRule;

  private GuideHeightBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat llTv,
      @NonNull RulerView scaleViewHeight, @NonNull TextView tv1, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.llTv = llTv;
    this.scaleViewHeight = scaleViewHeight;
    this.tv1 = tv1;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params; a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.guide_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHeightBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // findChildViewById searches beneath the root, not the root itself; if tv1 is absent after
    // ll_tv and scale_view_height are found, id holds R.id.tv1 and the message names tv1.
    missingId: {
      id = R.id.ll_tv;
      LinearLayoutCompat llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.scale_view_height;
      RulerView scaleViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewHeight == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new GuideHeightBinding((FrameLayout) rootView, llTv, scaleViewHeight, tv1, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
