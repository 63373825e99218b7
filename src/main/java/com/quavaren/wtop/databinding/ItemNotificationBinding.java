/*
 * Types one notification row: the views of the item layout plus two bindable variables, the
 * Notification shown in the row and a NotificationsViewModel. The factories pass
 * R.layout.item_notification to the data-binding runtime, which returns a concrete subclass. That
 * subclass implements the two setters, and the getters read back the fields it stores.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.hll.Notification;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.notifications.NotificationsViewModel;

/**
 * Base binding for R.layout.item_notification: one notification row (image, age, text, expiry date
 * and action button), bound to its Notification and the NotificationsViewModel.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonNotification;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final TextView textNotificationExpires;

  @NonNull
  public final TextView textNotificationText;

  @NonNull
  public final TextView textNotificationTime;

  /**
   * The row's data and the model are two separate variables with their own BR ids, so each has to
   * be set on its own.
   */
  @Bindable
  protected Notification mItem;

  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * The five views are stored in parameter order after the superclass gets the component, the root
   * and the observable field count.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonNotification, ImageView imageNotification, TextView textNotificationExpires,
      TextView textNotificationText, TextView textNotificationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotification = buttonNotification;
    this.imageNotification = imageNotification;
    this.textNotificationExpires = textNotificationExpires;
    this.textNotificationText = textNotificationText;
    this.textNotificationTime = textNotificationTime;
  }

  public abstract void setItem(@Nullable Notification item);

  /**
   * Returns whatever the subclass stored, and null before the first setItem.
   */
  @Nullable
  public Notification getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row the parent's layout params without
    // adding it; the four-argument form does the work with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here, so the row root gets no layout params from a container.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  /**
   * Wraps a row view already inflated from item_notification, using the default component.
   */
  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
