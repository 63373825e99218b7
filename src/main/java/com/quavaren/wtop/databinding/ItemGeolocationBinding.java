/*
 * Declares the typed view holder for the item_geolocation layout. It exposes the address and label
 * TextViews and the bound Reward.Geolocation. The inflate overloads create the layout and the bind
 * overloads wrap an existing view. The shorter overloads pass DataBindingUtil's default component
 * to the Object-component versions, which call ViewDataBinding with R.layout.item_geolocation.
 * setItem is left to the subclass, which stores the value in mItem for getItem to return.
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

import com.quavaren.hubbard.data.hll.Reward;
import com.quavaren.wtop.R;

public abstract class ItemGeolocationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass decides which mapped view becomes the address view
   * and which becomes the label view.
   */
  @NonNull
  public final TextView textGeolocationItemAddress;

  @NonNull
  public final TextView textGeolocationItemLabel;

  /**
   * Backing value for the item variable: written by the subclass's setItem and read by getItem and
   * by each rebind pass.
   */
  @Bindable
  protected Reward.Geolocation mItem;

  protected ItemGeolocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textGeolocationItemAddress, TextView textGeolocationItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textGeolocationItemAddress = textGeolocationItemAddress;
    this.textGeolocationItemLabel = textGeolocationItemLabel;
  }

  public abstract void setItem(@Nullable Reward.Geolocation item);

  @Nullable
  public Reward.Geolocation getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ItemGeolocationBinding>inflateInternal(inflater, R.layout.item_geolocation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemGeolocationBinding>inflateInternal(inflater, R.layout.item_geolocation, null, false, component);
  }

  public static ItemGeolocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGeolocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type, so the view must have been
    // inflated from item_geolocation.
    return (ItemGeolocationBinding)bind(component, view, R.layout.item_geolocation);
  }
}
