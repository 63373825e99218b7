/*
 * Declares the typed handle for the item_menu_divider layout: an item and a view model held in
 * bindable protected fields with abstract setters, plus static factories. Every inflate overload
 * funnels into inflateInternal with that layout id, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component use DataBindingUtil's default component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.menu.MenuViewModel;

public abstract class ItemMenuDividerBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setItem; getItem returns whatever was last set, including
   * null.
   */
  @Bindable
  protected MenuItem mItem;

  @Bindable
  protected MenuViewModel mViewModel;

  protected ItemMenuDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MenuItem item);

  @Nullable
  public MenuItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuDividerBinding>inflateInternal(inflater, R.layout.item_menu_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuDividerBinding>inflateInternal(inflater, R.layout.item_menu_divider, null, false, component);
  }

  public static ItemMenuDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_menu_divider.
    return (ItemMenuDividerBinding)bind(component, view, R.layout.item_menu_divider);
  }
}
