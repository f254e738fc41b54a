/*
 * Binds the activity_heart_rate layout, whose root is a LinearLayout holding a top frame and two
 * included layouts. bind looks up fl_top, then the title bar and stat tab includes, and wraps each
 * include in its own binding. It fails with the first missing ID's name. viewRoot is not looked up
 * by ID: it is the root view itself, so viewRoot and getRoot return the same object.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final ViewStatTabBinding tab;

  @NonNull
  public final LinearLayout viewRoot;

  private ActivityHeartRateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull ViewStatTabBinding tab,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.layoutTopbar = layoutTopbar;
    this.tab = tab;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it naming the view that was not found,
    // and the exception after this block reports it.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      ViewStatTabBinding binding_tab = ViewStatTabBinding.bind(tab);

      // viewRoot needs no lookup or null check because it is the root that was passed in. The cast
      // throws ClassCastException if that root is not a LinearLayout.
      LinearLayout viewRoot = (LinearLayout) rootView;

      return new ActivityHeartRateBinding((LinearLayout) rootView, flTop, binding_layoutTopbar,
          binding_tab, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
