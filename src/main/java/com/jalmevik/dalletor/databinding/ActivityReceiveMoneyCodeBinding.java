/*
 * Binds the receive-money-code layout, a ConstraintLayout holding an included title bar and a
 * RecyclerView, to a typed holder. bind checks the include first and wraps it in its own binding,
 * then the list, and throws naming whichever id was missing first; the inflate overloads only
 * produce the root and delegate to bind.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityReceiveMoneyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final RecyclerView rvReceiveMoneyList;

  private ActivityReceiveMoneyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull RecyclerView rvReceiveMoneyList) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.rvReceiveMoneyList = rvReceiveMoneyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveMoneyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveMoneyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached because attaching here would make the inflater return the parent;
    // attachToParent true then adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_receive_money_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveMoneyCodeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.rv_receive_money_list;
      RecyclerView rvReceiveMoneyList = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveMoneyList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new ActivityReceiveMoneyCodeBinding((ConstraintLayout) rootView, binding_layoutTopbar,
          rvReceiveMoneyList);
    }
    // If layout_topbar is absent the list is never looked up, and the message ends
    // com.jalmevik.dalletor:id/layout_topbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
