/*
 * Turns the view tree of activity_dial_market_list into typed fields: a title bar, a RecyclerView
 * and a SmartRefreshLayout. inflate builds the tree and calls bind. bind looks the three ids up in
 * turn and throws NullPointerException naming the first one it cannot find.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Holds typed references to the views of R.layout.activity_dial_market_list. */
public final class ActivityDialMarketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The include with id layout_topbar is wrapped by ViewTitleBarBinding here, whereas
   * ActivityDeviceConnectBinding wraps the same id with ViewTopbarBinding.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityDialMarketListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout params, and with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_dial_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialMarketListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id of the missing view, which the
    // code after the block turns into a resource name.
    missingId: {
      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException.
      return new ActivityDialMarketListBinding((LinearLayout) rootView, binding_layoutTopbar,
          recyclerView, refreshLayout);
    }
    // Example: if refreshLayout is absent, the two earlier lookups succeeded and the message names
    // R.id.refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
