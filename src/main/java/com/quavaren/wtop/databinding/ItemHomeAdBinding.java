/*
 * Abstract binding for the home ad layout. It exposes the layout's FrameLayout container and holds
 * the Drawer.Ad item bound to it, and its subclass supplies setItem. Every inflate and bind
 * overload resolves to R.layout.item_home_ad. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.api.Drawer;
import com.quavaren.wtop.R;

public abstract class ItemHomeAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerHomeAd;

  /**
   * Holds the current ad for getItem. The subclass's setItem is what writes it.
   */
  @Bindable
  protected Drawer.Ad mItem;

  /**
   * _localFieldCount is the number of observable-field slots the subclass asks the base class to
   * reserve.
   */
  protected ItemHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerHomeAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHomeAd = containerHomeAd;
  }

  public abstract void setItem(@Nullable Drawer.Ad item);

  @Nullable
  public Drawer.Ad getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAdBinding>inflateInternal(inflater, R.layout.item_home_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ItemHomeAdBinding>inflateInternal(inflater, R.layout.item_home_ad, null, false, component);
  }

  @NonNull
  public static ItemHomeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view and casts the result to this layout's binding type.
    return (ItemHomeAdBinding)bind(component, view, R.layout.item_home_ad);
  }
}
