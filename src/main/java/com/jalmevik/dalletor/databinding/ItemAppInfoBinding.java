/*
 * Binds the item_app_info row. inflate turns the layout into views, and bind resolves the logo
 * image, a SwitchButton for the choose status, and the name and package-name texts, throwing if
 * any of them is absent. The fields are final and set once in the private constructor, so a
 * binding keeps the views found at bind time.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.jalmevik.dalletor.R;

public final class ItemAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppInfoLogo;

  @NonNull
  public final SwitchButton sbtnAppInfoChooseStatus;

  @NonNull
  public final TextView tvAppInfoName;

  @NonNull
  public final TextView tvAppInfoPackageName;

  private ItemAppInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppInfoLogo, @NonNull SwitchButton sbtnAppInfoChooseStatus,
      @NonNull TextView tvAppInfoName, @NonNull TextView tvAppInfoPackageName) {
    this.rootView = rootView;
    this.ivAppInfoLogo = ivAppInfoLogo;
    this.sbtnAppInfoChooseStatus = sbtnAppInfoChooseStatus;
    this.tvAppInfoName = tvAppInfoName;
    this.tvAppInfoPackageName = tvAppInfoPackageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it; the
    // inflater itself never attaches, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null stops the rest, so a later view is never
    // checked once an earlier one is absent.
    missingId: {
      id = R.id.iv_app_info_logo;
      ImageView ivAppInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppInfoLogo == null) {
        break missingId;
      }

      id = R.id.sbtn_app_info_choose_status;
      // findChildViewById is generic, so the declared type decides the cast; a view of another
      // class with this ID throws ClassCastException instead of the absent-view error.
      SwitchButton sbtnAppInfoChooseStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbtnAppInfoChooseStatus == null) {
        break missingId;
      }

      id = R.id.tv_app_info_name;
      TextView tvAppInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfoName == null) {
        break missingId;
      }

      id = R.id.tv_app_info_package_name;
      TextView tvAppInfoPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfoPackageName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new ItemAppInfoBinding((ConstraintLayout) rootView, ivAppInfoLogo,
          sbtnAppInfoChooseStatus, tvAppInfoName, tvAppInfoPackageName);
    }
    // getResourceName turns the int ID into its package:type/name form for the message; if the ID
    // has no name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
