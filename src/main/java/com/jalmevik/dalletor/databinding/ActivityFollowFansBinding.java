/*
 * Holds direct references to the follow/fans screen's back button, tab container, tab strip and
 * SwipeRecyclerView list, taken from the activity_follow_fans layout. inflate builds the view tree
 * and passes its root to bind, which looks up the four children by ID in a fixed order. If a
 * lookup fails, bind throws with the first missing ID's name; otherwise it returns a binding with
 * all fields set.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalmevik.dalletor.R;

public final class ActivityFollowFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvContent;

  @NonNull
  public final TabLayout tab;

  private ActivityFollowFansBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton ibBack, @NonNull ConstraintLayout layoutTab,
      @NonNull com.yanzhenjie.recyclerview.SwipeRecyclerView rvContent, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.layoutTab = layoutTab;
    this.rvContent = rvContent;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because addView below does the attaching, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block leaves id set to the view that could not be found, and the lines
    // after the block turn that ID into the error message.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.rv_content;
      com.yanzhenjie.recyclerview.SwipeRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityFollowFansBinding((LinearLayoutCompat) rootView, ibBack, layoutTab,
          rvContent, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
