/*
 * Binds the dialog_sport_type_sort_top layout: a ConstraintLayout root with a close button, a list
 * and two texts. The inflate overloads produce a detached or attached root and pass it to bind.
 * bind finds each child by id in order, throws naming the first one it cannot find, and otherwise
 * builds a binding with every field set.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class DialogSportTypeSortTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so a view with this id of another class throws ClassCastException at the
   * lookup.
   */
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvSportType;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvTips;

  private DialogSportTypeSortTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RecyclerView rvSportType,
      @NonNull TextView tvAllType, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rvSportType = rvSportType;
    this.tvAllType = tvAllType;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportTypeSortTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportTypeSortTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's root; attaching, if
    // requested, is a separate addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.dialog_sport_type_sort_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportTypeSortTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after the block; the return inside is the only other way
    // out.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rv_sport_type;
      RecyclerView rvSportType = ViewBindings.findChildViewById(rootView, id);
      if (rvSportType == null) {
        break missingId;
      }

      id = R.id.tv_all_type;
      TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogSportTypeSortTopBinding((ConstraintLayout) rootView, ibClose, rvSportType,
          tvAllType, tvTips);
    }
    // id still holds the failing lookup's id, so the message names that view, for example one
    // ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
