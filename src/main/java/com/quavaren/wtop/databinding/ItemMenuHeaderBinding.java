/*
 * Declares the typed handle for the item_menu_header layout. The constructor sets four public view
 * references once: the divider, the profile image, the log-out text and the welcome text. A
 * MenuViewModel is held in the bindable field mItem. The static inflate and bind overloads all
 * resolve to item_menu_header, and those without a component use DataBindingUtil's default; the
 * concrete subclass supplies setItem and the binding logic.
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

import com.quavaren.hubbard.view.CircleProgressImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.menu.MenuViewModel;

public abstract class ItemMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerMenuWelcome;

  @NonNull
  public final CircleProgressImageView imageMenuProfile;

  @NonNull
  public final TextView textMenuLogOut;

  @NonNull
  public final TextView textMenuWelcome;

  /**
   * Holds the MenuViewModel whose flows and click handlers the subclass binds; while it is null,
   * no flow is observed and clicks are ignored.
   */
  @Bindable
  protected MenuViewModel mItem;

  /**
   * The four views arrive already located from the mapped bindings array, in the order of the
   * parameters.
   */
  protected ItemMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerMenuWelcome, CircleProgressImageView imageMenuProfile, TextView textMenuLogOut,
      TextView textMenuWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerMenuWelcome = dividerMenuWelcome;
    this.imageMenuProfile = imageMenuProfile;
    this.textMenuLogOut = textMenuLogOut;
    this.textMenuWelcome = textMenuWelcome;
  }

  public abstract void setItem(@Nullable MenuViewModel item);

  @Nullable
  public MenuViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuHeaderBinding>inflateInternal(inflater, R.layout.item_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned root itself.
    return ViewDataBinding.<ItemMenuHeaderBinding>inflateInternal(inflater, R.layout.item_menu_header, null, false, component);
  }

  public static ItemMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_menu_header; the cast assumes that layout.
    return (ItemMenuHeaderBinding)bind(component, view, R.layout.item_menu_header);
  }
}
