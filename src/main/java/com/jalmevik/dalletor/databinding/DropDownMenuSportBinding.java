/*
 * Binds the sport drop-down menu layout, giving typed access to its ListView inside a LinearLayout
 * root. Both inflate overloads end in bind, which finds lv_sport_drop_down_menu or throws a
 * NullPointerException whose message carries that id's resource name.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class DropDownMenuSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSportDropDownMenu;

  private DropDownMenuSportBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSportDropDownMenu) {
    this.rootView = rootView;
    this.lvSportDropDownMenu = lvSportDropDownMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownMenuSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so no parent supplies the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownMenuSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root comes back for bind; attaching is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.drop_down_menu_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownMenuSportBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.lv_sport_drop_down_menu;
      ListView lvSportDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (lvSportDropDownMenu == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DropDownMenuSportBinding((LinearLayout) rootView, lvSportDropDownMenu);
    }
    // Reached only when the ListView lookup fails, so the message always names
    // lv_sport_drop_down_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
