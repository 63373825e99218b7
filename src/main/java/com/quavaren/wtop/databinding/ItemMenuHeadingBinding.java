/*
 * Declares the view holder for the menu heading row layout. It has one text view and two bindable
 * variables: a menu item and the menu view model. Callers get an instance in one of two ways: by
 * inflating the layout through a static inflate overload, or by attaching to an already inflated
 * view with bind. The overloads that take no component argument pass DataBindingUtil's default
 * component. The setters are abstract, so the concrete subclass decides how a new value schedules
 * a rebind. The getters only read back the last stored value.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.menu.MenuViewModel;

public abstract class ItemMenuHeadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textMenuItemInApp;

  /**
   * Only the subclass setters write this field, so getItem returns null until setItem has run.
   */
  @Bindable
  protected MenuItem mItem;

  @Bindable
  protected MenuViewModel mViewModel;

  protected ItemMenuHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textMenuItemInApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMenuItemInApp = textMenuItemInApp;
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

  /**
   * Every inflate overload ends in inflateInternal with the heading layout. This one also keeps
   * the caller's root and attachToRoot choice.
   */
  @NonNull
  public static ItemMenuHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.item_menu_heading, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuHeadingBinding>inflateInternal(inflater, R.layout.item_menu_heading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.item_menu_heading, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes no parent and attachToRoot false, so the caller must add the returned
    // root view to a hierarchy.
    return ViewDataBinding.<ItemMenuHeadingBinding>inflateInternal(inflater, R.layout.item_menu_heading, null, false, component);
  }

  /**
   * bind does not inflate anything. The view must already be the root of the heading layout, or
   * the cast of the looked-up binding to this type fails.
   */
  public static ItemMenuHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMenuHeadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuHeadingBinding)bind(component, view, R.layout.item_menu_heading);
  }
}
