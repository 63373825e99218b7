/*
 * Declares the nine views of the settings header layout and the SettingsViewModel it binds, and
 * leaves setItem to a concrete subclass. The constructor only stores the views it receives. The
 * inflate overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones, which inflate R.layout.item_settings_header through inflateInternal. bind
 * attaches to a view already inflated from that layout.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.settings.SettingsViewModel;

public abstract class ItemSettingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundSettingsAccountCreated;

  @NonNull
  public final Group groupSettingsFromRegistration;

  @NonNull
  public final Group groupSettingsHeaderNormal;

  @NonNull
  public final ImageView imageSettingsHeader;

  @NonNull
  public final Space spaceSettingsAccountCreated;

  @NonNull
  public final TextView textSettingsAccountCreated;

  @NonNull
  public final TextView textSettingsAlertPreferences;

  @NonNull
  public final TextView textSettingsHeader;

  @NonNull
  public final TextView textSettingsNotifications;

  /**
   * Marked Bindable so that item changes can be announced with notifyPropertyChanged. getItem
   * returns it exactly as the subclass last stored it.
   */
  @Bindable
  protected SettingsViewModel mItem;

  /**
   * The subclass passes 2 as _localFieldCount, one slot per observed flow. The views are stored as
   * given, without checks.
   */
  protected ItemSettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundSettingsAccountCreated, Group groupSettingsFromRegistration,
      Group groupSettingsHeaderNormal, ImageView imageSettingsHeader,
      Space spaceSettingsAccountCreated, TextView textSettingsAccountCreated,
      TextView textSettingsAlertPreferences, TextView textSettingsHeader,
      TextView textSettingsNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundSettingsAccountCreated = backgroundSettingsAccountCreated;
    this.groupSettingsFromRegistration = groupSettingsFromRegistration;
    this.groupSettingsHeaderNormal = groupSettingsHeaderNormal;
    this.imageSettingsHeader = imageSettingsHeader;
    this.spaceSettingsAccountCreated = spaceSettingsAccountCreated;
    this.textSettingsAccountCreated = textSettingsAccountCreated;
    this.textSettingsAlertPreferences = textSettingsAlertPreferences;
    this.textSettingsHeader = textSettingsHeader;
    this.textSettingsNotifications = textSettingsNotifications;
  }

  /**
   * Each implementation sets its own dirty bits and requests a rebind, so the views change in a
   * later pass rather than inside this call.
   */
  public abstract void setItem(@Nullable SettingsViewModel item);

  @Nullable
  public SettingsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller with a custom DataBindingComponent must use the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // root view itself.
    return ViewDataBinding.<ItemSettingsHeaderBinding>inflateInternal(inflater, R.layout.item_settings_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsHeaderBinding>inflateInternal(inflater, R.layout.item_settings_header, null, false, component);
  }

  public static ItemSettingsHeaderBinding bind(@NonNull View view) {
    // Attaches to an existing view, which must have been inflated from item_settings_header for
    // the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingsHeaderBinding)bind(component, view, R.layout.item_settings_header);
  }
}
