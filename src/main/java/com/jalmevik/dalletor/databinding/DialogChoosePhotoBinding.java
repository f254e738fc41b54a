/*
 * Wraps the dialog_choose_photo layout in a typed holder for its ConstraintLayout root, three
 * TextViews and a divider view. inflate creates the tree from the layout and passes it to bind,
 * which resolves every child by id. The result is either a binding with all four views set or a
 * NullPointerException naming the first view not found.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class DialogChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogChoosePhotoCancel;

  @NonNull
  public final TextView tvDialogChoosePhotoFromAlbum;

  @NonNull
  public final TextView tvDialogChoosePhotoTakePhoto;

  /**
   * Typed as plain View, so any view type with id view_dialog_choose_photo_line satisfies bind.
   */
  @NonNull
  public final View viewDialogChoosePhotoLine;

  private DialogChoosePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialogChoosePhotoCancel, @NonNull TextView tvDialogChoosePhotoFromAlbum,
      @NonNull TextView tvDialogChoosePhotoTakePhoto, @NonNull View viewDialogChoosePhotoLine) {
    this.rootView = rootView;
    this.tvDialogChoosePhotoCancel = tvDialogChoosePhotoCancel;
    this.tvDialogChoosePhotoFromAlbum = tvDialogChoosePhotoFromAlbum;
    this.tvDialogChoosePhotoTakePhoto = tvDialogChoosePhotoTakePhoto;
    this.viewDialogChoosePhotoLine = viewDialogChoosePhotoLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false builds layout params from it without attaching; the view
    // is added below only on request, and a null parent with attachToParent true throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with cancel and album present but no take-photo view, the break leaves id at
    // tv_dialog_choose_photo_take_photo, the divider is never searched for, and the message names
    // that id.
    missingId: {
      id = R.id.tv_dialog_choose_photo_cancel;
      TextView tvDialogChoosePhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogChoosePhotoCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_choose_photo_from_album;
      TextView tvDialogChoosePhotoFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogChoosePhotoFromAlbum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_choose_photo_take_photo;
      TextView tvDialogChoosePhotoTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogChoosePhotoTakePhoto == null) {
        break missingId;
      }

      id = R.id.view_dialog_choose_photo_line;
      View viewDialogChoosePhotoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogChoosePhotoLine == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogChoosePhotoBinding((ConstraintLayout) rootView, tvDialogChoosePhotoCancel,
          tvDialogChoosePhotoFromAlbum, tvDialogChoosePhotoTakePhoto, viewDialogChoosePhotoLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
