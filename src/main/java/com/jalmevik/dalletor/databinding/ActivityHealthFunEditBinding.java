/*
 * Binds the activity_health_fun_edit layout: a save button, a title bar include, two RecyclerViews
 * for card lists, and three labels. inflate creates the view tree and passes its root to bind.
 * bind looks up each child in the order the fields are declared and turns the layout_topbar
 * include into a ViewTitleBarBinding as soon as it is found. The first absent ID aborts the lookup
 * with an exception naming it; otherwise the private constructor stores every reference once. The
 * root must be a ConstraintLayout.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityHealthFunEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibSave;

  /**
   * Wraps the included title bar, so callers reach its views through this nested binding.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final RecyclerView rvAddCard;

  @NonNull
  public final RecyclerView rvDisplayCard;

  @NonNull
  public final TextView tvAddHomePageTitle;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvShowHomePageTitle;

  private ActivityHealthFunEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibSave, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull RecyclerView rvAddCard, @NonNull RecyclerView rvDisplayCard,
      @NonNull TextView tvAddHomePageTitle, @NonNull TextView tvBottomTips,
      @NonNull TextView tvShowHomePageTitle) {
    this.rootView = rootView;
    this.ibSave = ibSave;
    this.layoutTopbar = layoutTopbar;
    this.rvAddCard = rvAddCard;
    this.rvDisplayCard = rvDisplayCard;
    this.tvAddHomePageTitle = tvAddHomePageTitle;
    this.tvBottomTips = tvBottomTips;
    this.tvShowHomePageTitle = tvShowHomePageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthFunEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthFunEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because addView below does the attaching, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_fun_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthFunEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves id pointing at the missing view.
    // The code after the block relies on this to name that view in the exception.
    missingId: {
      id = R.id.ib_save;
      ImageButton ibSave = ViewBindings.findChildViewById(rootView, id);
      if (ibSave == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Built right after the null check, so a missing include is reported before any later lookup
      // runs. For example, if layout_topbar is absent, the error names it even when rv_add_card is
      // also missing.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.rv_add_card;
      RecyclerView rvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (rvAddCard == null) {
        break missingId;
      }

      id = R.id.rv_display_card;
      RecyclerView rvDisplayCard = ViewBindings.findChildViewById(rootView, id);
      if (rvDisplayCard == null) {
        break missingId;
      }

      id = R.id.tv_add_home_page_title;
      TextView tvAddHomePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHomePageTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_show_home_page_title;
      TextView tvShowHomePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHomePageTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityHealthFunEditBinding((ConstraintLayout) rootView, ibSave,
          binding_layoutTopbar, rvAddCard, rvDisplayCard, tvAddHomePageTitle, tvBottomTips,
          tvShowHomePageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
