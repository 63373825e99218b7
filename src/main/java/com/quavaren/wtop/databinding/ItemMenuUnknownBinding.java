/*
 * Abstract data binding for the item_menu_unknown layout, carrying one bindable MenuItem. The
 * static inflate and bind methods build or attach the layout and return the concrete binding
 * created for it. The overloads without a component fall back to DataBindingUtil's default
 * component. Subclasses implement setItem, while getItem returns whatever was last stored in
 * mItem.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.wtop.R;

public abstract class ItemMenuUnknownBinding extends ViewDataBinding {
  @Bindable
  protected MenuItem mItem;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches.
   */
  protected ItemMenuUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem( MenuItem item);

  public MenuItem getItem() {
    return mItem;
  }

  public static ItemMenuUnknownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuUnknownBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent with attachToRoot false, so the returned view is detached and carries
    // no parent layout parameters.
    return ViewDataBinding.<ItemMenuUnknownBinding>inflateInternal(inflater, R.layout.item_menu_unknown, null, false, component);
  }

  public static ItemMenuUnknownBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuUnknownBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemMenuUnknownBinding>inflateInternal(inflater, R.layout.item_menu_unknown, root, attachToRoot, component);
  }

  public static ItemMenuUnknownBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuUnknownBinding bind(View view, Object component) {
    // The layout id tells the framework which binding to create for the view; the result is cast
    // to this type.
    return (ItemMenuUnknownBinding)bind(component, view, R.layout.item_menu_unknown);
  }
}
