/*
 * Declares the data-binding holder for the language settings screen: the English, follow-system
 * and simplified Chinese options, plus a nested top bar binding. The class is abstract. inflate
 * and bind pass the layout id to ViewDataBinding, which supplies the concrete instance, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.jalmevik.dalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmevik.dalletor.R;

public abstract class FragmentLanguageSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvFollowSystem;

  @NonNull
  public final TextView tvSimplifiedChinese;

  @NonNull
  public final ViewTopbarBinding viewTopbar;

  /**
   * The component, root and local field count go to ViewDataBinding. The views arrive already
   * found, so this constructor does no lookups of its own.
   */
  protected FragmentLanguageSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEnglish, TextView tvFollowSystem, TextView tvSimplifiedChinese,
      ViewTopbarBinding viewTopbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnglish = tvEnglish;
    this.tvFollowSystem = tvFollowSystem;
    this.tvSimplifiedChinese = tvSimplifiedChinese;
    this.viewTopbar = viewTopbar;
  }

  @NonNull
  public static FragmentLanguageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this class leaves attaching to inflateInternal, which
    // receives root and attachToRoot directly.
    return ViewDataBinding.<FragmentLanguageSetBinding>inflateInternal(inflater, R.layout.fragment_language_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a parent
    // itself.
    return ViewDataBinding.<FragmentLanguageSetBinding>inflateInternal(inflater, R.layout.fragment_language_set, null, false, component);
  }

  public static FragmentLanguageSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageSetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind produces a binding for the given view and layout id, which is
    // cast here to this type.
    return (FragmentLanguageSetBinding)bind(component, view, R.layout.fragment_language_set);
  }
}
