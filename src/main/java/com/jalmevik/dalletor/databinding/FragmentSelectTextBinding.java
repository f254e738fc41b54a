/*
 * Binds fragment_select_text, whose root RelativeLayout doubles as rlSelector. The layout has one
 * required child, tv_msg_content. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming that ID if the child is absent.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentSelectTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSelector;

  @NonNull
  public final TextView tvMsgContent;

  private FragmentSelectTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSelector, @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.rlSelector = rlSelector;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlSelector is the root itself. This cast runs before any lookup, so a root that is not a
      // RelativeLayout fails with ClassCastException first.
      RelativeLayout rlSelector = (RelativeLayout) rootView;

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      // This is the only child checked. The break here is the sole path to the missing-ID error
      // below.
      if (tvMsgContent == null) {
        break missingId;
      }

      return new FragmentSelectTextBinding((RelativeLayout) rootView, rlSelector, tvMsgContent);
    }
    // id can only be R.id.tv_msg_content here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
