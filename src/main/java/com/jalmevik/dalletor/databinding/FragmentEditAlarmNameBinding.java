/*
 * Connects the fragment_edit_alarm_name layout to a holder with a nested top bar binding, a
 * Material text input and its container, and a plain divider-style view. inflate creates the
 * ConstraintLayout-rooted tree and calls bind. bind looks up each id in a fixed order, wraps the
 * top bar root with ViewTopbarBinding.bind as soon as it is found, and throws on the first id that
 * is missing.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalmevik.dalletor.R;

public final class FragmentEditAlarmNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the top bar include. Its inner views are reached through this object.
   */
  @NonNull
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final TextInputEditText tietAlarmName;

  @NonNull
  public final TextInputLayout tilAlarmName;

  @NonNull
  public final View viewLineNickname;

  /**
   * Private, so bind is the only path to an instance, and it passes only values already checked
   * for null.
   */
  private FragmentEditAlarmNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTopbarBinding layoutTopbar, @NonNull TextInputEditText tietAlarmName,
      @NonNull TextInputLayout tilAlarmName, @NonNull View viewLineNickname) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.tietAlarmName = tietAlarmName;
    this.tilAlarmName = tilAlarmName;
    this.viewLineNickname = viewLineNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAlarmNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAlarmNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching, when asked for, happens
    // in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_alarm_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAlarmNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout_topbar;
      // Looked up first, so a missing top bar is reported before any of the input fields are
      // checked.
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so anything this call throws stops binding before
      // tiet_alarm_name is checked.
      ViewTopbarBinding binding_layoutTopbar = ViewTopbarBinding.bind(layoutTopbar);

      id = R.id.tiet_alarm_name;
      TextInputEditText tietAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tietAlarmName == null) {
        break missingId;
      }

      id = R.id.til_alarm_name;
      TextInputLayout tilAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tilAlarmName == null) {
        break missingId;
      }

      id = R.id.view_line_nickname;
      // Declared as plain View, so any view class carrying this id is accepted.
      View viewLineNickname = ViewBindings.findChildViewById(rootView, id);
      if (viewLineNickname == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, after all four lookups have
      // succeeded.
      return new FragmentEditAlarmNameBinding((ConstraintLayout) rootView, binding_layoutTopbar,
          tietAlarmName, tilAlarmName, viewLineNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
