/*
 * Collects the eight views of the layout_email_code layout into typed fields: a button, an image
 * button, three EditText fields and three title text views under a ConstraintLayout root. A caller
 * inflates through either inflate overload or passes an existing view to bind, and both paths end
 * in bind. bind checks each child by id in declaration order and constructs the binding only when
 * all eight exist. A missing id ends the lookups at once and becomes a NullPointerException whose
 * message carries the resource name, so the failing view can be spotted without a debugger.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class LayoutEmailCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final ImageButton btnPasswordVisible;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvPasswordTitle;

  private LayoutEmailCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetCode,
      @NonNull ImageButton btnPasswordVisible, @NonNull EditText etCode, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull TextView tvCodeTitle, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvPasswordTitle) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnPasswordVisible = btnPasswordVisible;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvCodeTitle = tvCodeTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with a null parent and false gives a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts; passing
    // true would return the parent and break that cast.
    View root = inflater.inflate(R.layout.layout_email_code, parent, false);
    // Callers must supply a non-null parent whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailCodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to the declared type at assignment; a
      // view with the right id but a different class throws ClassCastException rather than
      // returning null.
      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_password_visible;
      ImageButton btnPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordVisible == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, and three of them are EditText and three
      // TextView, so swapping two of the same type still compiles but binds the wrong views.
      return new LayoutEmailCodeBinding((ConstraintLayout) rootView, btnGetCode, btnPasswordVisible,
          etCode, etEmail, etPassword, tvCodeTitle, tvEmailTitle, tvPasswordTitle);
    }
    // For example, if et_code and et_email exist but et_password does not, id equals
    // R.id.et_password here and the three title views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
