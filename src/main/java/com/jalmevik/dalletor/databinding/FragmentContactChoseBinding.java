/*
 * Gives typed access to the fragment_contact_chose layout: eight child views plus a nested
 * ViewTopbarBinding, held in final public fields beside the private root. The inflate overloads
 * turn the layout resource into a view tree and always finish in bind. A caller that already holds
 * an inflated tree can call bind directly. bind resolves each id in declaration order and stops at
 * the first one absent, so a half-built binding is never returned. inflate(inflater) alone yields
 * a detached tree whose root gets no layout params from a parent.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.device.contact.AlphaIndexView;

public final class FragmentContactChoseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns the same ConstraintLayout that
   * bind cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphaIndexView aivContact;

  @NonNull
  public final TextView btnAddContact;

  @NonNull
  public final ConstraintLayout clChooseContact;

  @NonNull
  public final EditText etContactSearch;

  @NonNull
  public final ImageView ivClearContactSearch;

  @NonNull
  public final ConstraintLayout rlContactSearch;

  @NonNull
  public final RecyclerView rvContactChose;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Holds the top bar's own binding rather than its root view; its fields come from
   * ViewTopbarBinding.bind.
   */
  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * Only bind calls this, after all nine lookups succeed, so every argument is non-null by
   * construction.
   */
  private FragmentContactChoseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaIndexView aivContact, @NonNull TextView btnAddContact,
      @NonNull ConstraintLayout clChooseContact, @NonNull EditText etContactSearch,
      @NonNull ImageView ivClearContactSearch, @NonNull ConstraintLayout rlContactSearch,
      @NonNull RecyclerView rvContactChose, @NonNull TextView tvSelectCount,
      @NonNull ViewTopbarBinding viewTopbar) {
    this.rootView = rootView;
    this.aivContact = aivContact;
    this.btnAddContact = btnAddContact;
    this.clChooseContact = clChooseContact;
    this.etContactSearch = etContactSearch;
    this.ivClearContactSearch = ivClearContactSearch;
    this.rlContactSearch = rlContactSearch;
    this.rvContactChose = rvContactChose;
    this.tvSelectCount = tvSelectCount;
    this.viewTopbar = viewTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params because attachToRoot is false;
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.fragment_contact_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactChoseBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported.
      // For example, with both aiv_contact and tv_select_count gone, the message names
      // aiv_contact.
      id = R.id.aiv_contact;
      AlphaIndexView aivContact = ViewBindings.findChildViewById(rootView, id);
      if (aivContact == null) {
        break missingId;
      }

      id = R.id.btn_add_contact;
      // findChildViewById casts to the declared type without checking. If the layout element here
      // is not a TextView or a subclass, this assignment throws ClassCastException rather than the
      // missing-view error.
      TextView btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.cl_choose_contact;
      ConstraintLayout clChooseContact = ViewBindings.findChildViewById(rootView, id);
      if (clChooseContact == null) {
        break missingId;
      }

      id = R.id.et_contact_search;
      EditText etContactSearch = ViewBindings.findChildViewById(rootView, id);
      if (etContactSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_contact_search;
      ImageView ivClearContactSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearContactSearch == null) {
        break missingId;
      }

      id = R.id.rl_contact_search;
      ConstraintLayout rlContactSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlContactSearch == null) {
        break missingId;
      }

      id = R.id.rv_contact_chose;
      RecyclerView rvContactChose = ViewBindings.findChildViewById(rootView, id);
      if (rvContactChose == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.view_topbar;
      View viewTopbar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopbar == null) {
        break missingId;
      }
      // A top bar that is found is still handed to ViewTopbarBinding.bind, which applies its own
      // checks to the top bar's children.
      ViewTopbarBinding binding_viewTopbar = ViewTopbarBinding.bind(viewTopbar);

      return new FragmentContactChoseBinding((ConstraintLayout) rootView, aivContact, btnAddContact,
          clChooseContact, etContactSearch, ivClearContactSearch, rlContactSearch, rvContactChose,
          tvSelectCount, binding_viewTopbar);
    }
    // id still holds the failed lookup's id. getResourceName turns it into package:type/entry
    // form, so the message ends in something like id/rv_contact_chose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
