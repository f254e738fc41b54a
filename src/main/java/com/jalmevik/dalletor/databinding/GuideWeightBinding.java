/*
 * Wraps an inflated guide_weight layout and exposes its FrameLayout root, a LinearLayoutCompat, a
 * RulerView and two TextViews as final fields. inflate always delegates to bind, which resolves
 * the four children by ID in a fixed order. It either builds the binding or throws, naming the
 * first absent ID.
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

public final class GuideWeightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTv;

  @NonNull
  public final RulerView scaleViewWeight;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRuleW;

  private GuideWeightBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat llTv,
      @NonNull RulerView scaleViewWeight, @NonNull TextView tv1, @NonNull TextView tvRuleW) {
    this.rootView = rootView;
    this.llTv = llTv;
    this.scaleViewWeight = scaleViewWeight;
    this.tv1 = tv1;
    this.tvRuleW = tvRuleW;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout params, and the
    // later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the end of this block means every child was found. Any break skips the return and
    // falls through to the throw, with id still holding the ID of the failed lookup.
    missingId: {
      id = R.id.ll_tv;
      LinearLayoutCompat llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.scale_view_weight;
      RulerView scaleViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewWeight == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_rule_w;
      TextView tvRuleW = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleW == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of another type.
      return new GuideWeightBinding((FrameLayout) rootView, llTv, scaleViewWeight, tv1, tvRuleW);
    }
    // Turns the numeric ID into its resource name, such as one ending in scale_view_weight, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
