/*
 * Abstract data-binding class for the item_post_large layout: it holds eleven final view
 * references, including a Space and a plain background View, plus the PostDrawerProvider item they
 * display. The static inflate methods pass R.layout.item_post_large to inflateInternal, with or
 * without a parent. The bind methods cast the base bind result for an existing view. The
 * non-deprecated variants supply the default binding component, and concrete subclasses implement
 * setItem and perform the view updates.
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

/**
 * The views are public final fields, so callers and adapters reach them directly without a
 * findViewById lookup.
 */
public abstract class ItemPostLargeBinding extends ViewDataBinding {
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
   * Starts null; getItem returns whatever a subclass's setItem last stored here.
   */
  @Bindable
  protected PostDrawerProvider mItem;

  /**
   * Each parameter after _localFieldCount is a resolved view assigned one to one to its field;
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected ItemPostLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundPostLargeItem, ImageButton buttonPostLargeItemSave,
      ImageButton buttonPostLargeItemShare, View dividerPostLargeItem,
      ShapeableImageView imagePostLargeItem, Space spacePostLargeItem,
      TextView textPostLargeItemAlert, TextView textPostLargeItemCategory,
      TextView textPostLargeItemCredit, TextView textPostLargeItemDate,
      TextView textPostLargeItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPostLargeItem = backgroundPostLargeItem;
    this.buttonPostLargeItemSave = buttonPostLargeItemSave;
    this.buttonPostLargeItemShare = buttonPostLargeItemShare;
    this.dividerPostLargeItem = dividerPostLargeItem;
    this.imagePostLargeItem = imagePostLargeItem;
    this.spacePostLargeItem = spacePostLargeItem;
    this.textPostLargeItemAlert = textPostLargeItemAlert;
    this.textPostLargeItemCategory = textPostLargeItemCategory;
    this.textPostLargeItemCredit = textPostLargeItemCredit;
    this.textPostLargeItemDate = textPostLargeItemDate;
    this.textPostLargeItemTitle = textPostLargeItemTitle;
  }

  /**
   * Abstract: each concrete binding decides how a new item, or null, is pushed into the views.
   */
  public abstract void setItem(@Nullable PostDrawerProvider item);

  @Nullable
  public PostDrawerProvider getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true, the inflated row is added to root; with false, root only supplies
   * layout parameters for inflation.
   */
  @NonNull
  public static ItemPostLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPostLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPostLargeBinding)ViewDataBinding.<ItemPostLargeBinding>inflateInternal(inflater, R.layout.item_post_large, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent, so the returned row is detached.
   */
  @NonNull
  public static ItemPostLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPostLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the row on its own, leaving attachment to the
    // caller.
    return (ItemPostLargeBinding)ViewDataBinding.<ItemPostLargeBinding>inflateInternal(inflater, R.layout.item_post_large, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_post_large, using the default component.
   */
  public static ItemPostLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPostLargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostLargeBinding)bind(component, view, R.layout.item_post_large);
  }
}
