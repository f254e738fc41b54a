/*
 * Binds the activity_ebooks layout, whose ConstraintLayout root holds nine required children: an
 * included title bar, a SmartRefreshLayout with a CustomRefreshHeaderView, a SwipeRecyclerView,
 * and several plain widgets. inflate creates the tree and passes its root to bind. bind resolves
 * every child in a fixed order and builds the holder only when all of them are present. The
 * holder's fields are final and public, so callers read the views straight from it after a single
 * bind.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.CustomRefreshHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityEbooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoBooks;

  /**
   * A required lookup of its own, separate from refreshLayout, so the layout must give it the
   * header_health ID.
   */
  @NonNull
  public final CustomRefreshHeaderView headerHealth;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Holds the include's binding, produced by ViewTitleBarBinding.bind, rather than the raw include
   * view.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as the SwipeRecyclerView subclass, so callers get that library's API without casting.
   */
  @NonNull
  public final SwipeRecyclerView rvEbooksList;

  @NonNull
  public final TextView tvAddBooks;

  @NonNull
  public final TextView tvNoBooks;

  private ActivityEbooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoBooks, @NonNull CustomRefreshHeaderView headerHealth,
      @NonNull ImageButton ibAdd, @NonNull ImageView ivNoData,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwipeRecyclerView rvEbooksList, @NonNull TextView tvAddBooks,
      @NonNull TextView tvNoBooks) {
    this.rootView = rootView;
    this.clNoBooks = clNoBooks;
    this.headerHealth = headerHealth;
    this.ibAdd = ibAdd;
    this.ivNoData = ivNoData;
    this.layoutTopbar = layoutTopbar;
    this.refreshLayout = refreshLayout;
    this.rvEbooksList = rvEbooksList;
    this.tvAddBooks = tvAddBooks;
    this.tvNoBooks = tvNoBooks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, and the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ebooks, parent, false);
    // Adding the view manually keeps the root for bind. A true flag with a null parent cannot
    // work, because addView needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbooksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one. For example, if both cl_no_books and tv_no_books are missing, only
      // cl_no_books is reported.
      id = R.id.cl_no_books;
      ConstraintLayout clNoBooks = ViewBindings.findChildViewById(rootView, id);
      if (clNoBooks == null) {
        break missingId;
      }

      id = R.id.header_health;
      CustomRefreshHeaderView headerHealth = ViewBindings.findChildViewById(rootView, id);
      if (headerHealth == null) {
        break missingId;
      }

      id = R.id.ib_add;
      ImageButton ibAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups run.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_ebooks_list;
      SwipeRecyclerView rvEbooksList = ViewBindings.findChildViewById(rootView, id);
      if (rvEbooksList == null) {
        break missingId;
      }

      id = R.id.tv_add_books;
      TextView tvAddBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBooks == null) {
        break missingId;
      }

      id = R.id.tv_no_books;
      TextView tvNoBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBooks == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityEbooksBinding((ConstraintLayout) rootView, clNoBooks, headerHealth, ibAdd,
          ivNoData, binding_layoutTopbar, refreshLayout, rvEbooksList, tvAddBooks, tvNoBooks);
    }
    // Runs only after a break; id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
