/*
 * Binds the views of the fragment_find_dial_diy layout to final, typed fields held in one
 * immutable object. Either inflate overload inflates the layout without attaching it, adds it to a
 * parent only when asked, then hands the root to bind. bind looks up eight views by id in a fixed
 * order and calls the private constructor only when all of them are found. The first id that is
 * not found ends the search with a NullPointerException naming that id. Callers then reach the
 * views through the public fields and reach the FrameLayout root through getRoot.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.CustomRefreshHeaderView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFindDialDiyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; it is typed FrameLayout
   * because bind casts the incoming view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageButton ibSelectCategory;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final CustomRefreshHeaderView refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentFindDialDiyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull ClassicsFooter footer,
      @NonNull ImageButton ibSelectCategory, @NonNull ImageView ivNoData,
      @NonNull CustomRefreshHeaderView refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.footer = footer;
    this.ibSelectCategory = ibSelectCategory;
    this.ivNoData = ivNoData;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindDialDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindDialDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, so bind always receives the layout's own root and not
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_find_dial_diy, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindDialDiyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw
    // below, with id still holding the lookup that failed; later lookups are never tried.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ib_select_category;
      ImageButton ibSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (ibSelectCategory == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomRefreshHeaderView refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_List;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a FrameLayout.
      return new FragmentFindDialDiyBinding((FrameLayout) rootView, clNoData, footer,
          ibSelectCategory, ivNoData, refreshHeader, refreshLayout, rvList, tabLayout);
    }
    // getResourceName turns the integer id into its full resource name. For example, if the footer
    // lookup failed, the name ends in id/footer, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
