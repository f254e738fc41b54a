/*
 * Wraps the dialog_choose_hour layout in a typed holder for its CardView root, two buttons, a
 * title TextView and two WheelView pickers. Callers either inflate, which builds the tree and
 * hands it to bind, or call bind on a tree they already have. bind looks up every child by id and
 * either returns a binding whose final fields all hold found views or throws.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.jalmevik.dalletor.R;

public final class DialogChooseHourBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNumberChoseCancel;

  @NonNull
  public final Button btnNumberChoseSure;

  @NonNull
  public final TextView tvDialogChoseDateTitle;

  @NonNull
  public final WheelView wheelviewDateChoseDay;

  @NonNull
  public final WheelView wheelviewDateChoseYear;

  private DialogChooseHourBinding(@NonNull CardView rootView,
      @NonNull Button btnNumberChoseCancel, @NonNull Button btnNumberChoseSure,
      @NonNull TextView tvDialogChoseDateTitle, @NonNull WheelView wheelviewDateChoseDay,
      @NonNull WheelView wheelviewDateChoseYear) {
    this.rootView = rootView;
    this.btnNumberChoseCancel = btnNumberChoseCancel;
    this.btnNumberChoseSure = btnNumberChoseSure;
    this.tvDialogChoseDateTitle = tvDialogChoseDateTitle;
    this.wheelviewDateChoseDay = wheelviewDateChoseDay;
    this.wheelviewDateChoseYear = wheelviewDateChoseYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout params from the parent without
    // adding the view, which is added below only on request; with attachToParent true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseHourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups search rootView's descendants in a fixed order, so if both wheels are absent the
    // error names wheelview_date_chose_day, the first one checked.
    missingId: {
      id = R.id.btn_number_chose_cancel;
      Button btnNumberChoseCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberChoseCancel == null) {
        break missingId;
      }

      id = R.id.btn_number_chose_sure;
      Button btnNumberChoseSure = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberChoseSure == null) {
        break missingId;
      }

      id = R.id.tv_dialog_chose_date_title;
      TextView tvDialogChoseDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogChoseDateTitle == null) {
        break missingId;
      }

      id = R.id.wheelview_date_chose_day;
      WheelView wheelviewDateChoseDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDateChoseDay == null) {
        break missingId;
      }

      id = R.id.wheelview_date_chose_year;
      WheelView wheelviewDateChoseYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDateChoseYear == null) {
        break missingId;
      }

      // The bound root must itself be a CardView, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new DialogChooseHourBinding((CardView) rootView, btnNumberChoseCancel,
          btnNumberChoseSure, tvDialogChoseDateTitle, wheelviewDateChoseDay, wheelviewDateChoseYear);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
