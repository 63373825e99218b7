/*
 * Declares the typed view holder for the item_help_url layout. It exposes a single TextView and
 * two bound variables, a MenuItem and a HelpViewModel, which a subclass stores through the
 * abstract setters and the getters read back. The inflate overloads create the layout and the bind
 * overloads wrap an existing view. The shorter overloads pass DataBindingUtil's default component
 * to the Object-component versions, which call ViewDataBinding with R.layout.item_help_url.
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

import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.help.HelpViewModel;

public abstract class ItemHelpUrlBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps out of the layout.
   */
  @NonNull
  public final TextView textHelpItemUrl;

  /**
   * Backing value for the item variable; getItem returns it unchanged, including null.
   */
  @Bindable
  protected MenuItem mItem;

  /**
   * Backing value for the viewModel variable; getViewModel returns it unchanged, including null.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  protected ItemHelpUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHelpItemUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHelpItemUrl = textHelpItemUrl;
  }

  public abstract void setItem(@Nullable MenuItem item);

  @Nullable
  public MenuItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHelpUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHelpUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ItemHelpUrlBinding>inflateInternal(inflater, R.layout.item_help_url, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHelpUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view stays detached.
    return ViewDataBinding.<ItemHelpUrlBinding>inflateInternal(inflater, R.layout.item_help_url, null, false, component);
  }

  public static ItemHelpUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHelpUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type, so the view must have been
    // inflated from item_help_url.
    return (ItemHelpUrlBinding)bind(component, view, R.layout.item_help_url);
  }
}
