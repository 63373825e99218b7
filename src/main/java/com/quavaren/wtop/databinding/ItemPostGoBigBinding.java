/*
 * Abstract data-binding class for the item_post_go_big layout: it keeps final references to ten
 * views of the inflated row and the PostDrawerProvider item they show, and offers static inflate
 * and bind factories that return the concrete binding. Every inflate call ends in inflateInternal
 * with R.layout.item_post_go_big, and both bind calls pass the same layout to the base bind.
 * Callers therefore get a typed binding whose subclass supplies setItem and the actual view
 * updates.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.home.PostDrawerProvider;

/**
 * Subclasses fill the view fields once, through the constructor; the fields are final, so the set
 * of views is fixed for the life of the binding.
 */
public abstract class ItemPostGoBigBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backgroundPostGoBig;

  @NonNull
  public final ImageButton buttonPostGoBigSave;

  @NonNull
  public final ImageButton buttonPostGoBigShare;

  @NonNull
  public final View dividerPostGoBig;

  @NonNull
  public final ShapeableImageView overlayPostGoBig;

  @NonNull
  public final TextView textHomeContainerTitle;

  @NonNull
  public final TextView textPostGoBigAlert;

  @NonNull
  public final TextView textPostGoBigCredit;

  @NonNull
  public final TextView textPostGoBigItemDate;

  @NonNull
  public final TextView textPostGoBigTitle;

  @Bindable
  protected PostDrawerProvider mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already resolved and are stored as given.
   */
  protected ItemPostGoBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backgroundPostGoBig, ImageButton buttonPostGoBigSave,
      ImageButton buttonPostGoBigShare, View dividerPostGoBig, ShapeableImageView overlayPostGoBig,
      TextView textHomeContainerTitle, TextView textPostGoBigAlert, TextView textPostGoBigCredit,
      TextView textPostGoBigItemDate, TextView textPostGoBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPostGoBig = backgroundPostGoBig;
    this.buttonPostGoBigSave = buttonPostGoBigSave;
    this.buttonPostGoBigShare = buttonPostGoBigShare;
    this.dividerPostGoBig = dividerPostGoBig;
    this.overlayPostGoBig = overlayPostGoBig;
    this.textHomeContainerTitle = textHomeContainerTitle;
    this.textPostGoBigAlert = textPostGoBigAlert;
    this.textPostGoBigCredit = textPostGoBigCredit;
    this.textPostGoBigItemDate = textPostGoBigItemDate;
    this.textPostGoBigTitle = textPostGoBigTitle;
  }

  /**
   * The implementation shown stores the item, marks it dirty and requests a rebind; null is
   * accepted and binds empty values.
   */
  public abstract void setItem(@Nullable PostDrawerProvider item);

  @Nullable
  public PostDrawerProvider getItem() {
    return mItem;
  }

  /**
   * Inflates into root, attaching when attachToRoot is true, with the default binding component
   * from DataBindingUtil.
   */
  @NonNull
  public static ItemPostGoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPostGoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPostGoBigBinding)ViewDataBinding.<ItemPostGoBigBinding>inflateInternal(inflater, R.layout.item_post_go_big, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned row is not attached to any container.
   */
  @NonNull
  public static ItemPostGoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPostGoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPostGoBigBinding)ViewDataBinding.<ItemPostGoBigBinding>inflateInternal(inflater, R.layout.item_post_go_big, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_post_go_big, using the default component.
   */
  public static ItemPostGoBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPostGoBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostGoBigBinding)bind(component, view, R.layout.item_post_go_big);
  }
}
