/*
 * Binds the item_music layout, whose ConstraintLayout root holds a CheckBox, tvLine and three
 * TextViews for artist, name and size. The root is also exposed as clChooseMusic, so that field
 * and getRoot() return the same object. inflate creates the row, and bind resolves the children by
 * id in a fixed order, throwing on the first one that is absent.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMusicSelect;

  /**
   * Same instance as rootView; it is set from the root in bind rather than found among the root's
   * children.
   */
  @NonNull
  public final ConstraintLayout clChooseMusic;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMusicArtist;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicSize;

  private ItemMusicBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbMusicSelect,
      @NonNull ConstraintLayout clChooseMusic, @NonNull TextView tvLine,
      @NonNull TextView tvMusicArtist, @NonNull TextView tvMusicName,
      @NonNull TextView tvMusicSize) {
    this.rootView = rootView;
    this.cbMusicSelect = cbMusicSelect;
    this.clChooseMusic = clChooseMusic;
    this.tvLine = tvLine;
    this.tvMusicArtist = tvMusicArtist;
    this.tvMusicName = tvMusicName;
    this.tvMusicSize = tvMusicSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the manual addView below decides attachment, so bind sees the row
    // itself.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cb_music_select;
      CheckBox cbMusicSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbMusicSelect == null) {
        break missingId;
      }

      // No lookup or id assignment happens here, because the root itself serves as clChooseMusic,
      // so this step can never break out. A later miss is still reported correctly because each
      // later lookup sets id first.
      ConstraintLayout clChooseMusic = (ConstraintLayout) rootView;

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_music_artist;
      TextView tvMusicArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicArtist == null) {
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

      return new ItemMusicBinding((ConstraintLayout) rootView, cbMusicSelect, clChooseMusic, tvLine,
          tvMusicArtist, tvMusicName, tvMusicSize);
    }
    // Reached only through a break, when id holds the last id assigned. For example, it names
    // tv_line if the CheckBox was found but tv_line was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
