/*
 * Binds the dialog_update_resource layout: a ConstraintLayout root with a nested layout, a
 * progress bar and four texts. Both inflate overloads produce the root and pass it to bind. bind
 * resolves the six children in a fixed order and returns a binding only when every lookup finds
 * its view; the first lookup that fails ends the search and raises an exception naming that id.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class DialogUpdateResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, held separately from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clUpdateResourceMain;

  /**
   * Typed as ProgressBar, so a view of another class under this id throws ClassCastException when
   * looked up; this class sets no progress values.
   */
  @NonNull
  public final ProgressBar pbUpdateResProgress;

  @NonNull
  public final TextView tvUpdateResName;

  @NonNull
  public final TextView tvUpdateResProgress;

  @NonNull
  public final TextView tvUpdateResTips;

  @NonNull
  public final TextView tvUpdateResTitle;

  private DialogUpdateResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpdateResourceMain, @NonNull ProgressBar pbUpdateResProgress,
      @NonNull TextView tvUpdateResName, @NonNull TextView tvUpdateResProgress,
      @NonNull TextView tvUpdateResTips, @NonNull TextView tvUpdateResTitle) {
    this.rootView = rootView;
    this.clUpdateResourceMain = clUpdateResourceMain;
    this.pbUpdateResProgress = pbUpdateResProgress;
    this.tvUpdateResName = tvUpdateResName;
    this.tvUpdateResProgress = tvUpdateResProgress;
    this.tvUpdateResTips = tvUpdateResTips;
    this.tvUpdateResTitle = tvUpdateResTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns this layout's root rather than parent, so
    // bind always sees the dialog root; parent must be non-null if attachToParent asks for
    // addView.
    View root = inflater.inflate(R.layout.dialog_update_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here with id naming the missing view; the later lookups are skipped.
    missingId: {
      id = R.id.cl_update_resource_main;
      ConstraintLayout clUpdateResourceMain = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateResourceMain == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both the progress bar and a text are
      // missing, the progress bar is named.
      id = R.id.pb_update_res_progress;
      ProgressBar pbUpdateResProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateResProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_res_name;
      TextView tvUpdateResName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateResName == null) {
        break missingId;
      }

      id = R.id.tv_update_res_progress;
      TextView tvUpdateResProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateResProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_res_tips;
      TextView tvUpdateResTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateResTips == null) {
        break missingId;
      }

      id = R.id.tv_update_res_title;
      TextView tvUpdateResTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateResTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogUpdateResourceBinding((ConstraintLayout) rootView, clUpdateResourceMain,
          pbUpdateResProgress, tvUpdateResName, tvUpdateResProgress, tvUpdateResTips,
          tvUpdateResTitle);
    }
    // Reached only through a break; getResourceName gives a name such as one ending in
    // id/tv_update_res_title for the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
