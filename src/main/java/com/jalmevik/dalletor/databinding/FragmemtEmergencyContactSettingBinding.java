/*
 * Binds the emergency contact setting layout: edit and save buttons, a contact text field, an
 * icon, an edit container, a show container, two text views and an included top bar with its own
 * nested binding. inflate builds R.layout.fragmemt_emergency_contact_setting and passes it to
 * bind. bind resolves nine children in a fixed order and throws a NullPointerException naming the
 * first one absent. When all are found, the top bar view is wrapped by ViewTopbarBinding.bind, and
 * that nested binding, not the raw view, is stored.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmemtEmergencyContactSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditContact;

  @NonNull
  public final Button btnSaveContact;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final ImageView ivEmergencyContact;

  /**
   * Typed as ConstraintLayout, while rlShowContact is a RelativeLayout; bind looks each up with
   * its own type.
   */
  @NonNull
  public final ConstraintLayout rlEditContact;

  @NonNull
  public final RelativeLayout rlShowContact;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactTitle;

  /**
   * A nested binding rather than a View, so callers reach the top bar's own views through it.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private FragmemtEmergencyContactSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditContact, @NonNull Button btnSaveContact, @NonNull EditText etContact,
      @NonNull ImageView ivEmergencyContact, @NonNull ConstraintLayout rlEditContact,
      @NonNull RelativeLayout rlShowContact, @NonNull TextView tvContact,
      @NonNull TextView tvContactTitle, @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.btnEditContact = btnEditContact;
    this.btnSaveContact = btnSaveContact;
    this.etContact = etContact;
    this.ivEmergencyContact = ivEmergencyContact;
    this.rlEditContact = rlEditContact;
    this.rlShowContact = rlShowContact;
    this.tvContact = tvContact;
    this.tvContactTitle = tvContactTitle;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmemtEmergencyContactSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmemtEmergencyContactSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root is returned, and it is attached below only if asked. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragmemt_emergency_contact_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmemtEmergencyContactSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // The order of lookups fixes which id a failure names. With both the edit button and the top
      // bar missing, btn_edit_contact is reported.
      id = R.id.btn_edit_contact;
      Button btnEditContact = ViewBindings.findChildViewById(rootView, id);
      if (btnEditContact == null) {
        break missingId;
      }

      id = R.id.btn_save_contact;
      Button btnSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContact == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.iv_emergency_contact;
      ImageView ivEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergencyContact == null) {
        break missingId;
      }

      // The found view is cast to ConstraintLayout on assignment, so another widget type under
      // this id throws ClassCastException rather than the missing-view exception.
      id = R.id.rl_edit_contact;
      ConstraintLayout rlEditContact = ViewBindings.findChildViewById(rootView, id);
      if (rlEditContact == null) {
        break missingId;
      }

      id = R.id.rl_show_contact;
      RelativeLayout rlShowContact = ViewBindings.findChildViewById(rootView, id);
      if (rlShowContact == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // Exceptions thrown by ViewTopbarBinding.bind propagate out of this bind unchanged, since
      // nothing here catches them.
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmemtEmergencyContactSettingBinding((ConstraintLayout) rootView, btnEditContact,
          btnSaveContact, etContact, ivEmergencyContact, rlEditContact, rlShowContact, tvContact,
          tvContactTitle, binding_viewTopbar);
    }
    // id names the failed lookup. If view_topbar itself is missing, that is the id reported,
    // because its null check runs before the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
