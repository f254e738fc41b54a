/*
 * Binds the dialog_choose_date layout: a CardView root holding a title, DateWheelView wheels for
 * day, month and year, and cancel and confirm views that are both typed as Button. Callers load
 * the layout through inflate or hand a root to bind. bind finds all six children before it
 * constructs the binding, so every public field is non-null. A missing view stops the lookups and
 * raises a NullPointerException naming its id.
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

import com.contrarywind.view.DateWheelView;
import com.jalmevik.dalletor.R;

public final class DialogChooseDateBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, so bind's cast fails if the layout's top element is not a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNumberChoseCancel;

  @NonNull
  public final Button btnNumberChoseSure;

  @NonNull
  public final TextView tvDialogChoseDateTitle;

  @NonNull
  public final DateWheelView wheelviewDateChoseDay;

  @NonNull
  public final DateWheelView wheelviewDateChoseMonth;

  @NonNull
  public final DateWheelView wheelviewDateChoseYear;

  /**
   * Only bind constructs this, and only after all six child lookups have succeeded.
   */
  private DialogChooseDateBinding(@NonNull CardView rootView,
      @NonNull Button btnNumberChoseCancel, @NonNull Button btnNumberChoseSure,
      @NonNull TextView tvDialogChoseDateTitle, @NonNull DateWheelView wheelviewDateChoseDay,
      @NonNull DateWheelView wheelviewDateChoseMonth,
      @NonNull DateWheelView wheelviewDateChoseYear) {
    this.rootView = rootView;
    this.btnNumberChoseCancel = btnNumberChoseCancel;
    this.btnNumberChoseSure = btnNumberChoseSure;
    this.tvDialogChoseDateTitle = tvDialogChoseDateTitle;
    this.wheelviewDateChoseDay = wheelviewDateChoseDay;
    this.wheelviewDateChoseMonth = wheelviewDateChoseMonth;
    this.wheelviewDateChoseYear = wheelviewDateChoseYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a given parent only sets the root's layout params.
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves id naming the missing view. For example, if
    // only the month wheel is absent, the cancel, confirm, title and day views are found, the year
    // wheel is never searched, and the month id is reported.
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
      DateWheelView wheelviewDateChoseDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDateChoseDay == null) {
        break missingId;
      }

      id = R.id.wheelview_date_chose_month;
      DateWheelView wheelviewDateChoseMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDateChoseMonth == null) {
        break missingId;
      }

      id = R.id.wheelview_date_chose_year;
      DateWheelView wheelviewDateChoseYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDateChoseYear == null) {
        break missingId;
      }

      return new DialogChooseDateBinding((CardView) rootView, btnNumberChoseCancel,
          btnNumberChoseSure, tvDialogChoseDateTitle, wheelviewDateChoseDay,
          wheelviewDateChoseMonth, wheelviewDateChoseYear);
    }
    // Resource name of the failed id, joined onto the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
