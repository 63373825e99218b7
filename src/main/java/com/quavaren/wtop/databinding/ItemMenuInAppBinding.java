/*
 * Declares the view holder for an expandable in-app menu row. Its views are a container for
 * subcategory rows, an expand indicator image, an item icon and a label. It has three bindable
 * variables: the menu item, an expanded-state flow and the menu view model. Instances come from
 * the static inflate overloads or from bind on an existing view; overloads without a component
 * argument use DataBindingUtil's default component. Setters are abstract so the subclass can
 * observe the expanded flow and schedule rebinding, while the getters return the last stored
 * values.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.menu.MenuViewModel;

import kotlinx.coroutines.flow.StateFlow;

public abstract class ItemMenuInAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerMenuItemSubcategories;

  @NonNull
  public final ImageView imageMenuItemExpand;

  @NonNull
  public final ImageView imageMenuItemInApp;

  @NonNull
  public final TextView textMenuItemInApp;

  /**
   * Holds the flow itself rather than its current value, so the subclass can react to later
   * emissions. It stays null until setExpanded runs.
   */
  @Bindable
  protected StateFlow<Boolean> mExpanded;

  @Bindable
  protected MenuItem mItem;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * Subclasses pass views already found in the layout, in the order container, expand image, icon
   * image, label. The two ImageView arguments share a type, so swapping them would compile but
   * wire the wrong view.
   */
  protected ItemMenuInAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerMenuItemSubcategories, ImageView imageMenuItemExpand,
      ImageView imageMenuItemInApp, TextView textMenuItemInApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMenuItemSubcategories = containerMenuItemSubcategories;
    this.imageMenuItemExpand = imageMenuItemExpand;
    this.imageMenuItemInApp = imageMenuItemInApp;
    this.textMenuItemInApp = textMenuItemInApp;
  }

  public abstract void setItem(@Nullable MenuItem item);

  @Nullable
  public MenuItem getItem() {
    return mItem;
  }

  public abstract void setExpanded(@Nullable StateFlow<Boolean> expanded);

  @Nullable
  public StateFlow<Boolean> getExpanded() {
    return mExpanded;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMenuInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.item_menu_in_app, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation paths reach inflateInternal with the in-app item layout. Here root only
    // supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ItemMenuInAppBinding>inflateInternal(inflater, R.layout.item_menu_in_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.inflate(inflater, R.layout.item_menu_in_app, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMenuInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and must be added
    // by the caller.
    return ViewDataBinding.<ItemMenuInAppBinding>inflateInternal(inflater, R.layout.item_menu_in_app, null, false, component);
  }

  public static ItemMenuInAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated  Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMenuInAppBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here. The view must be the root of the in-app item layout, or the cast
    // to this type fails.
    return (ItemMenuInAppBinding)bind(component, view, R.layout.item_menu_in_app);
  }
}
