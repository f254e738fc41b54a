/*
 * Gives typed access to the background image, content image and LinearLayoutCompat root of an
 * inflated item_dial_template_recommend layout. It has the same shape as the other dial template
 * holder but inflates its own layout resource. bind fails with a NullPointerException naming the
 * first of iv_bg and iv_content that is absent.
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

public final class ItemDialTemplateRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivContent;

  /**
   * Refers to the same instance as rootView, so getRoot() and this field give the one root view.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private ItemDialTemplateRecommendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivContent, @NonNull LinearLayoutCompat root) {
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
  public static ItemDialTemplateRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialTemplateRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_template_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialTemplateRecommendBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found;
    // with iv_bg missing, iv_content is never searched.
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

      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new ItemDialTemplateRecommendBinding((LinearLayoutCompat) rootView, ivBg, ivContent,
          root);
    }
    // getResourceName turns the int id into its full name, e.g. one ending in id/iv_content, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
