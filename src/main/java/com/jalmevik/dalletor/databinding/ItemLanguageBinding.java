/*
 * Wraps one inflated item_language layout, keeping its LinearLayout root and four views inside it:
 * a ConstraintLayout, an ImageView, a TextView and a view typed only as View. Both inflate
 * overloads pass the new root to bind. bind finds all four by id and throws, naming the first
 * missing one, if any is absent. Unlike layouts that reuse their root as a ConstraintLayout field,
 * clLanguage here is a separate child found by lookup.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * Typed as plain View, so any kind of view with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clLanguage,
      @NonNull ImageView ivChoose, @NonNull TextView tvLanguageName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLanguage = clLanguage;
    this.ivChoose = ivChoose;
    this.tvLanguageName = tvLanguageName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go cl_language, iv_choose, tv_language_name, view_line; the first null breaks out.
    // If only view_line is missing, the other three are found first and the message names
    // view_line.
    missingId: {
      id = R.id.cl_language;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has already succeeded.
      return new ItemLanguageBinding((LinearLayout) rootView, clLanguage, ivChoose, tvLanguageName,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
