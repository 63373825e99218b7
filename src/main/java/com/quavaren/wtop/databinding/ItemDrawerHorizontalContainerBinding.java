/*
 * Declares the binding for a drawer section that holds a horizontal RecyclerView under a title,
 * with a single bindable String variable. A subclass implements the string's setter. The inflate
 * and bind factories resolve R.layout.item_drawer_horizontal_container through ViewDataBinding,
 * supplying the default binding component when none is given. This class sets no adapter or
 * contents on the list; it only exposes the RecyclerView to callers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.wtop.R;

public abstract class ItemDrawerHorizontalContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listHorizontalItems;

  @NonNull
  public final TextView textHomeContainerTitle;

  /**
   * The string last set through setItem, or null; getItem returns it directly.
   */
  @Bindable
  protected String mItem;

  /**
   * Stores the list and title views found in the inflated tree; both fields are final.
   */
  protected ItemDrawerHorizontalContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listHorizontalItems, TextView textHomeContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHorizontalItems = listHorizontalItems;
    this.textHomeContainerTitle = textHomeContainerTitle;
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; root lends its layout parameters and receives the view
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemDrawerHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every instance these factories return wraps an
    // item_drawer_horizontal_container tree.
    return ViewDataBinding.<ItemDrawerHorizontalContainerBinding>inflateInternal(inflater, R.layout.item_drawer_horizontal_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and the
    // caller must attach it.
    return ViewDataBinding.<ItemDrawerHorizontalContainerBinding>inflateInternal(inflater, R.layout.item_drawer_horizontal_container, null, false, component);
  }

  @NonNull
  public static ItemDrawerHorizontalContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerHorizontalContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's root was inflated from item_drawer_horizontal_container.
    return (ItemDrawerHorizontalContainerBinding)bind(component, view, R.layout.item_drawer_horizontal_container);
  }
}
