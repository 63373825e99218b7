/*
 * Declares the binding for the notifications load-more item: it exposes one MaterialButton and a
 * bindable NotificationsViewModel. The static inflate overloads all end in inflateInternal with
 * the item_notifications_load_more layout and differ only in parent, attach flag and component.
 * bind maps an existing view as that same layout. The subclass in this document implements setItem
 * by storing mItem and requesting a rebind.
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

import com.google.android.material.button.MaterialButton;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.notifications.NotificationsViewModel;

public abstract class ItemNotificationsLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCategoryLoadMore;

  @Bindable
  protected NotificationsViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will register.
   * The load-more subclass passes 1 for its StateFlow.
   */
  protected ItemNotificationsLoadMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonCategoryLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCategoryLoadMore = buttonCategoryLoadMore;
  }

  public abstract void setItem(@Nullable NotificationsViewModel item);

  @Nullable
  public NotificationsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot false means root only supplies layout params and the
    // inflated view is not added to it.
    return ViewDataBinding.<ItemNotificationsLoadMoreBinding>inflateInternal(inflater, R.layout.item_notifications_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationsLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false means the new view has no container and takes no
    // layout params from one.
    return ViewDataBinding.<ItemNotificationsLoadMoreBinding>inflateInternal(inflater, R.layout.item_notifications_load_more, null, false, component);
  }

  public static ItemNotificationsLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNotificationsLoadMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type relies on the view belonging to the load-more layout.
    return (ItemNotificationsLoadMoreBinding)bind(component, view, R.layout.item_notifications_load_more);
  }
}
