/*
 * Binds the layout_health_detail_head layout, a ConstraintLayout root holding two image buttons, a
 * tab layout, a text view and a nested top bar. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the four direct views by id, then finds the top bar's root view
 * and passes it to ViewTopbarBinding.bind. The resulting nested binding, not the raw view, is
 * stored in viewMessageTopbar, so callers reach the top bar's children through it.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalmevik.dalletor.R;

public final class LayoutHealthDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibtCalenderLast;

  @NonNull
  public final ImageButton ibtCalenderNext;

  @NonNull
  public final TabLayout tabCalendar;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds a binding object rather than a view, so its children are reached through its own fields.
   */
  @NonNull
  public final ViewTopbarBinding viewMessageTopbar;

  private LayoutHealthDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtCalenderLast, @NonNull ImageButton ibtCalenderNext,
      @NonNull TabLayout tabCalendar, @NonNull TextView tvTime,
      @NonNull ViewTopbarBinding viewMessageTopbar) {
    this.rootView = rootView;
    this.ibtCalenderLast = ibtCalenderLast;
    this.ibtCalenderNext = ibtCalenderNext;
    this.tabCalendar = tabCalendar;
    this.tvTime = tvTime;
    this.viewMessageTopbar = viewMessageTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_health_detail_head, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthDetailHeadBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ibt_calender_last;
      ImageButton ibtCalenderLast = ViewBindings.findChildViewById(rootView, id);
      if (ibtCalenderLast == null) {
        break missingId;
      }

      id = R.id.ibt_calender_next;
      ImageButton ibtCalenderNext = ViewBindings.findChildViewById(rootView, id);
      if (ibtCalenderNext == null) {
        break missingId;
      }

      id = R.id.tab_calendar;
      TabLayout tabCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tabCalendar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_message_topbar;
      // The lookup uses View because only the view's presence is checked here; typing the top
      // bar's contents is left to ViewTopbarBinding.bind.
      View viewMessageTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTopbar == null) {
        break missingId;
      }
      // This runs only after the top bar view was found, so ViewTopbarBinding.bind never receives
      // null from this path.
      ViewTopbarBinding binding_viewMessageTopbar = ViewTopbarBinding.bind(viewMessageTopbar);

      return new LayoutHealthDetailHeadBinding((ConstraintLayout) rootView, ibtCalenderLast,
          ibtCalenderNext, tabCalendar, tvTime, binding_viewMessageTopbar);
    }
    // For example, if tab_calendar is missing, id holds R.id.tab_calendar here, and tv_time and
    // the top bar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
