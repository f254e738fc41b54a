/*
 * Gives typed, final references to the views of the activity_play_audio layout, with the included
 * title bar exposed as a nested ViewTitleBarBinding. inflate builds the tree, adds it to the
 * parent only when asked, and passes the root to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up each child by id in field order and throws with the resource name of
 * the first one missing; otherwise it hands them all to the private constructor. The root must be
 * a ConstraintLayout, since the return step casts it.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityPlayAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayDuration;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivRecord;

  /**
   * A nested binding rather than a view, built from the view with id layout_topbar.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvTotalDuration;

  private ActivityPlayAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayDuration, @NonNull ImageButton ibPlay,
      @NonNull ImageButton ibShare, @NonNull ImageView ivRecord,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull SeekBar seekBar,
      @NonNull TextView tvDuration, @NonNull TextView tvLoading,
      @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.clPlayDuration = clPlayDuration;
    this.ibPlay = ibPlay;
    this.ibShare = ibShare;
    this.ivRecord = ivRecord;
    this.layoutTopbar = layoutTopbar;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvLoading = tvLoading;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's root is returned; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayAudioBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The first absent id ends the search: with iv_record missing, seek_bar and the later ids are
    // never looked up.
    missingId: {
      id = R.id.cl_play_duration;
      ConstraintLayout clPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (clPlayDuration == null) {
        break missingId;
      }

      id = R.id.ib_play;
      ImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ib_share;
      ImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The nested bind runs here, mid-sequence, so it has already run when a later lookup such as
      // seek_bar fails and the whole bind throws.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of another type fails with
      // ClassCastException after all lookups succeed.
      return new ActivityPlayAudioBinding((ConstraintLayout) rootView, clPlayDuration, ibPlay,
          ibShare, ivRecord, binding_layoutTopbar, seekBar, tvDuration, tvLoading, tvTotalDuration);
    }
    // id holds the value set before the failed lookup, so the message gives that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
