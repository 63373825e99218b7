/*
 * Exposes the views of the large single-post layout as final fields and holds one bindable
 * PostDrawerProvider item that a subclass binds into them. The static inflate and bind methods are
 * the entry points: each inflates or attaches R.layout.item_post_single_large through
 * ViewDataBinding and returns the typed binding. The overloads without a component argument pass
 * the default binding component. A caller then hands the data to setItem, and getItem reads back
 * the same field.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.home.PostDrawerProvider;

public abstract class ItemPostSingleLargeBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundPostLargeItem;

  @NonNull
  public final ImageButton buttonPostLargeItemSave;

  @NonNull
  public final ImageButton buttonPostLargeItemShare;

  @NonNull
  public final View dividerPostLargeItem;

  @NonNull
  public final ShapeableImageView imagePostLargeItem;

  @NonNull
  public final Space spacePostLargeItem;

  @NonNull
  public final TextView textHomeContainerTitle;

  @NonNull
  public final TextView textPostLargeItemAlert;

  @NonNull
  public final TextView textPostLargeItemCategory;

  @NonNull
  public final TextView textPostLargeItemCredit;

  @NonNull
  public final TextView textPostLargeItemDate;

  @NonNull
  public final TextView textPostLargeItemTitle;

  /**
   * Item the views are drawn from; it stays null until the subclass's setItem stores a value here.
   */
  @Bindable
  protected PostDrawerProvider mItem;

  /**
   * Receives views already located in the inflated hierarchy and keeps each in its final field;
   * _localFieldCount tells the base class how many observed values the subclass registers.
   */
  protected ItemPostSingleLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundPostLargeItem, ImageButton buttonPostLargeItemSave,
      ImageButton buttonPostLargeItemShare, View dividerPostLargeItem,
      ShapeableImageView imagePostLargeItem, Space spacePostLargeItem,
      TextView textHomeContainerTitle, TextView textPostLargeItemAlert,
      TextView textPostLargeItemCategory, TextView textPostLargeItemCredit,
      TextView textPostLargeItemDate, TextView textPostLargeItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPostLargeItem = backgroundPostLargeItem;
    this.buttonPostLargeItemSave = buttonPostLargeItemSave;
    this.buttonPostLargeItemShare = buttonPostLargeItemShare;
    this.dividerPostLargeItem = dividerPostLargeItem;
    this.imagePostLargeItem = imagePostLargeItem;
    this.spacePostLargeItem = spacePostLargeItem;
    this.textHomeContainerTitle = textHomeContainerTitle;
    this.textPostLargeItemAlert = textPostLargeItemAlert;
    this.textPostLargeItemCategory = textPostLargeItemCategory;
    this.textPostLargeItemCredit = textPostLargeItemCredit;
    this.textPostLargeItemDate = textPostLargeItemDate;
    this.textPostLargeItemTitle = textPostLargeItemTitle;
  }

  /**
   * Subclasses store the item and schedule the views to be refreshed from it.
   */
  public abstract void setItem(@Nullable PostDrawerProvider item);

  @Nullable
  public PostDrawerProvider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostSingleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSingleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<ItemPostSingleLargeBinding>inflateInternal(inflater, R.layout.item_post_single_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostSingleLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSingleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemPostSingleLargeBinding>inflateInternal(inflater, R.layout.item_post_single_large, null, false, component);
  }

  @NonNull
  public static ItemPostSingleLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostSingleLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists instead of inflating one; the cast assumes that view was
    // inflated from item_post_single_large.
    return (ItemPostSingleLargeBinding)bind(component, view, R.layout.item_post_single_large);
  }
}
