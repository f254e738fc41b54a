/*
 * Binds the card package layout, whose LinearLayoutCompat root holds two count text views and an
 * included top bar that gets its own ViewTopbarBinding. inflate creates the view tree and passes
 * the root to bind. bind resolves each child by id, throws a NullPointerException naming the first
 * one missing, and otherwise returns the binding from the private constructor.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentCardPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDoorCardCount;

  @NonNull
  public final TextView tvTransportationCardCount;

  /**
   * Same reference as rootView; bind casts the root rather than finding it among its children.
   */
  @NonNull
  public final LinearLayoutCompat viewRoot;

  /**
   * Binding of the included top bar, created from the view with id view_topbar.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private FragmentCardPackageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDoorCardCount, @NonNull TextView tvTransportationCardCount,
      @NonNull LinearLayoutCompat viewRoot, @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.tvDoorCardCount = tvDoorCardCount;
    this.tvTransportationCardCount = tvTransportationCardCount;
    this.viewRoot = viewRoot;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation and only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the id of the first missing view for the report
    // below the block.
    missingId: {
      id = R.id.tv_door_card_count;
      TextView tvDoorCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorCardCount == null) {
        break missingId;
      }

      id = R.id.tv_transportation_card_count;
      TextView tvTransportationCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportationCardCount == null) {
        break missingId;
      }

      // The cast runs before the top-bar lookup, so a root of the wrong class fails with
      // ClassCastException even when view_topbar is missing.
      LinearLayoutCompat viewRoot = (LinearLayoutCompat) rootView;

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // Wraps the found top-bar view so the field exposes its binding instead of the raw view.
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      return new FragmentCardPackageBinding((LinearLayoutCompat) rootView, tvDoorCardCount,
          tvTransportationCardCount, viewRoot, binding_viewTopbar);
    }
    // Turns the leftover id into its package:type/entry name, for example ...:id/view_topbar, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
