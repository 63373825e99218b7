/*
 * Holds the See-all button, a vertical LinearLayout, the title TextView, a bindable title string
 * and a bindable HomeViewModel for the item_drawer_traffic_container layout. The setters for both
 * variables are left to a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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
import com.quavaren.wtop.ui.home.HomeViewModel;

public abstract class ItemDrawerTrafficContainerBinding extends ViewDataBinding {
  /**
   * ItemDrawerTrafficContainerBindingImpl attaches its click callback here and gives it the same
   * visibility as the title.
   */
  @NonNull
  public final TextView buttonTrafficLatestSeeAll;

  /**
   * Exposed for callers. Neither this class nor its implementation adds children to it.
   */
  @NonNull
  public final LinearLayout listVerticalItems;

  @NonNull
  public final TextView textHomeContainerTitle;

  /**
   * Title string. When it is null or empty, the implementation hides both the title and the
   * See-all button.
   */
  @Bindable
  protected String mItem;

  /**
   * Target of the See-all click. The implementation reads it when the button is tapped, not when
   * binding.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views are passed in already found by the subclass, and _localFieldCount is the number of
   * observable fields the base tracks.
   */
  protected ItemDrawerTrafficContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonTrafficLatestSeeAll, LinearLayout listVerticalItems,
      TextView textHomeContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTrafficLatestSeeAll = buttonTrafficLatestSeeAll;
    this.listVerticalItems = listVerticalItems;
    this.textHomeContainerTitle = textHomeContainerTitle;
  }

  /**
   * The implementation stores the string, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * The implementation stores the view model and requests a rebind. A null view model makes clicks
   * do nothing.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDrawerTrafficContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters. With true, the inflated
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerTrafficContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerTrafficContainerBinding>inflateInternal(inflater, R.layout.item_drawer_traffic_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerTrafficContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerTrafficContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemDrawerTrafficContainerBinding>inflateInternal(inflater, R.layout.item_drawer_traffic_container, null, false, component);
  }

  @NonNull
  public static ItemDrawerTrafficContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerTrafficContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an item_drawer_traffic_container layout. The result
    // is cast to this type.
    return (ItemDrawerTrafficContainerBinding)bind(component, view, R.layout.item_drawer_traffic_container);
  }
}
