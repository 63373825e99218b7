/*
 * Abstract binding for the home divider layout, whose item is a StateFlow of Integer rather than a
 * plain value. It declares no public views. The static inflate and bind overloads all target
 * R.layout.item_home_divider, and the overloads without a component use DataBindingUtil's default
 * component. The subclass implements setItem and reads the flow's value when it binds.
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

import com.quavaren.wtop.R;

import kotlinx.coroutines.flow.StateFlow;

public abstract class ItemHomeDividerBinding extends ViewDataBinding {
  /**
   * Stores the flow object itself. Its current value is read separately on each binding pass.
   */
  @Bindable
  protected StateFlow<Integer> mItem;

  /**
   * _localFieldCount reserves observable-field slots in the base class. The subclass passes 1 for
   * the item flow.
   */
  protected ItemHomeDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable StateFlow<Integer> item);

  @Nullable
  public StateFlow<Integer> getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDividerBinding>inflateInternal(inflater, R.layout.item_home_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached anywhere.
    return ViewDataBinding.<ItemHomeDividerBinding>inflateInternal(inflater, R.layout.item_home_divider, null, false, component);
  }

  @NonNull
  public static ItemHomeDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the given view to this layout's type.
    return (ItemHomeDividerBinding)bind(component, view, R.layout.item_home_divider);
  }
}
