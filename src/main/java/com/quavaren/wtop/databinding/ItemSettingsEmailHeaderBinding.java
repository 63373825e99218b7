/*
 * Declares the binding type for the settings email header row. It holds a reference to the header
 * TextView and the bindable SettingsViewModel item. Static factories inflate or bind
 * R.layout.item_settings_email_header, and setItem is left to a subclass.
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

public abstract class ItemSettingsEmailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textSettingsEmailHeader;

  /**
   * Holds the current view model: a subclass assigns it in setItem, and getItem returns it as is,
   * which is null until it is set.
   */
  @Bindable
  protected SettingsViewModel mItem;

  /**
   * The header TextView arrives already located; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ItemSettingsEmailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textSettingsEmailHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSettingsEmailHeader = textSettingsEmailHeader;
  }

  /**
   * Implementations must store the model and schedule a rebind so the header reflects it.
   */
  public abstract void setItem(@Nullable SettingsViewModel item);

  @Nullable
  public SettingsViewModel getItem() {
    return mItem;
  }

  /**
   * Uses the default component from DataBindingUtil and attaches to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemSettingsEmailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsEmailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsEmailHeaderBinding>inflateInternal(inflater, R.layout.item_settings_email_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsEmailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemSettingsEmailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsEmailHeaderBinding>inflateInternal(inflater, R.layout.item_settings_email_header, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the two-argument form holds only if the view came
   * from item_settings_email_header.
   */
  @NonNull
  public static ItemSettingsEmailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsEmailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingsEmailHeaderBinding)bind(component, view, R.layout.item_settings_email_header);
  }
}
