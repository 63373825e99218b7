/*
 * Abstract binding for the item_video_single layout. It holds typed references to the layout's
 * seven views and the bound VideoDrawerProvider, and offers static factories that either inflate
 * the layout or wrap a view that already holds it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_video_single, and every bind overload ends in
 * the base bind with the same layout id, cast to this type. Callers get a binding first and then
 * call setItem, which ItemVideoSingleBindingImpl supplies. The view fields are final and assigned
 * once in the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.home.VideoDrawerProvider;

public abstract class ItemVideoSingleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backgroundPostGoBig;

  @NonNull
  public final ImageButton buttonPostGoBigSave;

  @NonNull
  public final ImageButton buttonPostGoBigShare;

  @NonNull
  public final ImageView imageVideoIcon;

  @NonNull
  public final ShapeableImageView overlayPostGoBig;

  @NonNull
  public final TextView textHomeContainerTitle;

  @NonNull
  public final TextView textPostGoBigTitle;

  /**
   * Current item, or null when none is bound. getItem returns it unchanged, and the subclass's
   * setItem is what writes it.
   */
  @Bindable
  protected VideoDrawerProvider mItem;

  /**
   * Views arrive already cast, in this fixed parameter order. _localFieldCount tells the base
   * class how many observable objects the subclass tracks.
   */
  protected ItemVideoSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backgroundPostGoBig, ImageButton buttonPostGoBigSave,
      ImageButton buttonPostGoBigShare, ImageView imageVideoIcon,
      ShapeableImageView overlayPostGoBig, TextView textHomeContainerTitle,
      TextView textPostGoBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPostGoBig = backgroundPostGoBig;
    this.buttonPostGoBigSave = buttonPostGoBigSave;
    this.buttonPostGoBigShare = buttonPostGoBigShare;
    this.imageVideoIcon = imageVideoIcon;
    this.overlayPostGoBig = overlayPostGoBig;
    this.textHomeContainerTitle = textHomeContainerTitle;
    this.textPostGoBigTitle = textPostGoBigTitle;
  }

  /**
   * The subclass stores the item and schedules a rebind rather than updating the views at once.
   */
  public abstract void setItem(@Nullable VideoDrawerProvider item);

  @Nullable
  public VideoDrawerProvider getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which views are created, so the constructor's casts depend on
    // item_video_single keeping these view types.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_single, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_single, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view must come from item_video_single for
   * the cast in the overload below to hold.
   */
  public static ItemVideoSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoSingleBinding)bind(component, view, R.layout.item_video_single);
  }
}
