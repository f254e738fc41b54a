/*
 * Binds the activity_shared_space_map layout, whose root is a CoordinatorLayout holding an AMap
 * MapView, four image buttons, two linear layouts and a nested title bar binding. inflate always
 * ends in bind, which resolves each child by id in a fixed order. Only when all are found does
 * bind call the private constructor, so no public field is null. The first id that fails to
 * resolve is turned into its resource name and thrown as a NullPointerException.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.jalmevik.dalletor.R;

/**
 * A view binding class for the layout file {@code R.layout.activity_shared_space_map}
 */
public final class ActivitySharedSpaceMapBinding implements ViewBinding {
  /**
   * Same object as clMap, because bind passes the root view for both arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clMap;

  @NonNull
  public final ImageButton ibChooseUser;

  @NonNull
  public final ImageButton ibInfo;

  @NonNull
  public final ImageButton ibMyLocation;

  @NonNull
  public final ImageButton ibSetting;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final LinearLayout llChooseUser;

  @NonNull
  public final LinearLayout llFun;

  @NonNull
  public final MapView mapView;

  private ActivitySharedSpaceMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMap, @NonNull ImageButton ibChooseUser,
      @NonNull ImageButton ibInfo, @NonNull ImageButton ibMyLocation,
      @NonNull ImageButton ibSetting, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull LinearLayout llChooseUser, @NonNull LinearLayout llFun, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.clMap = clMap;
    this.ibChooseUser = ibChooseUser;
    this.ibInfo = ibInfo;
    this.ibMyLocation = ibMyLocation;
    this.ibSetting = ibSetting;
    this.layoutTopbar = layoutTopbar;
    this.llChooseUser = llChooseUser;
    this.llFun = llFun;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedSpaceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no layout params from a parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedSpaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_shared_space_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedSpaceMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clMap is not looked up by id: the root itself is cast, which throws ClassCastException for
      // any other root type before any lookup runs.
      CoordinatorLayout clMap = (CoordinatorLayout) rootView;

      id = R.id.ib_choose_user;
      ImageButton ibChooseUser = ViewBindings.findChildViewById(rootView, id);
      if (ibChooseUser == null) {
        break missingId;
      }

      id = R.id.ib_info;
      ImageButton ibInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibInfo == null) {
        break missingId;
      }

      id = R.id.ib_my_location;
      ImageButton ibMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ibMyLocation == null) {
        break missingId;
      }

      id = R.id.ib_setting;
      ImageButton ibSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibSetting == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Wrapping hands the title bar's own children to ViewTitleBarBinding.bind.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.ll_choose_user;
      LinearLayout llChooseUser = ViewBindings.findChildViewById(rootView, id);
      if (llChooseUser == null) {
        break missingId;
      }

      id = R.id.ll_fun;
      LinearLayout llFun = ViewBindings.findChildViewById(rootView, id);
      if (llFun == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivitySharedSpaceMapBinding((CoordinatorLayout) rootView, clMap, ibChooseUser,
          ibInfo, ibMyLocation, ibSetting, binding_layoutTopbar, llChooseUser, llFun, mapView);
    }
    // Example: if ib_choose_user is found but ib_info is not, the block is left with id equal to
    // R.id.ib_info. The message then names ib_info even if later views such as mapView are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
