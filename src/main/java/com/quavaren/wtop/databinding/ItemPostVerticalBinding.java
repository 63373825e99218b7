/*
 * Declares the view fields and the bindable PostDrawerProvider item for the item_post_vertical
 * layout, and leaves setItem and the binding work to a subclass. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the shorter
 * ones supply DataBindingUtil's default component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.home.PostDrawerProvider;

public abstract class ItemPostVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonPostVerticalItemSave;

  @NonNull
  public final ImageButton buttonPostVerticalItemShare;

  @NonNull
  public final Guideline guidePostVerticalItem;

  @NonNull
  public final ShapeableImageView imagePostVerticalItem;

  @NonNull
  public final TextView textPostVerticalItemAlert;

  @NonNull
  public final TextView textPostVerticalItemCategory;

  @NonNull
  public final TextView textPostVerticalItemDate;

  @NonNull
  public final TextView textPostVerticalItemTitle;

  @Bindable
  protected PostDrawerProvider mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding. It is the number of observed fields the
   * subclass may register, and the view arguments are stored in the order given.
   */
  protected ItemPostVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonPostVerticalItemSave, ImageButton buttonPostVerticalItemShare,
      Guideline guidePostVerticalItem, ShapeableImageView imagePostVerticalItem,
      TextView textPostVerticalItemAlert, TextView textPostVerticalItemCategory,
      TextView textPostVerticalItemDate, TextView textPostVerticalItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPostVerticalItemSave = buttonPostVerticalItemSave;
    this.buttonPostVerticalItemShare = buttonPostVerticalItemShare;
    this.guidePostVerticalItem = guidePostVerticalItem;
    this.imagePostVerticalItem = imagePostVerticalItem;
    this.textPostVerticalItemAlert = textPostVerticalItemAlert;
    this.textPostVerticalItemCategory = textPostVerticalItemCategory;
    this.textPostVerticalItemDate = textPostVerticalItemDate;
    this.textPostVerticalItemTitle = textPostVerticalItemTitle;
  }

  public abstract void setItem(@Nullable PostDrawerProvider item);

  @Nullable
  public PostDrawerProvider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemPostVerticalBinding)ViewDataBinding.<ItemPostVerticalBinding>inflateInternal(inflater, R.layout.item_post_vertical, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemPostVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPostVerticalBinding)ViewDataBinding.<ItemPostVerticalBinding>inflateInternal(inflater, R.layout.item_post_vertical, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPostVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPostVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view to this layout id instead of inflating a new one.
    return (ItemPostVerticalBinding)bind(bindingComponent, view, R.layout.item_post_vertical);
  }
}
