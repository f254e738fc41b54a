/*
 * Wraps the dialog_choose_sex layout in a typed holder for its CardView root and three TextViews:
 * two choices and a title. inflate builds the tree and passes it to bind, which finds each view by
 * id and either returns a complete binding or throws naming the first missing id.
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

import com.jalmevik.dalletor.R;

public final class DialogChooseSexBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDialogSexMan;

  @NonNull
  public final TextView tvDialogSexTitle;

  @NonNull
  public final TextView tvDialogSexWoman;

  private DialogChooseSexBinding(@NonNull CardView rootView, @NonNull TextView tvDialogSexMan,
      @NonNull TextView tvDialogSexTitle, @NonNull TextView tvDialogSexWoman) {
    this.rootView = rootView;
    this.tvDialogSexMan = tvDialogSexMan;
    this.tvDialogSexTitle = tvDialogSexTitle;
    this.tvDialogSexWoman = tvDialogSexWoman;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching happens below, and with attachToParent true a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run man, title, woman, so a layout lacking both tv_dialog_sex_title and
    // tv_dialog_sex_woman reports the title id, and the woman view is never searched for.
    missingId: {
      id = R.id.tv_dialog_sex_man;
      TextView tvDialogSexMan = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSexMan == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sex_title;
      TextView tvDialogSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSexTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sex_woman;
      TextView tvDialogSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSexWoman == null) {
        break missingId;
      }

      // The bound root must be a CardView, else this cast throws ClassCastException.
      return new DialogChooseSexBinding((CardView) rootView, tvDialogSexMan, tvDialogSexTitle,
          tvDialogSexWoman);
    }
    // id here is the lookup that came back null, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
