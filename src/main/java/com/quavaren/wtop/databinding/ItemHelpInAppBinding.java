/*
 * Declares the typed view holder for the item_help_in_app layout. It exposes the image and text
 * views plus two bound variables, a MenuItem and a HelpViewModel. The inflate overloads create the
 * layout and the bind overloads wrap an existing view. The shorter overloads supply
 * DataBindingUtil's default component to the Object-component overloads, which call
 * ViewDataBinding with R.layout.item_help_in_app. The abstract setters are left to the subclass,
 * and the getters return the last stored values.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.api.MenuItem;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.help.HelpViewModel;

public abstract class ItemHelpInAppBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor from the mapped layout views the subclass
   * passes in.
   */
  @NonNull
  public final ImageView imageHelpItemInApp;

  @NonNull
  public final TextView textHelpItemInApp;

  /**
   * Menu entry shown by the row; the subclass also reads it when forwarding a click.
   */
  @Bindable
  protected MenuItem mItem;

  /**
   * Receiver for clicks on the row; it may be null, in which case the subclass's click handler
   * does nothing.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  protected ItemHelpInAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHelpItemInApp, TextView textHelpItemInApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHelpItemInApp = imageHelpItemInApp;
    this.textHelpItemInApp = textHelpItemInApp;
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
  public static ItemHelpInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHelpInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ItemHelpInAppBinding>inflateInternal(inflater, R.layout.item_help_in_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHelpInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ItemHelpInAppBinding>inflateInternal(inflater, R.layout.item_help_in_app, null, false, component);
  }

  public static ItemHelpInAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHelpInAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type, so the view must come from
    // item_help_in_app.
    return (ItemHelpInAppBinding)bind(component, view, R.layout.item_help_in_app);
  }
}
