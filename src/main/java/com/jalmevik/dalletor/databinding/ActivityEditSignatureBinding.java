/*
 * Binds the activity_edit_signature layout: a ConstraintLayout root holding a save Button, an
 * EditText, a TextView and an included top bar. inflate builds the tree and passes its root to
 * bind. bind resolves each child by ID in order and stores them in final public fields, or throws,
 * naming the first one that is missing.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivityEditSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etContent;

  /**
   * Unlike the other bindings here, this include is typed as ViewTopbarBinding rather than
   * ViewTitleBarBinding.
   */
  @NonNull
  public final ViewTopbarBinding layoutTopbar;

  @NonNull
  public final TextView tvNumber;

  private ActivityEditSignatureBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etContent, @NonNull ViewTopbarBinding layoutTopbar,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.layoutTopbar = layoutTopbar;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, not the parent; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
    // Manual attachment keeps the root for bind; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which ID the error names when several views are missing; btn_save
      // is checked first.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The found include is wrapped by ViewTopbarBinding.bind before tv_number is looked up.
      ViewTopbarBinding binding_layoutTopbar = ViewTopbarBinding.bind(layoutTopbar);

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityEditSignatureBinding((ConstraintLayout) rootView, btnSave, etContent,
          binding_layoutTopbar, tvNumber);
    }
    // Reached only through a break, with id still set to the lookup that returned null, for
    // example R.id.tv_number when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
