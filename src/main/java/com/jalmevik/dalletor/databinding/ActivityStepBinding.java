/*
 * Binds the activity_step layout, whose LinearLayoutCompat root holds a FrameLayout and two
 * included layouts, wrapped in nested bindings of type ViewTitleBarBinding and ViewStatTabBinding.
 * The inflate overloads end in bind, which resolves fl_top, layout_topbar and tab in that order.
 * If any of them is absent, bind throws, naming the first missing id.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final ViewStatTabBinding tab;

  /**
   * The same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat viewRoot;

  private ActivityStepBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout flTop,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull ViewStatTabBinding tab,
      @NonNull LinearLayoutCompat viewRoot) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.layoutTopbar = layoutTopbar;
    this.tab = tab;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root. When attachToParent
    // is true, parent must be non-null, because it is dereferenced below.
    View root = inflater.inflate(R.layout.activity_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves the missing id behind for the message
    // after the block.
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
      // The presence of the tab include is checked above; binding its inner views is done by
      // ViewStatTabBinding.bind.
      ViewStatTabBinding binding_tab = ViewStatTabBinding.bind(tab);

      // The root is reused as viewRoot instead of being looked up. The cast throws a
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat viewRoot = (LinearLayoutCompat) rootView;

      return new ActivityStepBinding((LinearLayoutCompat) rootView, flTop, binding_layoutTopbar,
          binding_tab, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
