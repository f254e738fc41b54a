/*
 * Binds activity_alarm_interval, whose root is a LinearLayoutCompat holding a RecyclerView and a
 * white top bar. bind checks the list first and the top bar second, then wraps the bar in
 * ViewTopbarWhiteBinding. It then returns the holder, or throws NullPointerException naming the
 * first id it could not find.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityAlarmIntervalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvRepeat;

  @NonNull
  public final ViewTopbarWhiteBinding viewTopbar;

  private ActivityAlarmIntervalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvRepeat, @NonNull ViewTopbarWhiteBinding viewTopbar) {
    this.rootView = rootView;
    this.rvRepeat = rvRepeat;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; adding it to the parent happens just
    // below.
    View root = inflater.inflate(R.layout.activity_alarm_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmIntervalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves the failing id in place for the message.
    missingId: {
      id = R.id.rv_repeat;
      RecyclerView rvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rvRepeat == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // Wrapped only once the top bar view is known to exist.
      ViewTopbarWhiteBinding binding_viewTopbar = ViewTopbarWhiteBinding.bind(viewTopbar);

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ActivityAlarmIntervalBinding((LinearLayoutCompat) rootView, rvRepeat,
          binding_viewTopbar);
    }
    // Reports the missing view by resource name rather than by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
