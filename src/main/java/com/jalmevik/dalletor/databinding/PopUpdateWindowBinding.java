/*
 * Holds typed references to the pop_update_window layout: a LinearLayoutCompat root with four
 * texts for the content, an ignore action, an update-now action and a version. inflate builds the
 * tree and passes it to bind. bind resolves each text by id in a fixed order and returns the
 * instance only when all four exist; otherwise it throws with the first missing id. getRoot
 * returns the root for placing the tree in a window or container.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class PopUpdateWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvVersion;

  private PopUpdateWindowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvContent, @NonNull TextView tvIgnore, @NonNull TextView tvUpdateNow,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIgnore = tvIgnore;
    this.tvUpdateNow = tvUpdateNow;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies LayoutParams, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.pop_update_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_content;
      // Only descendants of the root are searched, so an id carried by the root itself would not
      // be found here.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new PopUpdateWindowBinding((LinearLayoutCompat) rootView, tvContent, tvIgnore,
          tvUpdateNow, tvVersion);
    }
    // If tv_ignore is absent, for example, the message ends in id/tv_ignore and tv_update_now and
    // tv_version are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
