/*
 * Gives typed access to the music manager screen layout: an AppCompatButton, a LinearLayoutCompat,
 * a RecyclerView, a plain View and a top bar sub-binding. Creation goes through inflate, which
 * passes the new root to bind, or through bind directly. bind looks up all five children by id in
 * a fixed order and constructs the object only when every one is found. A missing child makes bind
 * throw a NullPointerException naming that child's resource, so no field of a built instance is
 * null.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityMusicManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMusicManager;

  @NonNull
  public final LinearLayoutCompat llcBtnMusicManager;

  @NonNull
  public final RecyclerView rvMusicManager;

  @NonNull
  public final View viewLineMusicManager;

  /**
   * Binding of the included top bar rather than the raw view; it is built only after that view is
   * found.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private ActivityMusicManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMusicManager, @NonNull LinearLayoutCompat llcBtnMusicManager,
      @NonNull RecyclerView rvMusicManager, @NonNull View viewLineMusicManager,
      @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.btnMusicManager = btnMusicManager;
    this.llcBtnMusicManager = llcBtnMusicManager;
    this.rvMusicManager = rvMusicManager;
    this.viewLineMusicManager = viewLineMusicManager;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because inflation itself never attaches and
   * addView does it afterwards.
   */
  @NonNull
  public static ActivityMusicManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicManagerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The order of lookups decides which id the error reports: with btn_music_manager and
    // view_topbar both absent, the message names btn_music_manager.
    missingId: {
      id = R.id.btn_music_manager;
      AppCompatButton btnMusicManager = ViewBindings.findChildViewById(rootView, id);
      if (btnMusicManager == null) {
        break missingId;
      }

      id = R.id.llc_btn_music_manager;
      LinearLayoutCompat llcBtnMusicManager = ViewBindings.findChildViewById(rootView, id);
      if (llcBtnMusicManager == null) {
        break missingId;
      }

      id = R.id.rv_music_manager;
      RecyclerView rvMusicManager = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicManager == null) {
        break missingId;
      }

      id = R.id.view_line_music_manager;
      View viewLineMusicManager = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMusicManager == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // The top bar is bound last, after the four direct lookups and just before the instance is
      // built.
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      return new ActivityMusicManagerBinding((ConstraintLayout) rootView, btnMusicManager,
          llcBtnMusicManager, rvMusicManager, viewLineMusicManager, binding_viewTopbar);
    }
    // id holds whichever lookup failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
