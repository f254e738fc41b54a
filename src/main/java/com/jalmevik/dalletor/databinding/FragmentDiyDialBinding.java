/*
 * Connects the fragment_diy_dial layout to a holder with typed references to its layouts, image
 * and progress views, six radio buttons, their radio group, labels and plain views. inflate
 * creates the ScrollView-rooted tree and hands it to bind. bind looks up every required id, stops
 * at the first one it cannot find and reports it. It passes the found views, in a fixed order, to
 * the private constructor. Callers then read the public final fields and getRoot, and none of them
 * can be reassigned after bind returns.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentDiyDialBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clFontColors;

  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivCustomAssembly;

  @NonNull
  public final ImageView ivWatchPhoto;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ProgressBar pbWatch;

  @NonNull
  public final RadioButton rbBlack;

  @NonNull
  public final RadioButton rbBlue;

  @NonNull
  public final RadioButton rbGreen;

  @NonNull
  public final RadioGroup rbGroupFontColors;

  @NonNull
  public final RadioButton rbRed;

  @NonNull
  public final RadioButton rbWhite;

  @NonNull
  public final RadioButton rbYellow;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvFontColor;

  @NonNull
  public final TextView tvPositionStyle;

  @NonNull
  public final TextView tvProgressbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeStyle;

  @NonNull
  public final View viewFontColors;

  @NonNull
  public final View viewPosition;

  @NonNull
  public final View viewTime;

  /**
   * Private, so bind is the only caller. Parameters are positional and many share a type, such as
   * the six RadioButtons and the six TextViews. Reordering parameters here without matching the
   * call in bind would still compile but wire the wrong views to the fields.
   */
  private FragmentDiyDialBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clFontColors, @NonNull ConstraintLayout clPosition,
      @NonNull ConstraintLayout clTime, @NonNull ImageView ivCustomAssembly,
      @NonNull ImageView ivWatchPhoto, @NonNull LinearLayout llProgressbar,
      @NonNull LinearLayout llSave, @NonNull ProgressBar pbWatch, @NonNull RadioButton rbBlack,
      @NonNull RadioButton rbBlue, @NonNull RadioButton rbGreen,
      @NonNull RadioGroup rbGroupFontColors, @NonNull RadioButton rbRed,
      @NonNull RadioButton rbWhite, @NonNull RadioButton rbYellow, @NonNull TextView tvAlbum,
      @NonNull TextView tvFontColor, @NonNull TextView tvPositionStyle,
      @NonNull TextView tvProgressbar, @NonNull TextView tvSave, @NonNull TextView tvTimeStyle,
      @NonNull View viewFontColors, @NonNull View viewPosition, @NonNull View viewTime) {
    this.rootView = rootView;
    this.clFontColors = clFontColors;
    this.clPosition = clPosition;
    this.clTime = clTime;
    this.ivCustomAssembly = ivCustomAssembly;
    this.ivWatchPhoto = ivWatchPhoto;
    this.llProgressbar = llProgressbar;
    this.llSave = llSave;
    this.pbWatch = pbWatch;
    this.rbBlack = rbBlack;
    this.rbBlue = rbBlue;
    this.rbGreen = rbGreen;
    this.rbGroupFontColors = rbGroupFontColors;
    this.rbRed = rbRed;
    this.rbWhite = rbWhite;
    this.rbYellow = rbYellow;
    this.tvAlbum = tvAlbum;
    this.tvFontColor = tvFontColor;
    this.tvPositionStyle = tvPositionStyle;
    this.tvProgressbar = tvProgressbar;
    this.tvSave = tvSave;
    this.tvTimeStyle = tvTimeStyle;
    this.viewFontColors = viewFontColors;
    this.viewPosition = viewPosition;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout parameters from a container
    // and is left unattached. The caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, even when a parent is given. Attaching is a
    // separate step, so the tree is already in the parent before bind runs. A true attachToParent
    // with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.fragment_diy_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyDialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor call. id always holds the id being tried when the jump happens.
    missingId: {
      // Ids are checked in alphabetical order of their names. That order decides which id gets
      // reported when several are missing.
      id = R.id.cl_font_colors;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view that has the right id but a different class fails here with a
      // ClassCastException rather than being reported as missing.
      ConstraintLayout clFontColors = ViewBindings.findChildViewById(rootView, id);
      if (clFontColors == null) {
        break missingId;
      }

      id = R.id.cl_position;
      ConstraintLayout clPosition = ViewBindings.findChildViewById(rootView, id);
      if (clPosition == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.iv_custom_assembly;
      ImageView ivCustomAssembly = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomAssembly == null) {
        break missingId;
      }

      id = R.id.iv_watch_photo;
      ImageView ivWatchPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchPhoto == null) {
        break missingId;
      }

      id = R.id.ll_progressbar;
      LinearLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.pb_watch;
      ProgressBar pbWatch = ViewBindings.findChildViewById(rootView, id);
      if (pbWatch == null) {
        break missingId;
      }

      id = R.id.rb_black;
      RadioButton rbBlack = ViewBindings.findChildViewById(rootView, id);
      if (rbBlack == null) {
        break missingId;
      }

      id = R.id.rb_blue;
      RadioButton rbBlue = ViewBindings.findChildViewById(rootView, id);
      if (rbBlue == null) {
        break missingId;
      }

      id = R.id.rb_green;
      RadioButton rbGreen = ViewBindings.findChildViewById(rootView, id);
      if (rbGreen == null) {
        break missingId;
      }

      // The RadioGroup comes after rb_green only because of alphabetical order. Nothing here makes
      // the buttons children of the group; that depends only on the layout file.
      id = R.id.rb_group_font_colors;
      RadioGroup rbGroupFontColors = ViewBindings.findChildViewById(rootView, id);
      if (rbGroupFontColors == null) {
        break missingId;
      }

      id = R.id.rb_red;
      RadioButton rbRed = ViewBindings.findChildViewById(rootView, id);
      if (rbRed == null) {
        break missingId;
      }

      id = R.id.rb_white;
      RadioButton rbWhite = ViewBindings.findChildViewById(rootView, id);
      if (rbWhite == null) {
        break missingId;
      }

      id = R.id.rb_yellow;
      RadioButton rbYellow = ViewBindings.findChildViewById(rootView, id);
      if (rbYellow == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_font_color;
      TextView tvFontColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFontColor == null) {
        break missingId;
      }

      id = R.id.tv_position_style;
      TextView tvPositionStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionStyle == null) {
        break missingId;
      }

      id = R.id.tv_progressbar;
      TextView tvProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time_style;
      TextView tvTimeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStyle == null) {
        break missingId;
      }

      // Declared as plain View, so any view class with this id passes, and callers get only View
      // methods without casting.
      id = R.id.view_font_colors;
      View viewFontColors = ViewBindings.findChildViewById(rootView, id);
      if (viewFontColors == null) {
        break missingId;
      }

      id = R.id.view_position;
      View viewPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPosition == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root is cast to ScrollView without a
      // check, so binding a view whose root is another class throws ClassCastException here, after
      // every child has been found.
      return new FragmentDiyDialBinding((ScrollView) rootView, clFontColors, clPosition, clTime,
          ivCustomAssembly, ivWatchPhoto, llProgressbar, llSave, pbWatch, rbBlack, rbBlue, rbGreen,
          rbGroupFontColors, rbRed, rbWhite, rbYellow, tvAlbum, tvFontColor, tvPositionStyle,
          tvProgressbar, tvSave, tvTimeStyle, viewFontColors, viewPosition, viewTime);
    }
    // Example: if cl_font_colors through rb_green were all found and rb_blue is absent, id still
    // holds R.id.rb_blue. The message then ends with its full name in package:id/rb_blue form, and
    // the ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
