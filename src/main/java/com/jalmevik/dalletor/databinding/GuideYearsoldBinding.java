/*
 * Wraps an inflated guide_yearsold layout and exposes as final fields its FrameLayout root, a
 * Button, a TextView and three DateWheelView fields named for day, month and year. Construction
 * runs through bind, which looks up all five children by ID. It throws a NullPointerException
 * naming the first one not found, so a returned binding always has every field set.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.DateWheelView;
import com.jalmevik.dalletor.R;

public final class GuideYearsoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNumberChoseSure;

  @NonNull
  public final TextView tvDialogChoseDateTitle2;

  @NonNull
  public final DateWheelView wheelviewDateChoseDay;

  @NonNull
  public final DateWheelView wheelviewDateChoseMonth;

  @NonNull
  public final DateWheelView wheelviewDateChoseYear;

  /**
   * Only bind calls this, after it has checked each argument against null.
   */
  private GuideYearsoldBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnNumberChoseSure, @NonNull TextView tvDialogChoseDateTitle2,
      @NonNull DateWheelView wheelviewDateChoseDay,
      @NonNull DateWheelView wheelviewDateChoseMonth,
      @NonNull DateWheelView wheelviewDateChoseYear) {
    this.rootView = rootView;
    this.btnNumberChoseSure = btnNumberChoseSure;
    this.tvDialogChoseDateTitle2 = tvDialogChoseDateTitle2;
    this.wheelviewDateChoseDay = wheelviewDateChoseDay;
    this.wheelviewDateChoseMonth = wheelviewDateChoseMonth;
    this.wheelviewDateChoseYear = wheelviewDateChoseYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideYearsoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its own layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideYearsoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation the same in both branches;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_yearsold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideYearsoldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order button, title text, day, month, year. If both the title and the
      // year wheel are absent, for example, id is left at tv_dialog_chose_date_title2, and that is
      // the name reported.
      id = R.id.btn_number_chose_sure;
      Button btnNumberChoseSure = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberChoseSure == null) {
        break missingId;
      }

      id = R.id.tv_dialog_chose_date_title2;
      TextView tvDialogChoseDateTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogChoseDateTitle2 == null) {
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new GuideYearsoldBinding((FrameLayout) rootView, btnNumberChoseSure,
          tvDialogChoseDateTitle2, wheelviewDateChoseDay, wheelviewDateChoseMonth,
          wheelviewDateChoseYear);
    }
    // getResourceName gives the full package:type/name form of the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
