/*
 * Binds the fragment_mine layout, a NestedScrollView holding a header and a column of menu rows,
 * to sixteen public final fields. The inflate overloads create the tree and call bind. bind looks
 * up fifteen required children by id, one after another, and turns the header view into a
 * LayoutMineHeaderBinding. It then passes everything to the private constructor. The first id that
 * cannot be found stops the process with a NullPointerException naming that id. On success,
 * getRoot returns the scroll view as the fragment's content.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevik.dalletor.R;

public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout flFeekback;

    @NonNull
    public final LinearLayout flLeaderboard;

    @NonNull
    public final LinearLayout flSetting;

    /**
     * Typed LinearLayoutCompat while most other fl fields are plain LinearLayout; the field type
     * must match the element type in the layout, or the lookup's unchecked generic assignment
     * fails with ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat flSettingMenu;

    @NonNull
    public final LinearLayout flSharedSpace;

    @NonNull
    public final LinearLayout flTargetStep;

    @NonNull
    public final LinearLayout flUnit;

    /**
     * An ImageView inside the rows; together with ivSettingPoint it is exposed so callers can
     * change it without a lookup.
     */
    @NonNull
    public final ImageView ivFeekbackPoint;

    @NonNull
    public final ImageView ivSettingPoint;

    @NonNull
    public final LinearLayout llIntegral;

    @NonNull
    public final LinearLayout llOrder;

    @NonNull
    public final LinearLayoutCompat llcMenu;

    @NonNull
    public final LinearLayoutCompat llcShareSpaces;

    @NonNull
    public final TextView tvStepsTargetUnit;

    @NonNull
    public final TextView tvTargetStepValue;

    /**
     * A nested binding for the included header, built from the header's root view inside bind.
     */
    @NonNull
    public final LayoutMineHeaderBinding viewHeader;

    private FragmentMineBinding(@NonNull NestedScrollView rootView,
                                @NonNull LinearLayout flFeekback, @NonNull LinearLayout flLeaderboard,
                                @NonNull LinearLayout flSetting,
                                @NonNull LinearLayoutCompat flSettingMenu,
                                @NonNull LinearLayout flSharedSpace,
                                @NonNull LinearLayout flTargetStep, @NonNull LinearLayout flUnit,
                                @NonNull ImageView ivFeekbackPoint,
                                @NonNull ImageView ivSettingPoint,
                                @NonNull LinearLayout llIntegral, @NonNull LinearLayout llOrder,
                                @NonNull LinearLayoutCompat llcMenu,
                                @NonNull LinearLayoutCompat llcShareSpaces,
                                @NonNull TextView tvStepsTargetUnit,
                                @NonNull TextView tvTargetStepValue,
                                @NonNull LayoutMineHeaderBinding viewHeader) {
        this.rootView = rootView;
        this.flFeekback = flFeekback;
        this.flLeaderboard = flLeaderboard;
        this.flSetting = flSetting;
        this.flSettingMenu = flSettingMenu;
        this.flSharedSpace = flSharedSpace;
        this.flTargetStep = flTargetStep;
        this.flUnit = flUnit;
        this.ivFeekbackPoint = ivFeekbackPoint;
        this.ivSettingPoint = ivSettingPoint;
        this.llIntegral = llIntegral;
        this.llOrder = llOrder;
        this.llcMenu = llcMenu;
        this.llcShareSpaces = llcShareSpaces;
        this.tvStepsTargetUnit = tvStepsTargetUnit;
        this.tvTargetStepValue = tvTargetStepValue;
        this.viewHeader = viewHeader;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the returned view is the NestedScrollView itself,
        // which bind expects. When attachToParent is true, parent must be non-null, since addView
        // is called on it.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a failed lookup throws with the view already attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named.
        int id;
        // A labeled block gives all fifteen checks one shared exit to the error path, with id left
        // at the view that failed.
        missingId:
        {
            // Lookups follow the constructor's parameter order. Only the first missing id is
            // reported. For example, if fl_setting and ll_order were both absent, the message
            // names fl_setting and ll_order is never checked.
            id = R.id.fl_feekback;
            LinearLayout flFeekback = ViewBindings.findChildViewById(rootView, id);
            if (flFeekback == null) {
                break missingId;
            }

            id = R.id.fl_leaderboard;
            LinearLayout flLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (flLeaderboard == null) {
                break missingId;
            }

            id = R.id.fl_setting;
            LinearLayout flSetting = ViewBindings.findChildViewById(rootView, id);
            if (flSetting == null) {
                break missingId;
            }

            id = R.id.fl_setting_menu;
            LinearLayoutCompat flSettingMenu = ViewBindings.findChildViewById(rootView, id);
            if (flSettingMenu == null) {
                break missingId;
            }

            id = R.id.fl_shared_space;
            LinearLayout flSharedSpace = ViewBindings.findChildViewById(rootView, id);
            if (flSharedSpace == null) {
                break missingId;
            }

            id = R.id.fl_target_step;
            LinearLayout flTargetStep = ViewBindings.findChildViewById(rootView, id);
            if (flTargetStep == null) {
                break missingId;
            }

            id = R.id.fl_unit;
            LinearLayout flUnit = ViewBindings.findChildViewById(rootView, id);
            if (flUnit == null) {
                break missingId;
            }

            id = R.id.iv_feekback_point;
            ImageView ivFeekbackPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivFeekbackPoint == null) {
                break missingId;
            }

            id = R.id.iv_setting_point;
            ImageView ivSettingPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivSettingPoint == null) {
                break missingId;
            }

            id = R.id.ll_integral;
            LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.ll_order;
            LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
            if (llOrder == null) {
                break missingId;
            }

            id = R.id.llc_menu;
            LinearLayoutCompat llcMenu = ViewBindings.findChildViewById(rootView, id);
            if (llcMenu == null) {
                break missingId;
            }

            id = R.id.llc_share_spaces;
            LinearLayoutCompat llcShareSpaces = ViewBindings.findChildViewById(rootView, id);
            if (llcShareSpaces == null) {
                break missingId;
            }

            // Unlike its neighbours, this id is camel case, R.id.tvStepsTargetUnit; renaming it in
            // the layout requires renaming it here.
            id = R.id.tvStepsTargetUnit;
            TextView tvStepsTargetUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvStepsTargetUnit == null) {
                break missingId;
            }

            id = R.id.tv_target_step_value;
            TextView tvTargetStepValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetStepValue == null) {
                break missingId;
            }

            // The header is fetched as a plain View first, because it is bound through its own
            // binding class, not stored directly.
            id = R.id.view_header;
            View viewHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewHeader == null) {
                break missingId;
            }
            // Built only once viewHeader is known to be non-null, so LayoutMineHeaderBinding.bind
            // never receives null.
            LayoutMineHeaderBinding binding_viewHeader = LayoutMineHeaderBinding.bind(viewHeader);

            // The cast requires the layout root to be a NestedScrollView and throws
            // ClassCastException otherwise; argument order must match the constructor exactly.
            return new FragmentMineBinding((NestedScrollView) rootView, flFeekback, flLeaderboard,
                    flSetting, flSettingMenu, flSharedSpace, flTargetStep, flUnit, ivFeekbackPoint,
                    ivSettingPoint, llIntegral, llOrder, llcMenu, llcShareSpaces, tvStepsTargetUnit,
                    tvTargetStepValue, binding_viewHeader);
        }
        // Reached only by a break, with id holding the failed lookup; getResourceName turns it
        // into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
