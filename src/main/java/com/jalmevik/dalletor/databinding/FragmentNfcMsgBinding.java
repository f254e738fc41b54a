/*
 * View-binding holder for the NFC message list layout. inflate inflates the layout, then bind
 * resolves each required child by id and fails fast with a NullPointerException naming the first
 * id it cannot find. The resulting object keeps the root plus final references to a container, an
 * included top-bar binding, a RecyclerView, two text views and a plain View.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentNfcMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNfcMsgContainer;

  @NonNull
  public final ViewTopbarBinding clNfcMsgTopbar;

  @NonNull
  public final RecyclerView rvNfcMsgList;

  @NonNull
  public final TextView tvNfcMsgAdd;

  @NonNull
  public final TextView tvNfcMsgCardBag;

  @NonNull
  public final View viweNfcMsgDiver;

  /**
   * Private; instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentNfcMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNfcMsgContainer, @NonNull ViewTopbarBinding clNfcMsgTopbar,
      @NonNull RecyclerView rvNfcMsgList, @NonNull TextView tvNfcMsgAdd,
      @NonNull TextView tvNfcMsgCardBag, @NonNull View viweNfcMsgDiver) {
    this.rootView = rootView;
    this.clNfcMsgContainer = clNfcMsgContainer;
    this.clNfcMsgTopbar = clNfcMsgTopbar;
    this.rvNfcMsgList = rvNfcMsgList;
    this.tvNfcMsgAdd = tvNfcMsgAdd;
    this.tvNfcMsgCardBag = tvNfcMsgCardBag;
    this.viweNfcMsgDiver = viweNfcMsgDiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false and added afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nfc_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return while id still holds the id
    // that was being searched for.
    missingId: {
      id = R.id.cl_nfc_msg_container;
      ConstraintLayout clNfcMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNfcMsgContainer == null) {
        break missingId;
      }

      id = R.id.cl_nfc_msg_topbar;
      View clNfcMsgTopbar = ViewBindings.findChildViewById(rootView, id);
      if (clNfcMsgTopbar == null) {
        break missingId;
      }
      // The included top bar gets its own binding, built from the view that was found.
      ViewTopbarBinding binding0 = ViewTopbarBinding.bind(clNfcMsgTopbar);

      id = R.id.rv_nfc_msg_list;
      RecyclerView rvNfcMsgList = ViewBindings.findChildViewById(rootView, id);
      if (rvNfcMsgList == null) {
        break missingId;
      }

      id = R.id.tv_nfc_msg_add;
      TextView tvNfcMsgAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcMsgAdd == null) {
        break missingId;
      }

      id = R.id.tv_nfc_msg_card_bag;
      TextView tvNfcMsgCardBag = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcMsgCardBag == null) {
        break missingId;
      }

      id = R.id.viwe_nfc_msg_diver;
      View viweNfcMsgDiver = ViewBindings.findChildViewById(rootView, id);
      if (viweNfcMsgDiver == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a ConstraintLayout.
      return new FragmentNfcMsgBinding((ConstraintLayout) rootView, clNfcMsgContainer, binding0,
          rvNfcMsgList, tvNfcMsgAdd, tvNfcMsgCardBag, viweNfcMsgDiver);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
