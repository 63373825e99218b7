/*
 * Binding for the opt-in settings row: it keeps final references to the row's switch and label and
 * holds the current OptInProvider in mItem, which subclasses fill through setItem. The inflate
 * overloads build a new view tree from R.layout.item_settings_opt_in, and bind attaches to a tree
 * that already exists. Each overload without a component forwards DataBindingUtil's default
 * component to the matching deprecated overload that takes one explicitly.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.settings.OptInProvider;

public abstract class ItemSettingsOptInBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial switchSettingsOptIn;

  @NonNull
  public final TextView textSettingsOptIn;

  @Bindable
  protected OptInProvider mItem;

  protected ItemSettingsOptInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchSettingsOptIn, TextView textSettingsOptIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchSettingsOptIn = switchSettingsOptIn;
    this.textSettingsOptIn = textSettingsOptIn;
  }

  public abstract void setItem(@Nullable OptInProvider item);

  @Nullable
  public OptInProvider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingsOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsOptInBinding>inflateInternal(inflater, R.layout.item_settings_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view in a container.
    return ViewDataBinding.<ItemSettingsOptInBinding>inflateInternal(inflater, R.layout.item_settings_opt_in, null, false, component);
  }

  public static ItemSettingsOptInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsOptInBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout and returns the binding typed as this
    // class.
    return (ItemSettingsOptInBinding)bind(component, view, R.layout.item_settings_opt_in);
  }
}
