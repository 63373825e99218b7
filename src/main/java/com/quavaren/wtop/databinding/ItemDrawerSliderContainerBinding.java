/*
 * Holds the slider RecyclerView, the title TextView and a bindable title string for the
 * item_drawer_slider_container layout, and leaves setItem to a subclass. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDrawerSliderContainerBinding extends ViewDataBinding {
  /**
   * Exposed for callers to configure. Neither this class nor ItemDrawerSliderContainerBindingImpl
   * binds data to it.
   */
  @NonNull
  public final RecyclerView listSliderItems;

  /**
   * ItemDrawerSliderContainerBindingImpl fills this from mItem and sets it to GONE when the text
   * is null or empty.
   */
  @NonNull
  public final TextView textHomeContainerTitle;

  /**
   * Title string. Null and empty are both accepted, and the implementation treats both as "hide
   * the title".
   */
  @Bindable
  protected String mItem;

  /**
   * Views come in already found by the subclass, and _localFieldCount is the number of observable
   * fields the base tracks.
   */
  protected ItemDrawerSliderContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listSliderItems, TextView textHomeContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSliderItems = listSliderItems;
    this.textHomeContainerTitle = textHomeContainerTitle;
  }

  /**
   * The implementation stores the string, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerSliderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters. With true, the inflated
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerSliderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerSliderContainerBinding>inflateInternal(inflater, R.layout.item_drawer_slider_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerSliderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerSliderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemDrawerSliderContainerBinding>inflateInternal(inflater, R.layout.item_drawer_slider_container, null, false, component);
  }

  @NonNull
  public static ItemDrawerSliderContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerSliderContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_drawer_slider_container layout. The result is
    // cast to this type.
    return (ItemDrawerSliderContainerBinding)bind(component, view, R.layout.item_drawer_slider_container);
  }
}
