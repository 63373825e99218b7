/*
 * Exposes the four views of the notifications header layout as final fields, with one bindable
 * input named item but typed as the notifications view model. setItem is abstract, so a concrete
 * subclass stores the value and schedules a rebind, while getItem only returns the stored field.
 * The static inflate and bind methods all resolve to R.layout.item_notifications_header, using the
 * default binding component unless one is passed.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.notifications.NotificationsViewModel;

public abstract class ItemNotificationsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonNotificationsMarkAllRead;

  @NonNull
  public final ImageButton buttonNotificationsSettings;

  @NonNull
  public final ImageView imageNotificationsHeader;

  @NonNull
  public final TextView textNotificationsHeader;

  /**
   * Holds the view model itself, not a data item.
   */
  @Bindable
  protected NotificationsViewModel mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the four views are stored in the
   * order given.
   */
  protected ItemNotificationsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonNotificationsMarkAllRead,
      ImageButton buttonNotificationsSettings, ImageView imageNotificationsHeader,
      TextView textNotificationsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNotificationsMarkAllRead = buttonNotificationsMarkAllRead;
    this.buttonNotificationsSettings = buttonNotificationsSettings;
    this.imageNotificationsHeader = imageNotificationsHeader;
    this.textNotificationsHeader = textNotificationsHeader;
  }

  public abstract void setItem(@Nullable NotificationsViewModel item);

  @Nullable
  public NotificationsViewModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the header is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsHeaderBinding>inflateInternal(inflater, R.layout.item_notifications_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationsHeaderBinding>inflateInternal(inflater, R.layout.item_notifications_header, null, false, component);
  }

  /**
   * The view must be the root of an item_notifications_header layout; the two-argument form casts
   * the result to this type.
   */
  public static ItemNotificationsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationsHeaderBinding)bind(component, view, R.layout.item_notifications_header);
  }
}
