/*
 * Holds typed references to the views of the activity_sports_record layout, including third-party
 * refresh-layout, footer and swipe-list widgets, a custom refresh header and a nested title bar
 * binding. Both inflate overloads end in bind. bind finds each required child by id in order and
 * throws with the name of the first missing id if any is absent. The root is reachable both
 * through getRoot and through the public viewRoot field, which hold the same ConstraintLayout.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.CustomRefreshHeaderView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySportsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final CustomRefreshHeaderView headerHealth;

  @NonNull
  public final ConstraintLayout llFilter;

  @NonNull
  public final LinearLayout llNoSportRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvSportRecord;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  /**
   * Same object as rootView; exposed as a public field so callers can reach the root without
   * calling getRoot.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final ViewTitleBarBinding viewTopbar;

  private ActivitySportsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull CustomRefreshHeaderView headerHealth,
      @NonNull ConstraintLayout llFilter, @NonNull LinearLayout llNoSportRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRecyclerView rvSportRecord,
      @NonNull TextView tvDate, @NonNull TextView tvType, @NonNull ConstraintLayout viewRoot,
      @NonNull ViewTitleBarBinding viewTopbar) {
    this.rootView = rootView;
    this.footer = footer;
    this.headerHealth = headerHealth;
    this.llFilter = llFilter;
    this.llNoSportRecord = llNoSportRecord;
    this.refreshLayout = refreshLayout;
    this.rvSportRecord = rvSportRecord;
    this.tvDate = tvDate;
    this.tvType = tvType;
    this.viewRoot = viewRoot;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns the layout root rather than parent; a
    // non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_sports_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id naming the view that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.footer;
      // The assignment casts to ClassicsFooter, so a view of another class under R.id.footer fails
      // here with a ClassCastException rather than a missing-id error.
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header_health;
      CustomRefreshHeaderView headerHealth = ViewBindings.findChildViewById(rootView, id);
      if (headerHealth == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      ConstraintLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_no_sport_record;
      LinearLayout llNoSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoSportRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_sport_record;
      SwipeRecyclerView rvSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSportRecord == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root's own id is not searched for: the root itself becomes viewRoot. The cast throws a
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // The include's presence is checked just above; resolving the views inside it is left to
      // ViewTitleBarBinding.bind.
      ViewTitleBarBinding binding_viewTopbar = ViewTitleBarBinding.bind(viewTopbar);

      return new ActivitySportsRecordBinding((ConstraintLayout) rootView, footer, headerHealth,
          llFilter, llNoSportRecord, refreshLayout, rvSportRecord, tvDate, tvType, viewRoot,
          binding_viewTopbar);
    }
    // Reached only through a break, when id still holds the first id, in lookup order, whose view
    // was absent. The message carries its resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
