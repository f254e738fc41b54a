/*
 * Binds the layout_sports_control layout, whose views are inflated straight into a caller's parent
 * instead of under a root of their own. inflate requires that parent, adds the layout's views to
 * it and binds the parent itself, so getRoot returns the caller's container. bind checks four
 * views by ID in order and throws on the first one that is missing.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.sports.widget.PausePressView;

import java.util.Objects;

public final class LayoutSportsControlBinding implements ViewBinding {
  /**
   * Typed as View and never cast, since the root is whatever container the views were placed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView ivContinue;

  @NonNull
  public final PausePressView ivEnd;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final View viewCenter;

  private LayoutSportsControlBinding(@NonNull View rootView,
      @NonNull AppCompatTextView ivContinue, @NonNull PausePressView ivEnd,
      @NonNull ImageView ivStop, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.ivContinue = ivContinue;
    this.ivEnd = ivEnd;
    this.ivStop = ivStop;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent and no attach flag: inflating here always adds to the parent.
   */
  @NonNull
  public static LayoutSportsControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming parent, instead of failing later inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // Passing a parent without an attach flag makes the inflater add the views to parent; its
    // return value is not kept because parent is what gets bound.
    inflater.inflate(R.layout.layout_sports_control, parent);
    // Binding parent means the search covers all of its children, including any present before
    // this call, so parent should not already hold other views with these IDs.
    return bind(parent);
  }

  @NonNull
  public static LayoutSportsControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_continue;
      AppCompatTextView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.iv_end;
      PausePressView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // rootView is used as is, so any View type is accepted as the root.
      return new LayoutSportsControlBinding(rootView, ivContinue, ivEnd, ivStop, viewCenter);
    }
    // When this throws during inflate, the layout's views have already been added to parent and
    // stay there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
