/*
 * Declares the five views of the settings footer layout and the SettingsViewModel it binds, and
 * leaves setItem to a concrete subclass that reacts to the item. The static inflate and bind
 * methods create or attach a binding for R.layout.item_settings_footer. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.settings.SettingsViewModel;

public abstract class ItemSettingsFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonSettingsDeviceNotifications;

  @NonNull
  public final MaterialButton buttonSettingsFooter;

  @NonNull
  public final SwitchMaterial switchSettingsFooterSizer;

  @NonNull
  public final TextView textSettingsDeviceNotifications;

  @NonNull
  public final TextView textSettingsDeviceNotificationsDescription;

  /**
   * Marked Bindable so that changes to the item can be reported with notifyPropertyChanged. It is
   * read by getItem and by the subclass while binding.
   */
  @Bindable
  protected SettingsViewModel mItem;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The views are stored
   * exactly as the subclass hands them over, and none is checked here.
   */
  protected ItemSettingsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonSettingsDeviceNotifications, MaterialButton buttonSettingsFooter,
      SwitchMaterial switchSettingsFooterSizer, TextView textSettingsDeviceNotifications,
      TextView textSettingsDeviceNotificationsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSettingsDeviceNotifications = buttonSettingsDeviceNotifications;
    this.buttonSettingsFooter = buttonSettingsFooter;
    this.switchSettingsFooterSizer = switchSettingsFooterSizer;
    this.textSettingsDeviceNotifications = textSettingsDeviceNotifications;
    this.textSettingsDeviceNotificationsDescription = textSettingsDeviceNotificationsDescription;
  }

  /**
   * Abstract so that each implementation can set its own dirty bits before requesting a rebind.
   */
  public abstract void setItem(@Nullable SettingsViewModel item);

  @Nullable
  public SettingsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params. inflateInternal returns the
    // binding cast to this type.
    return ViewDataBinding.<ItemSettingsFooterBinding>inflateInternal(inflater, R.layout.item_settings_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsFooterBinding>inflateInternal(inflater, R.layout.item_settings_footer, null, false, component);
  }

  public static ItemSettingsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast assumes the view came from
    // item_settings_footer.
    return (ItemSettingsFooterBinding)bind(component, view, R.layout.item_settings_footer);
  }
}
