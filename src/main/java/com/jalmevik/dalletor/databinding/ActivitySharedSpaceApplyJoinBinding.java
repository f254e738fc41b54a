/*
 * Binds the views of the activity_shared_space_apply_join layout to typed, final fields, so an
 * activity can reach them without its own lookups. Callers either use inflate, which creates the
 * layout and hands the new root to bind, or call bind on a view tree they already hold. bind looks
 * up every required child in a fixed order and returns a binding only when all of them exist. The
 * first absent child stops the search with a NullPointerException that names its id. The title bar
 * is held as a nested ViewTitleBarBinding rather than as a raw view.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class ActivitySharedSpaceApplyJoinBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivAdminAvatar;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Nested binding for the included title bar, so its own children are reached through this field
   * instead of being looked up here.
   */
  @NonNull
  public final ViewTitleBarBinding layoutTopbar;

  /**
   * The seven SwitchCompat fields each map to one switch in the layout; this class only holds them
   * and never sets their checked state.
   */
  @NonNull
  public final SwitchCompat scBloodOxygen;

  @NonNull
  public final SwitchCompat scBloodPressure;

  @NonNull
  public final SwitchCompat scHeartRate;

  @NonNull
  public final SwitchCompat scLocation;

  @NonNull
  public final SwitchCompat scSleep;

  @NonNull
  public final SwitchCompat scStep;

  @NonNull
  public final SwitchCompat scWeight;

  @NonNull
  public final TextView tvAdminName;

  @NonNull
  public final TextView tvAdministrators;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpaceId;

  private ActivitySharedSpaceApplyJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etRemarks, @NonNull ImageView ivAdminAvatar,
      @NonNull ImageView ivAvatar, @NonNull ViewTitleBarBinding layoutTopbar,
      @NonNull SwitchCompat scBloodOxygen, @NonNull SwitchCompat scBloodPressure,
      @NonNull SwitchCompat scHeartRate, @NonNull SwitchCompat scLocation,
      @NonNull SwitchCompat scSleep, @NonNull SwitchCompat scStep, @NonNull SwitchCompat scWeight,
      @NonNull TextView tvAdminName, @NonNull TextView tvAdministrators,
      @NonNull TextView tvIntroduce, @NonNull TextView tvMember, @NonNull TextView tvMemberNumber,
      @NonNull TextView tvName, @NonNull TextView tvSpaceId) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemarks = etRemarks;
    this.ivAdminAvatar = ivAdminAvatar;
    this.ivAvatar = ivAvatar;
    this.layoutTopbar = layoutTopbar;
    this.scBloodOxygen = scBloodOxygen;
    this.scBloodPressure = scBloodPressure;
    this.scHeartRate = scHeartRate;
    this.scLocation = scLocation;
    this.scSleep = scSleep;
    this.scStep = scStep;
    this.scWeight = scWeight;
    this.tvAdminName = tvAdminName;
    this.tvAdministrators = tvAdministrators;
    this.tvIntroduce = tvIntroduce;
    this.tvMember = tvMember;
    this.tvMemberNumber = tvMemberNumber;
    this.tvName = tvName;
    this.tvSpaceId = tvSpaceId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySharedSpaceApplyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedSpaceApplyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done separately below, so bind receives the layout root rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_shared_space_apply_join, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedSpaceApplyJoinBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, and any null result breaks out of this labeled block
    // to the throw at the end. Falling through to the return means all nineteen children were
    // found.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views under rootView. The order of the lookups below
      // decides which id is reported when several are absent; for example, with both btn_submit
      // and tv_space_id missing, only btn_submit is named.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.iv_admin_avatar;
      ImageView ivAdminAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_topbar;
      // Found as a plain View first, and wrapped by ViewTitleBarBinding.bind only once it is known
      // to be present.
      View layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }
      ViewTitleBarBinding binding_layoutTopbar = ViewTitleBarBinding.bind(layoutTopbar);

      id = R.id.sc_blood_oxygen;
      SwitchCompat scBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (scBloodOxygen == null) {
        break missingId;
      }

      id = R.id.sc_blood_pressure;
      SwitchCompat scBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (scBloodPressure == null) {
        break missingId;
      }

      id = R.id.sc_heart_rate;
      SwitchCompat scHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (scHeartRate == null) {
        break missingId;
      }

      id = R.id.sc_location;
      SwitchCompat scLocation = ViewBindings.findChildViewById(rootView, id);
      if (scLocation == null) {
        break missingId;
      }

      id = R.id.sc_sleep;
      SwitchCompat scSleep = ViewBindings.findChildViewById(rootView, id);
      if (scSleep == null) {
        break missingId;
      }

      id = R.id.sc_step;
      SwitchCompat scStep = ViewBindings.findChildViewById(rootView, id);
      if (scStep == null) {
        break missingId;
      }

      id = R.id.sc_weight;
      SwitchCompat scWeight = ViewBindings.findChildViewById(rootView, id);
      if (scWeight == null) {
        break missingId;
      }

      id = R.id.tv_admin_name;
      TextView tvAdminName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminName == null) {
        break missingId;
      }

      id = R.id.tv_administrators;
      TextView tvAdministrators = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministrators == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_member_number;
      TextView tvMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_space_id;
      TextView tvSpaceId = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivitySharedSpaceApplyJoinBinding((ConstraintLayout) rootView, btnSubmit,
          etRemarks, ivAdminAvatar, ivAvatar, binding_layoutTopbar, scBloodOxygen, scBloodPressure,
          scHeartRate, scLocation, scSleep, scStep, scWeight, tvAdminName, tvAdministrators,
          tvIntroduce, tvMember, tvMemberNumber, tvName, tvSpaceId);
    }
    // Reached only through a break. getResourceName turns the last id that was set into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
