/*
 * Wraps the dialog_choose_sex2 layout in a typed holder for its CardView root, two Buttons, a
 * title TextView and one WheelView. inflate builds the tree and hands it to bind. bind resolves
 * each child by id in order and returns the finished binding, or throws naming the first id that
 * did not resolve.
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

public final class DialogChooseSex2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNumberChoseCancel;

  /**
   * Must be a Button: findChildViewById returns its result cast to the variable's type, so a plain
   * TextView under btn_number_chose_sure throws ClassCastException in bind.
   */
  @NonNull
  public final Button btnNumberChoseSure;

  @NonNull
  public final TextView tvDialogChoseTitle;

  @NonNull
  public final WheelView wheelviewNumberChose;

  private DialogChooseSex2Binding(@NonNull CardView rootView,
      @NonNull Button btnNumberChoseCancel, @NonNull Button btnNumberChoseSure,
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
  public static DialogChooseSex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies only layout params; addView attaches it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_sex2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSex2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout missing only wheelview_number_chose passes the first three lookups, then
    // breaks with id set to the wheel id, and that name appears in the exception.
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

      // The root view must be a CardView or this cast throws ClassCastException.
      return new DialogChooseSex2Binding((CardView) rootView, btnNumberChoseCancel,
          btnNumberChoseSure, tvDialogChoseTitle, wheelviewNumberChose);
    }
    // Only reached by a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
