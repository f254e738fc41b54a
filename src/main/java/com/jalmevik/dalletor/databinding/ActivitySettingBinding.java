/*
 * Binds the settings screen: a white title bar as a nested binding; LinearLayout rows for account
 * safety, privacy, ranking, update check, network routing, cache, background protection and about;
 * plus a ranking switch, an update dot, a routing label, two plain divider-style views and a
 * logout button. bind looks up fourteen ids after the title bar in a fixed order and throws on the
 * first one missing; otherwise the private constructor stores them all. The class keeps only these
 * references and no other state.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalmevik.dalletor.R;

/** View binding for activity_setting.xml. */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ViewTopbarWhiteBinding.bind from the view at layout_topbar, so that layout's required
   * views must exist too.
   */
  @NonNull
  public final ViewTopbarWhiteBinding layoutTopbar;

  @NonNull
  public final LinearLayout llAccountSafety;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineAccountSafety;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llOpenRanking;

  /**
   * Must be a SwitchCompat or a subclass; any other type at sw_open_ranking makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final SwitchCompat swOpenRanking;

  /**
   * Also a plain View, so no type check applies beyond being found.
   */
  @NonNull
  public final View viewOpenRanking;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final ImageView ivUpdatePoint;

  @NonNull
  public final LinearLayout llNetworkRouting;

  @NonNull
  public final TextView tvNetworkRouting;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llBackgroundProtection;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final Button btnLogout;

  /**
   * Called only by bind once the title bar and all fourteen children are found, so no field can be
   * null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ViewTopbarWhiteBinding layoutTopbar, @NonNull LinearLayout llAccountSafety, @NonNull View viewLineAccountSafety, @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llOpenRanking, @NonNull SwitchCompat swOpenRanking, @NonNull View viewOpenRanking, @NonNull LinearLayout llCheckUpdate, @NonNull ImageView ivUpdatePoint, @NonNull LinearLayout llNetworkRouting, @NonNull TextView tvNetworkRouting, @NonNull LinearLayout llCache, @NonNull LinearLayout llBackgroundProtection, @NonNull LinearLayout llAbout, @NonNull Button btnLogout) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.llAccountSafety = llAccountSafety;
    this.viewLineAccountSafety = viewLineAccountSafety;
    this.llPrivacy = llPrivacy;
    this.llOpenRanking = llOpenRanking;
    this.swOpenRanking = swOpenRanking;
    this.viewOpenRanking = viewOpenRanking;
    this.llCheckUpdate = llCheckUpdate;
    this.ivUpdatePoint = ivUpdatePoint;
    this.llNetworkRouting = llNetworkRouting;
    this.tvNetworkRouting = tvNetworkRouting;
    this.llCache = llCache;
    this.llBackgroundProtection = llBackgroundProtection;
    this.llAbout = llAbout;
    this.btnLogout = btnLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind works on the layout root; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so that a break leaves it naming the missing view.
    int id;
    // Any failed lookup breaks out of this block; success returns from inside, so code after the
    // block runs only on failure.
    missingId: {
      id = R.id.layout_topbar;
      View layoutTopbarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbarView == null) {
        break missingId;
      }
      // The nested bind runs before the other lookups, so a fault inside the title bar is reported
      // first.
      ViewTopbarWhiteBinding layoutTopbar = ViewTopbarWhiteBinding.bind(layoutTopbarView);

      id = R.id.ll_account_safety;
      LinearLayout llAccountSafety = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSafety == null) {
        break missingId;
      }

      id = R.id.view_line_account_safety;
      View viewLineAccountSafety = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAccountSafety == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_open_ranking;
      LinearLayout llOpenRanking = ViewBindings.findChildViewById(rootView, id);
      if (llOpenRanking == null) {
        break missingId;
      }

      id = R.id.sw_open_ranking;
      // As with every lookup here, a null result means no view with this id exists under the root.
      SwitchCompat swOpenRanking = ViewBindings.findChildViewById(rootView, id);
      if (swOpenRanking == null) {
        break missingId;
      }

      id = R.id.view_open_ranking;
      View viewOpenRanking = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenRanking == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.iv_update_point;
      ImageView ivUpdatePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePoint == null) {
        break missingId;
      }

      id = R.id.ll_network_routing;
      LinearLayout llNetworkRouting = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkRouting == null) {
        break missingId;
      }

      id = R.id.tv_network_routing;
      TextView tvNetworkRouting = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkRouting == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_background_protection;
      LinearLayout llBackgroundProtection = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundProtection == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, layoutTopbar, llAccountSafety, viewLineAccountSafety, llPrivacy, llOpenRanking, swOpenRanking, viewOpenRanking, llCheckUpdate, ivUpdatePoint, llNetworkRouting, tvNetworkRouting, llCache, llBackgroundProtection, llAbout, btnLogout);
    }
    // For example, if ll_cache were absent, id still holds R.id.ll_cache, and the exception
    // message ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
