/*
 * Holds the title text view and the vertical item container of a drawer section, with a String
 * item as the title. The static inflate and bind overloads all resolve to
 * item_drawer_vertical_container and use the default component unless one is passed. The subclass
 * implements setItem to store mItem and schedule a rebind.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public abstract class ItemDrawerVerticalContainerBinding extends ViewDataBinding {
  /**
   * No bound value writes to this container, so it is exposed for direct use by whoever fills it.
   */
  @NonNull
  public final LinearLayout listVerticalItems;

  @NonNull
  public final TextView textHomeContainerTitle;

  /**
   * Title text; when it is null or empty, the subclass hides the title view.
   */
  @Bindable
  protected String mItem;

  protected ItemDrawerVerticalContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listVerticalItems, TextView textHomeContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listVerticalItems = listVerticalItems;
    this.textHomeContainerTitle = textHomeContainerTitle;
  }

  /**
   * Accepts null, which hides the title.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerVerticalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerVerticalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerVerticalContainerBinding>inflateInternal(inflater, R.layout.item_drawer_vertical_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerVerticalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerVerticalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<ItemDrawerVerticalContainerBinding>inflateInternal(inflater, R.layout.item_drawer_vertical_container, null, false, component);
  }

  @NonNull
  public static ItemDrawerVerticalContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerVerticalContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_drawer_vertical_container.
    return (ItemDrawerVerticalContainerBinding)bind(component, view, R.layout.item_drawer_vertical_container);
  }
}
