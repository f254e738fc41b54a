/*
 * Binds the activity_watch_market_new layout: an included top bar, a SmartRefreshLayout, a
 * RecyclerView and three TextViews under a LinearLayout root. The inflate overloads build the
 * layout and delegate to bind, which resolves the six ids in a fixed order and either builds the
 * instance or throws, naming the first id it could not find.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding for activity_watch_market_new: the top bar, the three tabs and the paged grid of dials. */
public final class ActivityWatchMarketNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvNew;

  /**
   * Private, so the only instances are the ones bind creates after every lookup has succeeded.
   */
  private ActivityWatchMarketNewBinding(@NonNull LinearLayout rootView, @NonNull ViewTopbarBinding layoutTopbar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView tvSuggest,
      @NonNull TextView tvRank, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvSuggest = tvSuggest;
    this.tvRank = tvRank;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchMarketNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so whoever adds the returned root to a container decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchMarketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so that the returned View is the new root. When
    // attachToParent is true, the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_watch_market_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchMarketNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, with
    // id still set to the failing view.
    missingId: {
      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The layout_topbar view is an include root handed to ViewTopbarBinding.bind; the field
      // keeps that nested binding, not the View itself.
      ViewTopbarBinding binding_layoutTopbar = ViewTopbarBinding.bind(layoutTopbar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of any other type throws ClassCastException
      // after all lookups succeed.
      return new ActivityWatchMarketNewBinding((LinearLayout) rootView, binding_layoutTopbar, refreshLayout,
          recyclerView, tvSuggest, tvRank, tvNew);
    }
    // Builds the message from the resource name of whichever id caused the break, for example a
    // missing tv_rank gives a name ending in id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
