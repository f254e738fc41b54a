/*
 * Binds the activity_account_safety layout, which holds a white top bar and a swipeable list.
 * inflate creates the views and calls bind. bind finds the two children in order, wraps the top
 * bar in ViewTopbarWhiteBinding, and throws NullPointerException with the resource name of the
 * first one that is missing.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityAccountSafetyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTopbarWhiteBinding layoutTopbar;

  @NonNull
  public final SwipeRecyclerView rvFunction;

  private ActivityAccountSafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTopbarWhiteBinding layoutTopbar, @NonNull SwipeRecyclerView rvFunction) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.rvFunction = rvFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone screen, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_account_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafetyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out here, with id naming the missing view.
    missingId: {
      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The nested binding is built only after the top bar view is confirmed present.
      ViewTopbarWhiteBinding binding_layoutTopbar = ViewTopbarWhiteBinding.bind(layoutTopbar);

      id = R.id.rv_function;
      SwipeRecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAccountSafetyBinding((ConstraintLayout) rootView, binding_layoutTopbar,
          rvFunction);
    }
    // The resource name makes the failure message point at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
