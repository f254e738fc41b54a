/*
 * Builds and holds the views of the item_sleep_nap layout: a ConstraintLayout root with a nap type
 * image and three text views. inflate creates the layout and passes its root to bind. bind finds
 * the four children by id in order and stores them in final fields, failing on the first one that
 * is absent. getRoot returns the root to place in a container.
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

public final class ItemSleepNapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNapType;

  @NonNull
  public final TextView tvNapDuration;

  @NonNull
  public final TextView tvNapStamp;

  @NonNull
  public final TextView tvNapType;

  private ItemSleepNapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNapType,
      @NonNull TextView tvNapDuration, @NonNull TextView tvNapStamp, @NonNull TextView tvNapType) {
    this.rootView = rootView;
    this.ivNapType = ivNapType;
    this.tvNapDuration = tvNapDuration;
    this.tvNapStamp = tvNapStamp;
    this.tvNapType = tvNapType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepNapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout attributes are not turned into layout params
    // and must be set by whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepNapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView below attaches the view and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sleep_nap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepNapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Image first, then duration, stamp and type text; if only tv_nap_stamp is absent, the first
      // two lookups succeed and the error names tv_nap_stamp.
      id = R.id.iv_nap_type;
      ImageView ivNapType = ViewBindings.findChildViewById(rootView, id);
      if (ivNapType == null) {
        break missingId;
      }

      id = R.id.tv_nap_duration;
      TextView tvNapDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvNapDuration == null) {
        break missingId;
      }

      id = R.id.tv_nap_stamp;
      TextView tvNapStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvNapStamp == null) {
        break missingId;
      }

      id = R.id.tv_nap_type;
      TextView tvNapType = ViewBindings.findChildViewById(rootView, id);
      if (tvNapType == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ItemSleepNapBinding((ConstraintLayout) rootView, ivNapType, tvNapDuration,
          tvNapStamp, tvNapType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
