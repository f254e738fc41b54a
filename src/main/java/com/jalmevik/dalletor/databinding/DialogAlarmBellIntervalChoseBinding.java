/*
 * Binds the dialog_alarm_bell_interval_chose layout to typed fields under a ConstraintLayout root:
 * two plain View children, two NumSeekBar controls, three title TextViews, and cancel and confirm
 * TextViews. The inflate overloads inflate the layout and forward its root to bind, and bind can
 * also be used on a view tree inflated elsewhere. bind looks the nine children up by id in a fixed
 * order and only constructs the binding when all are present, so every public field of an instance
 * is non-null. Callers keep the instance to reach these views without further id lookups.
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
import com.jalmevik.dalletor.ui.device.alarm.widget.NumSeekBar;

public final class DialogAlarmBellIntervalChoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineBellIntervalChoseH;

  @NonNull
  public final View lineBellIntervalChoseV;

  /**
   * NumSeekBar is a widget class from this app's own package; the binding only holds the reference
   * and configures nothing on it.
   */
  @NonNull
  public final NumSeekBar numSbIntervalCount;

  @NonNull
  public final NumSeekBar numSbIntervalTime;

  @NonNull
  public final TextView tvBellIntervalChoseTitle;

  @NonNull
  public final TextView tvBellIntervalCountChoseTitle;

  @NonNull
  public final TextView tvBellIntervalTimeChoseTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogAlarmBellIntervalChoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBellIntervalChoseH, @NonNull View lineBellIntervalChoseV,
      @NonNull NumSeekBar numSbIntervalCount, @NonNull NumSeekBar numSbIntervalTime,
      @NonNull TextView tvBellIntervalChoseTitle, @NonNull TextView tvBellIntervalCountChoseTitle,
      @NonNull TextView tvBellIntervalTimeChoseTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.lineBellIntervalChoseH = lineBellIntervalChoseH;
    this.lineBellIntervalChoseV = lineBellIntervalChoseV;
    this.numSbIntervalCount = numSbIntervalCount;
    this.numSbIntervalTime = numSbIntervalTime;
    this.tvBellIntervalChoseTitle = tvBellIntervalChoseTitle;
    this.tvBellIntervalCountChoseTitle = tvBellIntervalCountChoseTitle;
    this.tvBellIntervalTimeChoseTitle = tvBellIntervalTimeChoseTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmBellIntervalChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmBellIntervalChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in this call so that attaching is done by the explicit
    // addView below. The parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.dialog_alarm_bell_interval_chose, parent, false);
    // Requires a non-null parent; passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmBellIntervalChoseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks here and skips to the exception. Because id is overwritten just
    // before each lookup, it names the first missing view. If num_sb_interval_count were absent,
    // the two line views would already be found, id would equal R.id.num_sb_interval_count, and
    // the remaining six lookups would not run.
    missingId: {
      id = R.id.line_bell_interval_chose_h;
      View lineBellIntervalChoseH = ViewBindings.findChildViewById(rootView, id);
      if (lineBellIntervalChoseH == null) {
        break missingId;
      }

      id = R.id.line_bell_interval_chose_v;
      View lineBellIntervalChoseV = ViewBindings.findChildViewById(rootView, id);
      if (lineBellIntervalChoseV == null) {
        break missingId;
      }

      id = R.id.num_sb_interval_count;
      NumSeekBar numSbIntervalCount = ViewBindings.findChildViewById(rootView, id);
      if (numSbIntervalCount == null) {
        break missingId;
      }

      id = R.id.num_sb_interval_time;
      NumSeekBar numSbIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (numSbIntervalTime == null) {
        break missingId;
      }

      id = R.id.tv_bell_interval_chose_title;
      TextView tvBellIntervalChoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBellIntervalChoseTitle == null) {
        break missingId;
      }

      id = R.id.tv_bell_interval_count_chose_title;
      TextView tvBellIntervalCountChoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBellIntervalCountChoseTitle == null) {
        break missingId;
      }

      id = R.id.tv_bell_interval_time_chose_title;
      TextView tvBellIntervalTimeChoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBellIntervalTimeChoseTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which is the type getRoot promises; any other root
      // type throws ClassCastException.
      return new DialogAlarmBellIntervalChoseBinding((ConstraintLayout) rootView,
          lineBellIntervalChoseH, lineBellIntervalChoseV, numSbIntervalCount, numSbIntervalTime,
          tvBellIntervalChoseTitle, tvBellIntervalCountChoseTitle, tvBellIntervalTimeChoseTitle,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
