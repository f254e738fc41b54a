/*
 * Binds fragment_weather_push. inflate builds the tree, and bind collects six required children.
 * The last of these, the included top bar, is wrapped in its own ViewTopbarBinding instead of
 * being kept as a bare view. If any lookup returns null, bind stops and throws with that ID's
 * name, so a returned binding has every field set.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

/** Binding for fragment_weather_push: the weather push switch, its tips and the sync row. */
public final class FragmentWeatherPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final CheckBox ibWeatherOpen;
  @NonNull
  public final LinearLayout llWeatherSync;
  @NonNull
  public final ProgressBar pbRefresh;
  @NonNull
  public final TextView tvWeatherTips;
  @NonNull
  public final View viewLine;
  /**
   * A nested binding, not a View; it is built from the view found under R.id.view_topbar.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private FragmentWeatherPushBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ibWeatherOpen,
      @NonNull LinearLayout llWeatherSync, @NonNull ProgressBar pbRefresh, @NonNull TextView tvWeatherTips,
      @NonNull View viewLine, @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.ibWeatherOpen = ibWeatherOpen;
    this.llWeatherSync = llWeatherSync;
    this.pbRefresh = pbRefresh;
    this.tvWeatherTips = tvWeatherTips;
    this.viewLine = viewLine;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherPushBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the layout's root and bind receives
    // that root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_weather_push, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherPushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_weather_open;
      CheckBox ibWeatherOpen = ViewBindings.findChildViewById(rootView, id);
      if (ibWeatherOpen == null) break missingId;
      id = R.id.ll_weather_sync;
      LinearLayout llWeatherSync = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherSync == null) break missingId;
      id = R.id.pb_refresh;
      ProgressBar pbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pbRefresh == null) break missingId;
      id = R.id.tv_weather_tips;
      TextView tvWeatherTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTips == null) break missingId;
      id = R.id.view_line;
      // Typed as plain View, so a view of any class with this ID passes the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) break missingId;
      id = R.id.view_topbar;
      // Found as a plain View and turned into ViewTopbarBinding only after every other lookup has
      // passed. A missing top bar is therefore reported by this method like any other ID.
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) break missingId;
      return new FragmentWeatherPushBinding((LinearLayout) rootView, ibWeatherOpen, llWeatherSync, pbRefresh,
          tvWeatherTips, viewLine, ViewTopbarBinding.bind(viewTopbar));
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
