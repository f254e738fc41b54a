/*
 * Gives typed access to the views of the item_user_composition layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child, fails fast
 * if one is absent, and otherwise stores all the references in one immutable holder.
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

public final class ItemUserCompositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the root itself, because bind casts the root into this field instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat clDialWorks;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNumber;

  private ItemUserCompositionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clDialWorks, @NonNull ImageView ivDial,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvName, @NonNull TextView tvReadNumber) {
    this.rootView = rootView;
    this.clDialWorks = clDialWorks;
    this.ivDial = ivDial;
    this.tvLikeNumber = tvLikeNumber;
    this.tvName = tvName;
    this.tvReadNumber = tvReadNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout parameters. addView does the
   * attaching, and it needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemUserCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the root is not a LinearLayoutCompat, this throws ClassCastException before any child is
   * looked up.
   */
  @NonNull
  public static ItemUserCompositionBinding bind(@NonNull View rootView) {
    LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;
    int id;
    // Children are checked in a fixed order, and id always holds the one being tried. A break
    // therefore leaves id naming the first missing view: tv_name is reported when both tv_name and
    // tv_read_number are absent.
    missingId: {
      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_number;
      TextView tvReadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNumber == null) {
        break missingId;
      }

      return new ItemUserCompositionBinding((LinearLayoutCompat) rootView, rootView1, ivDial,
          tvLikeNumber, tvName, tvReadNumber);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
