/*
 * Binds the sport-record layout, with a ConstraintLayout root, to a RecyclerView and an included
 * top bar wrapped in its own binding. inflate creates the view tree and passes its root to bind.
 * bind finds both children by ID and throws with the resource name of whichever is missing first.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentSportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSportRecord;

  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private FragmentSportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSportRecord, @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.rvSportRecord = rvSportRecord;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so root layout params from the XML are not
    // generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout's own root. When attachToParent is true,
    // the parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found; rv_sport_record is checked before
    // view_topbar.
    missingId: {
      id = R.id.rv_sport_record;
      RecyclerView rvSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSportRecord == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      // The include is found as a plain View among the root's descendants, then wrapped by its
      // binding class.
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      // The root cast runs after both lookups, so a wrong root type throws ClassCastException.
      return new FragmentSportRecordBinding((ConstraintLayout) rootView, rvSportRecord,
          binding_viewTopbar);
    }
    // Converts the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
