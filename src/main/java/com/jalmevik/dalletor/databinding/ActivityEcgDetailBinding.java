/*
 * Binds the activity_ecg_detail layout. Its ConstraintLayout root holds eight required children,
 * among them an EcgView, a delete ImageButton, two LinearLayouts, text views including a
 * BahnschriftTextView, and an included title bar. inflate creates the tree and delegates to bind.
 * bind resolves each child by ID and builds the holder, or throws, naming the first child that is
 * absent.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.BahnschriftTextView;
import com.jalmevik.dalletor.ui.widget.EcgView;

public final class ActivityEcgDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EcgView ecgView;

  @NonNull
  public final ImageButton ibDelete;

  /**
   * Holds the include's binding from ViewTitleBarBinding.bind, not the include's root View.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final LinearLayout llAvgHr;

  @NonNull
  public final LinearLayout llEcgDetailView;

  @NonNull
  public final TextView tvAvgHr;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as the app's BahnschriftTextView, so the view with ID tv_hr must be that class.
   */
  @NonNull
  public final BahnschriftTextView tvHr;

  private ActivityEcgDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EcgView ecgView,
      @NonNull ImageButton ibDelete, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull LinearLayout llAvgHr, @NonNull LinearLayout llEcgDetailView,
      @NonNull TextView tvAvgHr, @NonNull TextView tvDate, @NonNull BahnschriftTextView tvHr) {
    this.rootView = rootView;
    this.ecgView = ecgView;
    this.ibDelete = ibDelete;
    this.layoutTopbar = layoutTopbar;
    this.llAvgHr = llAvgHr;
    this.llEcgDetailView = llEcgDetailView;
    this.tvAvgHr = tvAvgHr;
    this.tvDate = tvDate;
    this.tvHr = tvHr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, not the parent; the parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.activity_ecg_detail, parent, false);
    // Attaching here keeps the root for bind; true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ecg_view;
      // Each lookup searches the children of rootView; a view of the wrong class under this ID
      // throws ClassCastException at the assignment, not the missing-view error.
      EcgView ecgView = ViewBindings.findChildViewById(rootView, id);
      if (ecgView == null) {
        break missingId;
      }

      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Built immediately after the include is found, before ll_avg_hr and the later lookups.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.ll_avg_hr;
      LinearLayout llAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (llAvgHr == null) {
        break missingId;
      }

      id = R.id.ll_ecg_detail_view;
      LinearLayout llEcgDetailView = ViewBindings.findChildViewById(rootView, id);
      if (llEcgDetailView == null) {
        break missingId;
      }

      id = R.id.tv_avg_hr;
      TextView tvAvgHr = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHr == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      // This is the last lookup, so the missing-view message names tv_hr only when every earlier
      // view was found.
      BahnschriftTextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ActivityEcgDetailBinding((ConstraintLayout) rootView, ecgView, ibDelete,
          binding_layoutTopbar, llAvgHr, llEcgDetailView, tvAvgHr, tvDate, tvHr);
    }
    // Reached only through a break; id holds the ID whose lookup returned null, for example
    // R.id.ib_delete when only the delete button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
