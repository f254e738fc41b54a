/*
 * Binds activity_blood_oxygen, which holds a top FrameLayout, a title bar and a stat tab; the last
 * two are held as nested bindings. bind finds the three children in order and wraps the two
 * included layouts. It reuses the root itself as viewRoot and returns the holder. Any missing
 * child ends in NullPointerException naming its id.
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

public final class ActivityBloodOxygenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final ViewStatTabBinding tab;

  /**
   * Same object that getRoot returns; no lookup is needed because it is the layout root.
   */
  @NonNull
  public final LinearLayoutCompat viewRoot;

  private ActivityBloodOxygenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flTop, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull ViewStatTabBinding tab, @NonNull LinearLayoutCompat viewRoot) {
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
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root is added to a parent at most once, by the step below.
    View root = inflater.inflate(R.layout.activity_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any lookup jumps to the error path, with id holding the failing id.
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
      // The title bar is wrapped only after its view is found.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // The stat tab is wrapped the same way once its view is present.
      ViewStatTabBinding binding_tab = ViewStatTabBinding.bind(tab);

      // Taken from the root rather than found by id, so this field cannot be the one reported
      // missing.
      LinearLayoutCompat viewRoot = (LinearLayoutCompat) rootView;

      return new ActivityBloodOxygenBinding((LinearLayoutCompat) rootView, flTop,
          binding_layoutTopbar, binding_tab, viewRoot);
    }
    // Names the missing view by resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
