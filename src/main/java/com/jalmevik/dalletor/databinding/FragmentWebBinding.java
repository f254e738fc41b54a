/*
 * Holds typed references to the fragment_web layout, an included top bar wrapped in its own
 * binding and a WebView, under a ConstraintLayout root. The inflate methods inflate the layout and
 * pass the root to bind. bind finds each child by id and throws a NullPointerException naming the
 * first one absent.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  @NonNull
  public final WebView webAbout;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleBarBinding layoutTopbar, @NonNull WebView webAbout) {
    this.rootView = rootView;
    this.layoutTopbar = layoutTopbar;
    this.webAbout = webAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching; attaching
    // is done afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.layout_topbar;
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      // The top bar's own binding is built before web_about is looked up, so its lookups run even
      // if the WebView turns out to be missing.
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.web_about;
      WebView webAbout = ViewBindings.findChildViewById(rootView, id);
      if (webAbout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root has another type fails here with
      // ClassCastException.
      return new FragmentWebBinding((ConstraintLayout) rootView, binding_layoutTopbar, webAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
