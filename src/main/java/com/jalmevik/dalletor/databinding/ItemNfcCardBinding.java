/*
 * Binds the item_nfc_card layout: a ConstraintLayout root with a background ImageView, an edit
 * ImageView, a default-flag TextView and a nickname TextView. inflate turns the layout resource
 * into views and passes them to bind. bind finds the four children in order and builds the holder
 * only when every one exists.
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

public final class ItemNfcCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNfcCardBg;

  @NonNull
  public final ImageView ivNfcCardEdit;

  @NonNull
  public final TextView tvNfcCardDefaultFlag;

  @NonNull
  public final TextView tvNfcCardNickname;

  private ItemNfcCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNfcCardBg,
      @NonNull ImageView ivNfcCardEdit, @NonNull TextView tvNfcCardDefaultFlag,
      @NonNull TextView tvNfcCardNickname) {
    this.rootView = rootView;
    this.ivNfcCardBg = ivNfcCardBg;
    this.ivNfcCardEdit = ivNfcCardEdit;
    this.tvNfcCardDefaultFlag = tvNfcCardDefaultFlag;
    this.tvNfcCardNickname = tvNfcCardNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNfcCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card without a parent container; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNfcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nfc_card, parent, false);
    // Attaching is kept separate from inflation so bind always gets the card root. A true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNfcCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup so that a break carries it out. If iv_nfc_card_edit were
    // missing, the background view would be found and the message would name iv_nfc_card_edit; the
    // two TextViews would never be checked.
    missingId: {
      id = R.id.iv_nfc_card_bg;
      ImageView ivNfcCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcCardBg == null) {
        break missingId;
      }

      id = R.id.iv_nfc_card_edit;
      ImageView ivNfcCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcCardEdit == null) {
        break missingId;
      }

      id = R.id.tv_nfc_card_default_flag;
      TextView tvNfcCardDefaultFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcCardDefaultFlag == null) {
        break missingId;
      }

      id = R.id.tv_nfc_card_nickname;
      TextView tvNfcCardNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcCardNickname == null) {
        break missingId;
      }

      return new ItemNfcCardBinding((ConstraintLayout) rootView, ivNfcCardBg, ivNfcCardEdit,
          tvNfcCardDefaultFlag, tvNfcCardNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never see a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
