/*
 * Wraps the layout_setting_item resource, a ConstraintLayout root with one ImageView and two
 * TextViews, in a holder whose fields bind fills after confirming each child exists.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

/**
 * Instances are immutable and exist only after bind has found all three children, so callers need
 * no null checks on the fields.
 */
@SuppressWarnings("unused")
public final class LayoutSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSettingArrow;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSettingTarget2;

  private LayoutSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSettingArrow, @NonNull TextView tvHint,
      @NonNull TextView tvSettingTarget2) {
    this.rootView = rootView;
    this.ivSettingArrow = ivSettingArrow;
    this.tvHint = tvHint;
    this.tvSettingTarget2 = tvSettingTarget2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the method gets the item root back. A true attachToParent then adds it,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and the block is left at the first failure. If both tv_hint
    // and tv_setting_target2 are absent, the error names tv_hint.
    missingId: {
      id = R.id.iv_setting_arrow;
      ImageView ivSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingArrow == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_setting_target2;
      TextView tvSettingTarget2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTarget2 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of reaching the NullPointerException path.
      return new LayoutSettingItemBinding((ConstraintLayout) rootView, ivSettingArrow, tvHint,
          tvSettingTarget2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
