/*
 * Declares the binding type for a settings notification-category row. It holds public final
 * references to the row's expand button, divider, indent space, switch and label, plus the
 * bindable item. Static factories inflate or bind R.layout.item_setting_notification_category.
 * ItemSettingNotificationCategoryBindingImpl supplies setItem and the view updates.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.settings.NotificationCategoryProvider;

public abstract class ItemSettingNotificationCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonSettingsCategoryExpand;

  @NonNull
  public final View dividerNotificationCategory;

  @NonNull
  public final Space spaceNotificationCategoryIndent;

  @NonNull
  public final SwitchMaterial switchSettingsNotificationCategory;

  @NonNull
  public final TextView textWeatherAlerts;

  /**
   * Holds the current provider: subclasses assign it in setItem, and getItem returns it as is,
   * which is null until an item is set.
   */
  @Bindable
  protected NotificationCategoryProvider mItem;

  /**
   * The subclass passes in views it has already located. _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected ItemSettingNotificationCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonSettingsCategoryExpand,
      View dividerNotificationCategory, Space spaceNotificationCategoryIndent,
      SwitchMaterial switchSettingsNotificationCategory, TextView textWeatherAlerts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSettingsCategoryExpand = buttonSettingsCategoryExpand;
    this.dividerNotificationCategory = dividerNotificationCategory;
    this.spaceNotificationCategoryIndent = spaceNotificationCategoryIndent;
    this.switchSettingsNotificationCategory = switchSettingsNotificationCategory;
    this.textWeatherAlerts = textWeatherAlerts;
  }

  /**
   * Implementations must store the item and schedule a rebind so the views reflect it.
   */
  public abstract void setItem(@Nullable NotificationCategoryProvider item);

  @Nullable
  public NotificationCategoryProvider getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static ItemSettingNotificationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
   * and returns the binding for the new view.
   */
  @NonNull
  @Deprecated
  public static ItemSettingNotificationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingNotificationCategoryBinding>inflateInternal(inflater, R.layout.item_setting_notification_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingNotificationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemSettingNotificationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingNotificationCategoryBinding>inflateInternal(inflater, R.layout.item_setting_notification_category, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  @NonNull
  public static ItemSettingNotificationCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingNotificationCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_setting_notification_category.
    return (ItemSettingNotificationCategoryBinding)bind(component, view, R.layout.item_setting_notification_category);
  }
}
