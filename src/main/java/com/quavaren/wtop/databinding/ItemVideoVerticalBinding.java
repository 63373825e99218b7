/*
 * Abstract binding for the item_video_vertical layout. It holds typed references to seven views,
 * including a ConstraintLayout Guideline and the video icon, plus the bound VideoDrawerProvider.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_video_vertical, and every bind overload ends in the base bind with that layout id,
 * cast to this type. A caller obtains a binding through one of these factories and then calls
 * setItem, which ItemVideoVerticalBindingImpl supplies. The view references are final and set once
 * in the constructor, so they cannot be swapped later.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.home.VideoDrawerProvider;

public abstract class ItemVideoVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonPostVerticalItemSave;

  @NonNull
  public final ImageButton buttonPostVerticalItemShare;

  /**
   * Guideline is only a layout anchor; no bound value reaches it.
   */
  @NonNull
  public final Guideline guidePostVerticalItem;

  @NonNull
  public final ShapeableImageView imagePostVerticalItem;

  @NonNull
  public final ImageView imageVideoIcon;

  @NonNull
  public final TextView textPostVerticalItemDate;

  @NonNull
  public final TextView textPostVerticalItemTitle;

  /**
   * Current item, or null when none is bound. getItem returns it unchanged, and only the
   * subclass's setItem writes it.
   */
  @Bindable
  protected VideoDrawerProvider mItem;

  /**
   * Parameter order is fixed and must match the subclass's casts. _localFieldCount is the number
   * of observable objects the subclass tracks.
   */
  protected ItemVideoVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonPostVerticalItemSave, ImageButton buttonPostVerticalItemShare,
      Guideline guidePostVerticalItem, ShapeableImageView imagePostVerticalItem,
      ImageView imageVideoIcon, TextView textPostVerticalItemDate,
      TextView textPostVerticalItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPostVerticalItemSave = buttonPostVerticalItemSave;
    this.buttonPostVerticalItemShare = buttonPostVerticalItemShare;
    this.guidePostVerticalItem = guidePostVerticalItem;
    this.imagePostVerticalItem = imagePostVerticalItem;
    this.imageVideoIcon = imageVideoIcon;
    this.textPostVerticalItemDate = textPostVerticalItemDate;
    this.textPostVerticalItemTitle = textPostVerticalItemTitle;
  }

  /**
   * The subclass stores the item and schedules a rebind rather than touching views immediately.
   */
  public abstract void setItem(@Nullable VideoDrawerProvider item);

  @Nullable
  public VideoDrawerProvider getItem() {
    return mItem;
  }

  /**
   * Default binding component. With attachToRoot false, root only provides layout parameters, as
   * in LayoutInflater.
   */
  @NonNull
  public static ItemVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which views exist, so the field types depend on item_video_vertical
    // keeping these view classes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_vertical, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no parent layout parameters and stays unattached.
   */
  @NonNull
  public static ItemVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_vertical, null, false, component);
  }

  /**
   * For a view already inflated from item_video_vertical; a view from another layout breaks the
   * cast in the overload below.
   */
  public static ItemVideoVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoVerticalBinding)bind(component, view, R.layout.item_video_vertical);
  }
}
