/*
 * Binds the battling rope screen. inflate creates fragment_battling_rope, and bind requires one
 * child, cl_view, which it wraps in a SportsViewBinding. The result pairs that nested binding with
 * the FrameLayout root, and getRoot hands the root back.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentBattlingRopeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SportsViewBinding clView;

  private FragmentBattlingRopeBinding(@NonNull FrameLayout rootView,
      @NonNull SportsViewBinding clView) {
    this.rootView = rootView;
    this.clView = clView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBattlingRopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBattlingRopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at this layout's root, which is what bind
    // must receive. Attaching is done afterwards by addView, so parent cannot be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_battling_rope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBattlingRopeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_view;
      View clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }
      // The nested binding is built before the outer holder, so the holder is only ever created
      // with a bound sports view.
      SportsViewBinding binding_clView = SportsViewBinding.bind(clView);

      return new FragmentBattlingRopeBinding((FrameLayout) rootView, binding_clView);
    }
    // Here id is always R.id.cl_view, since no other lookup can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
