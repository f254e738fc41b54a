/*
 * Binds the dialog_alarm_bell_time_chose layout: a ConstraintLayout root with two plain View
 * children, a RecyclerView and three TextViews. Inflation goes through an inflate overload into
 * bind, and bind resolves the six children by id in declaration order. It returns a fully
 * populated binding, or throws when any one child is absent. Nothing here sets the RecyclerView's
 * adapter or layout manager; it is only referenced.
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

public final class DialogAlarmBellTimeChoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field reads the same R.id constant as the interval dialog binding, because ids in R are
   * shared across layouts and both layouts use line_bell_interval_chose_h and _v.
   */
  @NonNull
  public final View lineBellIntervalChoseH;

  @NonNull
  public final View lineBellIntervalChoseV;

  @NonNull
  public final RecyclerView rvBellTimeChose;

  @NonNull
  public final TextView tvBellTimeChoseTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogAlarmBellTimeChoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBellIntervalChoseH, @NonNull View lineBellIntervalChoseV,
      @NonNull RecyclerView rvBellTimeChose, @NonNull TextView tvBellTimeChoseTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.lineBellIntervalChoseH = lineBellIntervalChoseH;
    this.lineBellIntervalChoseV = lineBellIntervalChoseV;
    this.rvBellTimeChose = rvBellTimeChose;
    this.tvBellTimeChoseTitle = tvBellTimeChoseTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmBellTimeChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmBellTimeChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alarm_bell_time_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmBellTimeChoseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets one exception path serve all six lookups. A null result breaks out
    // with id still set to the id just tried, so a layout lacking rv_bell_time_chose fails naming
    // that id, after both line views were found.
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

      id = R.id.rv_bell_time_chose;
      RecyclerView rvBellTimeChose = ViewBindings.findChildViewById(rootView, id);
      if (rvBellTimeChose == null) {
        break missingId;
      }

      id = R.id.tv_bell_time_chose_title;
      TextView tvBellTimeChoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBellTimeChoseTitle == null) {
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

      // Only reached when all six lookups returned non-null views.
      return new DialogAlarmBellTimeChoseBinding((ConstraintLayout) rootView,
          lineBellIntervalChoseH, lineBellIntervalChoseV, rvBellTimeChose, tvBellTimeChoseTitle,
          tvCancel, tvConfirm);
    }
    // getResourceName turns the int id back into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
