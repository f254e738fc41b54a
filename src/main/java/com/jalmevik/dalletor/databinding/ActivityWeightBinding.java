/*
 * Binds activity_weight to typed fields; two of them are nested bindings for included layouts.
 * inflate builds the view tree and passes its root to bind. bind checks cl_weight, ib_history, tab
 * and fl_top in that order, wraps the two includes in their own binding classes and returns the
 * instance, or throws naming the first id that is missing.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

/** Holds the views of activity_weight: the title bar, the history button, the Day/Week/Month/Year tabs and the page container. */
public final class ActivityWeightBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as ViewTitleBarBinding because the view with id cl_weight is an included layout, so this
   * field gives access to that layout's children instead of one View.
   */
  @NonNull
  public final com.jalmevik.dalletor.databinding.ViewTitleBarBinding clWeight;

  @NonNull
  public final android.widget.ImageButton ibHistory;

  /**
   * Nested binding for the include with id tab, built by ViewStatTabBinding.bind inside bind.
   */
  @NonNull
  public final com.jalmevik.dalletor.databinding.ViewStatTabBinding tab;

  @NonNull
  public final android.widget.FrameLayout flTop;

  private ActivityWeightBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.jalmevik.dalletor.databinding.ViewTitleBarBinding clWeight, @NonNull android.widget.ImageButton ibHistory, @NonNull com.jalmevik.dalletor.databinding.ViewStatTabBinding tab, @NonNull android.widget.FrameLayout flTop) {
    this.rootView = rootView;
    this.clWeight = clWeight;
    this.ibHistory = ibHistory;
    this.tab = tab;
    this.flTop = flTop;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is what reaches bind; a true
    // attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_weight;
      View clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so the nested binding is always built
      // from a view that was found.
      com.jalmevik.dalletor.databinding.ViewTitleBarBinding binding_clWeight = com.jalmevik.dalletor.databinding.ViewTitleBarBinding.bind(clWeight);
      id = R.id.ib_history;
      android.widget.ImageButton ibHistory = ViewBindings.findChildViewById(rootView, id);
      if (ibHistory == null) {
        break missingId;
      }
      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      com.jalmevik.dalletor.databinding.ViewStatTabBinding binding_tab = com.jalmevik.dalletor.databinding.ViewStatTabBinding.bind(tab);
      id = R.id.fl_top;
      android.widget.FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWeightBinding((android.widget.LinearLayout) rootView, binding_clWeight, ibHistory, binding_tab, flTop);
    }
    // id holds the last value set before the break, so the message names exactly the view whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
