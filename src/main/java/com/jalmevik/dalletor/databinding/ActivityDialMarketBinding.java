/*
 * Wraps the dial market layout, whose root is a LinearLayoutCompat, in a binding that exposes an
 * ImageButton, a RecyclerView, a title TextView and a ConstraintLayout title bar. inflate creates
 * the views and hands the root to bind. bind resolves each ID below the root and builds the
 * instance only when all of them are present; otherwise it throws with the missing ID's resource
 * name.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityDialMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton ibLocal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewTitleBar;

  private ActivityDialMarketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton ibLocal, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewTitleBar) {
    this.rootView = rootView;
    this.ibLocal = ibLocal;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewTitleBar = viewTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and the addView below does the attaching
    // when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_dial_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialMarketBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.ib_local;
      ImageButton ibLocal = ViewBindings.findChildViewById(rootView, id);
      if (ibLocal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_title_bar is a container below the root, so it is found like any other child; the
      // root itself is never matched by findChildViewById.
      id = R.id.view_title_bar;
      ConstraintLayout viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new ActivityDialMarketBinding((LinearLayoutCompat) rootView, ibLocal, recyclerView,
          tvTitle, viewTitleBar);
    }
    // Example: if view_title_bar is absent, the first three lookups pass, id is
    // R.id.view_title_bar, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
