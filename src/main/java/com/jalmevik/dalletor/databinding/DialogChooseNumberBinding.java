/*
 * Wraps the dialog_choose_number layout in a typed holder for its CardView root, a cancel Button,
 * a confirm view, a title and one WheelView. inflate builds the tree and passes it to bind. bind
 * finds each child by id in a fixed order and returns a populated binding, or throws naming the
 * first id it could not find.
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

public final class DialogChooseNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNumberChoseCancel;

  /**
   * Typed as TextView, so bind accepts any TextView under btn_number_chose_sure, a Button included
   * since Button extends TextView.
   */
  @NonNull
  public final TextView btnNumberChoseSure;

  @NonNull
  public final TextView tvDialogChoseTitle;

  @NonNull
  public final WheelView wheelviewNumberChose;

  private DialogChooseNumberBinding(@NonNull CardView rootView,
      @NonNull Button btnNumberChoseCancel, @NonNull TextView btnNumberChoseSure,
      @NonNull TextView tvDialogChoseTitle, @NonNull WheelView wheelviewNumberChose) {
    this.rootView = rootView;
    this.btnNumberChoseCancel = btnNumberChoseCancel;
    this.btnNumberChoseSure = btnNumberChoseSure;
    this.tvDialogChoseTitle = tvDialogChoseTitle;
    this.wheelviewNumberChose = wheelviewNumberChose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the layout has both buttons but no tv_dialog_chose_title, the loop breaks with
    // id set to that title id, the wheel is never searched for, and the message names
    // tv_dialog_chose_title.
    missingId: {
      id = R.id.btn_number_chose_cancel;
      Button btnNumberChoseCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberChoseCancel == null) {
        break missingId;
      }

      id = R.id.btn_number_chose_sure;
      TextView btnNumberChoseSure = ViewBindings.findChildViewById(rootView, id);
      if (btnNumberChoseSure == null) {
        break missingId;
      }

      id = R.id.tv_dialog_chose_title;
      TextView tvDialogChoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogChoseTitle == null) {
        break missingId;
      }

      id = R.id.wheelview_number_chose;
      WheelView wheelviewNumberChose = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewNumberChose == null) {
        break missingId;
      }

      // The root must be a CardView; any other type fails this cast with ClassCastException.
      return new DialogChooseNumberBinding((CardView) rootView, btnNumberChoseCancel,
          btnNumberChoseSure, tvDialogChoseTitle, wheelviewNumberChose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
