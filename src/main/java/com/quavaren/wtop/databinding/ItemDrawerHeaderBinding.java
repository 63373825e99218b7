/*
 * Declares the binding for a drawer section header with a title and a see-all text view, driven by
 * one bindable HeaderProvider. A subclass implements the provider's setter. The inflate and bind
 * factories all resolve R.layout.item_drawer_header through ViewDataBinding, using the default
 * binding component when the caller passes none.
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
import com.quavaren.wtop.ui.home.HeaderProvider;

public abstract class ItemDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHomeContainerSeeAll;

  @NonNull
  public final TextView textHomeContainerTitle;

  /**
   * The provider that was last set, or null; the getter returns it as stored.
   */
  @Bindable
  protected HeaderProvider mItem;

  /**
   * Each view is stored once from the inflated tree, and the final fields keep the binding tied to
   * that tree.
   */
  protected ItemDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHomeContainerSeeAll, TextView textHomeContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHomeContainerSeeAll = textHomeContainerSeeAll;
    this.textHomeContainerTitle = textHomeContainerTitle;
  }

  public abstract void setItem(@Nullable HeaderProvider Item);

  @Nullable
  public HeaderProvider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_drawer_header; attachToRoot decides whether root receives the header or only
    // lends its layout parameters.
    return ViewDataBinding.<ItemDrawerHeaderBinding>inflateInternal(inflater, R.layout.item_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the caller to add the root view to a container.
    return ViewDataBinding.<ItemDrawerHeaderBinding>inflateInternal(inflater, R.layout.item_drawer_header, null, false, component);
  }

  @NonNull
  public static ItemDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's root came from item_drawer_header.
    return (ItemDrawerHeaderBinding)bind(component, view, R.layout.item_drawer_header);
  }
}
