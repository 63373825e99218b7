/*
 * Holds typed references to the views of the item_video_multiple layout: ten non-null view fields,
 * each set once in the constructor, and a nullable VideoDrawerProvider item supplied through the
 * abstract setItem. inflate creates the layout and returns its binding, optionally attaching it to
 * a parent, while bind wraps a view that already shows this layout. Overloads without a component
 * argument pass the default binding component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.home.VideoDrawerProvider;

public abstract class ItemVideoMultipleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backgroundPostGoBig;

  @NonNull
  public final ImageView buttonDrawerMultipleNext;

  @NonNull
  public final ImageView buttonDrawerMultiplePrevious;

  @NonNull
  public final ImageButton buttonPostGoBigSave;

  @NonNull
  public final ImageButton buttonPostGoBigShare;

  @NonNull
  public final ImageView imageVideoIcon;

  @NonNull
  public final ShapeableImageView overlayPostGoBig;

  @NonNull
  public final Space spaceDrawerMultipleEnd;

  @NonNull
  public final Space spaceDrawerMultipleStart;

  @NonNull
  public final TextView textPostGoBigTitle;

  /**
   * Read by getItem and by the subclass when it binds. It stays null until setItem runs.
   */
  @Bindable
  protected VideoDrawerProvider mItem;

  /**
   * _localFieldCount is the number of observable values the subclass watches. Each view argument
   * is stored once in its final field.
   */
  protected ItemVideoMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backgroundPostGoBig, ImageView buttonDrawerMultipleNext,
      ImageView buttonDrawerMultiplePrevious, ImageButton buttonPostGoBigSave,
      ImageButton buttonPostGoBigShare, ImageView imageVideoIcon,
      ShapeableImageView overlayPostGoBig, Space spaceDrawerMultipleEnd,
      Space spaceDrawerMultipleStart, TextView textPostGoBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPostGoBig = backgroundPostGoBig;
    this.buttonDrawerMultipleNext = buttonDrawerMultipleNext;
    this.buttonDrawerMultiplePrevious = buttonDrawerMultiplePrevious;
    this.buttonPostGoBigSave = buttonPostGoBigSave;
    this.buttonPostGoBigShare = buttonPostGoBigShare;
    this.imageVideoIcon = imageVideoIcon;
    this.overlayPostGoBig = overlayPostGoBig;
    this.spaceDrawerMultipleEnd = spaceDrawerMultipleEnd;
    this.spaceDrawerMultipleStart = spaceDrawerMultipleStart;
    this.textPostGoBigTitle = textPostGoBigTitle;
  }

  /**
   * Left to the subclass, which also marks the item dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable VideoDrawerProvider item);

  @Nullable
  public VideoDrawerProvider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoMultipleBinding>inflateInternal(inflater, R.layout.item_video_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the root view is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<ItemVideoMultipleBinding>inflateInternal(inflater, R.layout.item_video_multiple, null, false, component);
  }

  public static ItemVideoMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ItemVideoMultipleBinding)bind(component, view, R.layout.item_video_multiple);
  }
}
