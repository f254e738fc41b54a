/*
 * Binds an inflated item_dialog_choose_time layout whose root is a CardView, exposing a confirm
 * text view, a title text view and two WheelView pickers. inflate either creates the layout and
 * then binds it, or bind is called on an existing view. bind searches four ids in a fixed order
 * and stops at the first absent one, throwing with its resource name. Only when all four exist is
 * the holder created.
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

public final class ItemDialogChooseTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvDialogChoseDateTitle;

  @NonNull
  public final WheelView wheelviewDateChoseDay;

  @NonNull
  public final WheelView wheelviewDateChoseYear;

  private ItemDialogChooseTimeBinding(@NonNull CardView rootView, @NonNull TextView btnConfirm,
      @NonNull TextView tvDialogChoseDateTitle, @NonNull WheelView wheelviewDateChoseDay,
      @NonNull WheelView wheelviewDateChoseYear) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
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
  public static ItemDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false, so the optional parent only contributes layout params; attaching, if
    // requested, happens after inflation and fails on a null parent.
    View root = inflater.inflate(R.layout.item_dialog_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChooseTimeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is btn_confirm, the title, then wheelview_date_chose_day and
    // wheelview_date_chose_year; if both wheels are missing, only wheelview_date_chose_day is
    // reported because the first break ends the search.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      // The CardView cast throws ClassCastException for any other root type.
      return new ItemDialogChooseTimeBinding((CardView) rootView, btnConfirm,
          tvDialogChoseDateTitle, wheelviewDateChoseDay, wheelviewDateChoseYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
