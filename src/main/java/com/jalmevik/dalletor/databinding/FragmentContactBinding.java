/*
 * Wraps the view tree of the fragment_contact layout so callers reach its delete button, swipe
 * list and top bar through typed fields instead of repeated id lookups. Both inflate overloads
 * build the tree from the layout resource and then call bind. bind looks up each required child by
 * id in a fixed order and wraps the top bar in its own ViewTopbarBinding. It throws
 * NullPointerException at the first id it cannot find. The fields are final and set once in the
 * private constructor, so an instance exists only when every lookup succeeded.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteContact;

  @NonNull
  public final SwipeRecyclerView rvContact;

  /**
   * A nested binding, not a View: bind finds the top bar's root by id and hands it to
   * ViewTopbarBinding.bind.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteContact, @NonNull SwipeRecyclerView rvContact,
      @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.btnDeleteContact = btnDeleteContact;
    this.rvContact = rvContact;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a non-null parent only supplies layout params, and the view
    // is added below when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_delete_contact;
      Button btnDeleteContact = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteContact == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      SwipeRecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      // A layout root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentContactBinding((ConstraintLayout) rootView, btnDeleteContact, rvContact,
          binding_viewTopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
