/*
 * Binds the countdown layout, whose only required child is the image view ivNum. inflate builds
 * the tree and bind either finds that view or throws an exception naming its id. The root must be
 * a ConstraintLayout, because bind casts it to that type.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalmevik.dalletor.R;

/** Binding for activity_go_start, the countdown before a sport. */
public final class ActivityGoStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNum;

  private ActivityGoStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNum) {
    this.rootView = rootView;
    this.ivNum = ivNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's root. The view is added to
    // parent afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_go_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }
      return new ActivityGoStartBinding((ConstraintLayout) rootView, ivNum);
    }
    // Reached only when iv_num was not found; id still holds it, so the message carries iv_num's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
