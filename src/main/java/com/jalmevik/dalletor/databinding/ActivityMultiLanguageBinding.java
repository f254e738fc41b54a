/*
 * Gives typed access to the multi-language screen layout, which has a title bar sub-binding and
 * one RecyclerView. The inflate methods create the layout and hand its root to bind. bind finds
 * both children by id and builds the object only if both exist; otherwise it throws with the
 * missing id's resource name.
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

public final class ActivityMultiLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final RecyclerView rvLanguage;

  private ActivityMultiLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and then added to parent only when attachToParent is true.
   * That case needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multi_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiLanguageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The title bar is looked up first, so if it and rv_language are both absent, the error names
    // layout_topbar.
    missingId: {
      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityMultiLanguageBinding((ConstraintLayout) rootView, binding_layoutTopbar,
          rvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
