/*
 * Wraps the item_watch_new2 layout, whose root is a single ImageView. inflate builds it, and bind
 * wraps that root, which also serves as ivIcon.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.dalletor.R;

public final class ItemWatchNew2Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, since the icon is the root.
   */
  @NonNull
  public final ImageView ivIcon;

  private ItemWatchNew2Binding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. addView attaches when asked, and then
   * needs a non-null parent.
   */
  @NonNull
  public static ItemWatchNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_watch_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchNew2Binding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so null is rejected here. A root of
    // another view type throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivIcon = (ImageView) rootView;

    return new ItemWatchNew2Binding((ImageView) rootView, ivIcon);
  }
}
