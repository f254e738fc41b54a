/*
 * Binds the basketball screen. Both inflate overloads build fragment_basketball and pass its root
 * to bind, which requires a cl_view child and exposes it only as a nested SportsViewBinding beside
 * the FrameLayout root.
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

public final class FragmentBasketballBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SportsViewBinding clView;

  private FragmentBasketballBinding(@NonNull FrameLayout rootView,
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
  public static FragmentBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's root rather than
    // parent. A true attachToParent then adds the root by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_basketball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_view;
      View clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }
      // cl_view is not stored as a plain View; it is bound at once, so callers use the included
      // layout's fields through clView.
      SportsViewBinding binding_clView = SportsViewBinding.bind(clView);

      return new FragmentBasketballBinding((FrameLayout) rootView, binding_clView);
    }
    // The only lookup in this method is cl_view, so this message can only ever name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
