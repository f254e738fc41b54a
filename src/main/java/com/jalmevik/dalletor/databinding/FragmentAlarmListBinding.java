/*
 * Binds fragment_alarm_list: bind finds the SwipeRecyclerView and the included top bar, wraps the
 * top bar in ViewTopbarBinding and returns the instance, or throws with the missing id's name if
 * either lookup fails; the inflate overloads build the layout and defer to bind.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/** Binding for fragment_alarm_list: the top bar and the swipe list of alarms. */
public final class FragmentAlarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final SwipeRecyclerView rvAlarmList;
  /**
   * Nested binding for the include with id view_topbar, not the include's View.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private FragmentAlarmListBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView rvAlarmList,
      @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.rvAlarmList = rvAlarmList;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the inflater returns the layout root; addView on the next line
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_alarm_list;
      SwipeRecyclerView rvAlarmList = ViewBindings.findChildViewById(rootView, id);
      // The one-line checks work like the block form: id is set before each lookup, so a break
      // leaves it naming the view that was not found.
      if (rvAlarmList == null) break missingId;
      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) break missingId;
      // The top bar is wrapped inline once both lookups succeed; the root cast requires a
      // LinearLayout.
      return new FragmentAlarmListBinding((LinearLayout) rootView, rvAlarmList, ViewTopbarBinding.bind(viewTopbar));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
