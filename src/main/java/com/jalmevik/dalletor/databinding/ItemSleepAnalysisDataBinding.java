/*
 * Builds and holds the four text views of the item_sleep_analysis_data layout under a
 * ConstraintLayout root. Callers use inflate, which creates the layout and calls bind, or call
 * bind on an existing root. bind finds each text view by id in declaration order and fills the
 * final fields in one constructor call. The first id that cannot be found stops the process with a
 * NullPointerException naming that id. getRoot returns the root so it can be added to a container.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ItemSleepAnalysisDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSleepAnalysisReference;

  @NonNull
  public final TextView tvSleepAnalysisReferenceTitle;

  @NonNull
  public final TextView tvSleepAnalysisResult;

  @NonNull
  public final TextView tvSleepAnalysisTitle;

  private ItemSleepAnalysisDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSleepAnalysisReference, @NonNull TextView tvSleepAnalysisReferenceTitle,
      @NonNull TextView tvSleepAnalysisResult, @NonNull TextView tvSleepAnalysisTitle) {
    this.rootView = rootView;
    this.tvSleepAnalysisReference = tvSleepAnalysisReference;
    this.tvSleepAnalysisReferenceTitle = tvSleepAnalysisReferenceTitle;
    this.tvSleepAnalysisResult = tvSleepAnalysisResult;
    this.tvSleepAnalysisTitle = tvSleepAnalysisTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepAnalysisDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view whose root has no layout params from a parent, suited to callers that
    // add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepAnalysisDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so bind always receives this layout's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sleep_analysis_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepAnalysisDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The lookups follow the order of the fields: reference, reference title, result, title. If
      // the result view is missing, for example, the first two lookups succeed and the error names
      // tv_sleep_analysis_result.
      id = R.id.tv_sleep_analysis_reference;
      TextView tvSleepAnalysisReference = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalysisReference == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analysis_reference_title;
      TextView tvSleepAnalysisReferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalysisReferenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analysis_result;
      TextView tvSleepAnalysisResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalysisResult == null) {
        break missingId;
      }

      id = R.id.tv_sleep_analysis_title;
      TextView tvSleepAnalysisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAnalysisTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSleepAnalysisDataBinding((ConstraintLayout) rootView,
          tvSleepAnalysisReference, tvSleepAnalysisReferenceTitle, tvSleepAnalysisResult,
          tvSleepAnalysisTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
