/*
 * Binds the dialog_sport_target_choose layout: a CardView root with a title, a unit label and two
 * WheelView pickers from the contrarywind wheel library. Both inflate paths end in bind. bind
 * resolves the four children in order and builds the binding only when all exist; otherwise it
 * throws with the first missing id's name.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.jalmevik.dalletor.R;

public final class DialogSportTargetChooseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * R.id.tv_title is one shared id constant, but the lookup searches only under this dialog's
   * root, so a tv_title in another layout is never picked up.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Both wheels are only bound here; this class loads no items into them.
   */
  @NonNull
  public final WheelView wheelviewChooseValue;

  @NonNull
  public final WheelView wheelviewType;

  private DialogSportTargetChooseBinding(@NonNull CardView rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull WheelView wheelviewChooseValue,
      @NonNull WheelView wheelviewType) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.wheelviewChooseValue = wheelviewChooseValue;
    this.wheelviewType = wheelviewType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportTargetChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportTargetChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog's CardView, not parent; attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sport_target_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportTargetChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names exactly the view that
      // was not found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wheelview_choose_value;
      WheelView wheelviewChooseValue = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewChooseValue == null) {
        break missingId;
      }

      id = R.id.wheelview_type;
      WheelView wheelviewType = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewType == null) {
        break missingId;
      }

      // The root cast to CardView happens after every child lookup, so a wrong root type surfaces
      // as ClassCastException only once all children exist.
      return new DialogSportTargetChooseBinding((CardView) rootView, tvTitle, tvUnit,
          wheelviewChooseValue, wheelviewType);
    }
    // Converts the saved id to its resource name, so a missing wheel is reported as, for example,
    // a name ending in id/wheelview_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
