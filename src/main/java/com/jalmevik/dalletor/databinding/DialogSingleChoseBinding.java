/*
 * Binds the dialog_single_chose layout, whose root is a CardView holding one required
 * LinearLayout. inflate hands the inflated root to bind. bind either returns a binding with both
 * views set or throws, naming the missing id.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class DialogSingleChoseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The one child this binding exposes; the root itself is reached through getRoot.
   */
  @NonNull
  public final LinearLayout llSingleChoseTitle;

  private DialogSingleChoseBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llSingleChoseTitle) {
    this.rootView = rootView;
    this.llSingleChoseTitle = llSingleChoseTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the CardView itself; attaching afterwards with addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_single_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleChoseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_single_chose_title;
      LinearLayout llSingleChoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSingleChoseTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CardView, even when the
      // child was found.
      return new DialogSingleChoseBinding((CardView) rootView, llSingleChoseTitle);
    }
    // id here can only be ll_single_chose_title, the sole lookup, so the message ends in
    // id/ll_single_chose_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
