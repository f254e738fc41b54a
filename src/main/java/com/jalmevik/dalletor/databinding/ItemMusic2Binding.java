/*
 * Binds the item_music2 layout: a ConstraintLayout root with a select ImageView and four TextViews
 * for a track's artist, index, name and size. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves all five children by id and either returns a filled holder or
 * throws NullPointerException naming the first id it could not find.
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

public final class ItemMusic2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMusicSelect;

  @NonNull
  public final TextView tvMusicArtist;

  @NonNull
  public final TextView tvMusicIndex;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicSize;

  private ItemMusic2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMusicSelect,
      @NonNull TextView tvMusicArtist, @NonNull TextView tvMusicIndex,
      @NonNull TextView tvMusicName, @NonNull TextView tvMusicSize) {
    this.rootView = rootView;
    this.ivMusicSelect = ivMusicSelect;
    this.tvMusicArtist = tvMusicArtist;
    this.tvMusicIndex = tvMusicIndex;
    this.tvMusicName = tvMusicName;
    this.tvMusicSize = tvMusicSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusic2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new row; passing the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_music2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusic2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block is the single exit for failures: every null check breaks to the same
    // throw, with id naming whichever lookup failed. For example, with iv_music_select missing, no
    // TextView lookups happen and the message names iv_music_select.
    missingId: {
      id = R.id.iv_music_select;
      ImageView ivMusicSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicSelect == null) {
        break missingId;
      }

      id = R.id.tv_music_artist;
      TextView tvMusicArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicArtist == null) {
        break missingId;
      }

      id = R.id.tv_music_index;
      TextView tvMusicIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicIndex == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_size;
      TextView tvMusicSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSize == null) {
        break missingId;
      }

      // All five fields are set together in one constructor call, so no partly bound instance can
      // exist.
      return new ItemMusic2Binding((ConstraintLayout) rootView, ivMusicSelect, tvMusicArtist,
          tvMusicIndex, tvMusicName, tvMusicSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
