/*
 * Binds the activity_home layout: a bottom navigation bar and a ViewPager2 inside a
 * ConstraintLayout root. bind checks bnv_home_bottom_bar, takes clHomeMain from the root itself,
 * then checks vp2_home_container, throwing with the first missing ID's name. The returned binding
 * therefore exposes the root twice, through getRoot and as clHomeMain.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmevik.dalletor.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvHomeBottomBar;

  @NonNull
  public final ConstraintLayout clHomeMain;

  @NonNull
  public final ViewPager2 vp2HomeContainer;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvHomeBottomBar, @NonNull ConstraintLayout clHomeMain,
      @NonNull ViewPager2 vp2HomeContainer) {
    this.rootView = rootView;
    this.bnvHomeBottomBar = bnvHomeBottomBar;
    this.clHomeMain = clHomeMain;
    this.vp2HomeContainer = vp2HomeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view for the
    // exception after this block.
    missingId: {
      id = R.id.bnv_home_bottom_bar;
      BottomNavigationView bnvHomeBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bnvHomeBottomBar == null) {
        break missingId;
      }

      // clHomeMain is the root view, so it needs no search or null check. A root of another type
      // throws ClassCastException here, before the pager lookup runs.
      ConstraintLayout clHomeMain = (ConstraintLayout) rootView;

      id = R.id.vp2_home_container;
      ViewPager2 vp2HomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vp2HomeContainer == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, bnvHomeBottomBar, clHomeMain,
          vp2HomeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
