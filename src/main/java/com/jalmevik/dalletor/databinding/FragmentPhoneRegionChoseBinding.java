/*
 * View-binding holder for the phone-region choosing layout: a search field with clear and cancel
 * controls, a RecyclerView, an AlphaIndexView and an included top bar. inflate always inflates the
 * layout detached, optionally adds the root to the parent, then calls bind, which looks up the
 * seven child views in a fixed order and returns the holder only if all of them are found. The
 * first missing id ends the lookup and is reported by name in a NullPointerException.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.device.contact.AlphaIndexView;

public final class FragmentPhoneRegionChoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphaIndexView aivRegion;

  @NonNull
  public final EditText etRegionSearch;

  @NonNull
  public final ImageView ivClearRegionSearch;

  @NonNull
  public final RecyclerView rlRegionChose;

  @NonNull
  public final ConstraintLayout rlRegionSearch;

  @NonNull
  public final TextView tvRegionCancelSearch;

  /**
   * Wraps the included top-bar layout; its views are reached through this binding.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private FragmentPhoneRegionChoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaIndexView aivRegion, @NonNull EditText etRegionSearch,
      @NonNull ImageView ivClearRegionSearch, @NonNull RecyclerView rlRegionChose,
      @NonNull ConstraintLayout rlRegionSearch, @NonNull TextView tvRegionCancelSearch,
      @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.aivRegion = aivRegion;
    this.etRegionSearch = etRegionSearch;
    this.ivClearRegionSearch = ivClearRegionSearch;
    this.rlRegionChose = rlRegionChose;
    this.rlRegionSearch = rlRegionSearch;
    this.tvRegionCancelSearch = tvRegionCancelSearch;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneRegionChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneRegionChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, so bind
    // below receives that root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_phone_region_chose, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneRegionChoseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so on a break the error names exactly the view that was not
    // found; later views are not searched.
    missingId: {
      id = R.id.aiv_region;
      // findChildViewById returns null when the id is absent under rootView; the result is cast to
      // the declared type at this assignment, so a view of another class throws ClassCastException
      // here.
      AlphaIndexView aivRegion = ViewBindings.findChildViewById(rootView, id);
      if (aivRegion == null) {
        break missingId;
      }

      id = R.id.et_region_search;
      EditText etRegionSearch = ViewBindings.findChildViewById(rootView, id);
      if (etRegionSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_region_search;
      ImageView ivClearRegionSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRegionSearch == null) {
        break missingId;
      }

      id = R.id.rl_region_chose;
      RecyclerView rlRegionChose = ViewBindings.findChildViewById(rootView, id);
      if (rlRegionChose == null) {
        break missingId;
      }

      id = R.id.rl_region_search;
      ConstraintLayout rlRegionSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlRegionSearch == null) {
        break missingId;
      }

      id = R.id.tv_region_cancel_search;
      TextView tvRegionCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCancelSearch == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // The top bar is bound only after its view is found; any exception from
      // ViewTopbarBinding.bind passes through unchanged rather than producing this method's
      // message.
      ViewTopbarBinding binding0 = ViewTopbarBinding.bind(viewTopbar);

      return new FragmentPhoneRegionChoseBinding((ConstraintLayout) rootView, aivRegion,
          etRegionSearch, ivClearRegionSearch, rlRegionChose, rlRegionSearch, tvRegionCancelSearch,
          binding0);
    }
    // Reached only through a break; getResourceName gives the readable name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
