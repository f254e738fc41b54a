/*
 * Binds the dialog_choose_float layout: a CardView root holding a title, a confirm view typed as
 * TextView, a unit label, and the container llDataWheelView with a left and a right DateWheelView.
 * The inflate methods load the layout and hand it to bind. bind finds the six children in turn and
 * either builds the binding with all of them or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.DateWheelView;
import com.jalmevik.dalletor.R;

public final class DialogChooseFloatBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as CardView through the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnNumberChoseSure;

  @NonNull
  public final LinearLayoutCompat llDataWheelView;

  @NonNull
  public final TextView tvDialogChoseTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final DateWheelView wheelviewChoseLeft;

  @NonNull
  public final DateWheelView wheelviewChoseRight;

  /**
   * Private; bind reaches it only once all six lookups have returned non-null views.
   */
  private DialogChooseFloatBinding(@NonNull CardView rootView,
      @NonNull TextView btnNumberChoseSure, @NonNull LinearLayoutCompat llDataWheelView,
      @NonNull TextView tvDialogChoseTitle, @NonNull TextView tvUnit,
      @NonNull DateWheelView wheelviewChoseLeft, @NonNull DateWheelView wheelviewChoseRight) {
    this.rootView = rootView;
    this.btnNumberChoseSure = btnNumberChoseSure;
    this.llDataWheelView = llDataWheelView;
    this.tvDialogChoseTitle = tvDialogChoseTitle;
    this.tvUnit = tvUnit;
    this.wheelviewChoseLeft = wheelviewChoseLeft;
    this.wheelviewChoseRight = wheelviewChoseRight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so a given parent only supplies layout params. When attachToParent is true, the
    // addView below attaches the root, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFloatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the constructor and reach the throw, with id
    // left on the view that was missing.
    missingId: {
      id = R.id.btn_number_chose_sure;
      TextView btnNumberChoseSure = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberChoseSure == null) {
        break missingId;
      }

      id = R.id.ll_data_wheel_view;
      LinearLayoutCompat llDataWheelView = ViewBindings.findChildViewById(rootView, id);
      if (llDataWheelView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_chose_title;
      TextView tvDialogChoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogChoseTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wheelview_chose_left;
      DateWheelView wheelviewChoseLeft = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewChoseLeft == null) {
        break missingId;
      }

      id = R.id.wheelview_chose_right;
      DateWheelView wheelviewChoseRight = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewChoseRight == null) {
        break missingId;
      }

      return new DialogChooseFloatBinding((CardView) rootView, btnNumberChoseSure, llDataWheelView,
          tvDialogChoseTitle, tvUnit, wheelviewChoseLeft, wheelviewChoseRight);
    }
    // getResourceName maps the leftover id to its full resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
