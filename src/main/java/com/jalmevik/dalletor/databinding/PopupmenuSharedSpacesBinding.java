/*
 * Holds typed references to the popupmenu_shared_spaces layout. Its LinearLayoutCompat root
 * doubles as the content container clContent and holds four texts: create space, describe, join by
 * id and scan QR code. inflate builds the tree and calls bind. bind casts the root once to get
 * clContent, then resolves the four texts in order and throws with the first absent id. The same
 * root object ends up in both rootView and clContent.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class PopupmenuSharedSpacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clContent;

  @NonNull
  public final TextView tvCreateSpace;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvIdJoinSpaces;

  @NonNull
  public final TextView tvScanQrCode;

  private PopupmenuSharedSpacesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clContent, @NonNull TextView tvCreateSpace,
      @NonNull TextView tvDescribe, @NonNull TextView tvIdJoinSpaces,
      @NonNull TextView tvScanQrCode) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvCreateSpace = tvCreateSpace;
    this.tvDescribe = tvDescribe;
    this.tvIdJoinSpaces = tvIdJoinSpaces;
    this.tvScanQrCode = tvScanQrCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupmenuSharedSpacesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupmenuSharedSpacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build LayoutParams. The addView below does the attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.popupmenu_shared_spaces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupmenuSharedSpacesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    LinearLayoutCompat clContent = (LinearLayoutCompat) rootView;

    // clContent comes from a cast done before any lookup, so a root of another type throws
    // ClassCastException before any missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_create_space;
      // The search starts below the root. That is why clContent, which is the root, is taken by
      // cast rather than found by id.
      TextView tvCreateSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateSpace == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_id_join_spaces;
      TextView tvIdJoinSpaces = ViewBindings.findChildViewById(rootView, id);
      if (tvIdJoinSpaces == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_code;
      TextView tvScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrCode == null) {
        break missingId;
      }

      // The root is passed twice here, as rootView and as clContent.
      return new PopupmenuSharedSpacesBinding((LinearLayoutCompat) rootView, clContent,
          tvCreateSpace, tvDescribe, tvIdJoinSpaces, tvScanQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
