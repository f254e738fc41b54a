/*
 * Exposes a background image view and a content image view from an inflated item_dial_template
 * layout rooted at a LinearLayoutCompat. bind checks iv_bg, then iv_content, and throws naming the
 * first one missing; otherwise it casts the root once more to fill the root field.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemDialTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivContent;

  /**
   * Same object that getRoot returns; both are set from rootView in bind.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private ItemDialTemplateBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivContent, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivContent = ivContent;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it size the root; the addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dial_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialTemplateBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // This cast comes after the lookups, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only after both image views were found.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new ItemDialTemplateBinding((LinearLayoutCompat) rootView, ivBg, ivContent, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
