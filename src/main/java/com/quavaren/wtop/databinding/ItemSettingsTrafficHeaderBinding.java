/*
 * Binding for the traffic header row in settings: it exposes the divider and the weather-alerts
 * text view and keeps the bound SettingsViewModel in mItem, which subclasses fill through setItem.
 * inflate builds the view tree from R.layout.item_settings_traffic_header, and bind wraps a tree
 * that is already inflated. Each overload without a component forwards DataBindingUtil's default
 * component to its deprecated counterpart.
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

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.settings.SettingsViewModel;

public abstract class ItemSettingsTrafficHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerNotificationCategory;

  @NonNull
  public final TextView textWeatherAlerts;

  @Bindable
  protected SettingsViewModel mItem;

  protected ItemSettingsTrafficHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerNotificationCategory, TextView textWeatherAlerts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerNotificationCategory = dividerNotificationCategory;
    this.textWeatherAlerts = textWeatherAlerts;
  }

  public abstract void setItem(@Nullable SettingsViewModel item);

  @Nullable
  public SettingsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingsTrafficHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters and the caller adds the
    // returned view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsTrafficHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsTrafficHeaderBinding>inflateInternal(inflater, R.layout.item_settings_traffic_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsTrafficHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsTrafficHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must place the returned root in a container.
    return ViewDataBinding.<ItemSettingsTrafficHeaderBinding>inflateInternal(inflater, R.layout.item_settings_traffic_header, null, false, component);
  }

  public static ItemSettingsTrafficHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsTrafficHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingsTrafficHeaderBinding)bind(component, view, R.layout.item_settings_traffic_header);
  }
}
