/*
 * Gives typed access to the views of the integral record layout through the data binding library
 * rather than a plain view binding. The static inflate and bind overloads fill in the library's
 * default component when none is given, then route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_integral_record, so every instance is tied to that
 * one layout. The protected constructor is the only place the fifteen view fields are set, after
 * it hands the binding component, root and local field count up to ViewDataBinding.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmevik.dalletor.R;
import com.jalmevik.dalletor.ui.widget.CustomRefreshHeaderView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers never construct it directly; they receive an instance from inflate or bind,
 * typed as this class.
 */
public abstract class ActivityIntegralRecordBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final CustomRefreshHeaderView headerHealth;

  @NonNull
  public final ImageButton ibAbout;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutSummary;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalConsume;

  @NonNull
  public final TextView tvTotalConsumeTitle;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalIncomeTitle;

  /**
   * Stores each view argument unchanged, so the NonNull promise on the fields rests on the caller
   * passing views that really exist in the layout.
   */
  protected ActivityIntegralRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, CustomRefreshHeaderView headerHealth, ImageButton ibAbout,
      ImageView ivHeader, ConstraintLayout layoutHeader, ConstraintLayout layoutSummary,
      SmartRefreshLayout refreshLayout, RecyclerView rvContent, TextView tvBalance,
      TextView tvDetailTitle, TextView tvTitle, TextView tvTotalConsume,
      TextView tvTotalConsumeTitle, TextView tvTotalIncome, TextView tvTotalIncomeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.headerHealth = headerHealth;
    this.ibAbout = ibAbout;
    this.ivHeader = ivHeader;
    this.layoutHeader = layoutHeader;
    this.layoutSummary = layoutSummary;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvBalance = tvBalance;
    this.tvDetailTitle = tvDetailTitle;
    this.tvTitle = tvTitle;
    this.tvTotalConsume = tvTotalConsume;
    this.tvTotalConsumeTitle = tvTotalConsumeTitle;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalIncomeTitle = tvTotalIncomeTitle;
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this is the overload to call when no custom
    // binding component is set up; root and attachToRoot pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes beside it, attachToRoot goes straight to inflateInternal, so
    // attaching to root is done by the inflation itself rather than by a later addView.
    return inflateInternal(inflater, R.layout.activity_integral_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, matching what the one-argument overload implies.
    return inflateInternal(inflater, R.layout.activity_integral_record, null, false, component);
  }

  public static ActivityIntegralRecordBinding bind(@NonNull View view) {
    // For a view already inflated from activity_integral_record, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; it relies on view having
    // come from activity_integral_record, the layout id passed here.
    return (ActivityIntegralRecordBinding)bind(component, view, R.layout.activity_integral_record);
  }
}
