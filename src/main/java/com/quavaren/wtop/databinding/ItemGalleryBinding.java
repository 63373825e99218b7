/*
 * Declares the binding type for the item_gallery layout. It holds the six view references and the
 * bindable PostDrawerProvider, and offers static inflate and bind factories that all pass
 * R.layout.item_gallery to the data binding library. A concrete subclass supplies setItem and the
 * code that fills the views.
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
import com.quavaren.wtop.ui.home.PostDrawerProvider;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backgroundPostGoBig;

  @NonNull
  public final ImageButton buttonPostGoBigSave;

  @NonNull
  public final ImageButton buttonPostGoBigShare;

  @NonNull
  public final ImageView imageGalleryIcon;

  @NonNull
  public final ShapeableImageView overlayPostGoBig;

  @NonNull
  public final TextView textPostGoBigTitle;

  /**
   * Assigned by the subclass's setItem and read by getItem and by the subclass's binding pass; it
   * stays null until an item is set.
   */
  @Bindable
  protected PostDrawerProvider mItem;

  protected ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backgroundPostGoBig, ImageButton buttonPostGoBigSave,
      ImageButton buttonPostGoBigShare, ImageView imageGalleryIcon,
      ShapeableImageView overlayPostGoBig, TextView textPostGoBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPostGoBig = backgroundPostGoBig;
    this.buttonPostGoBigSave = buttonPostGoBigSave;
    this.buttonPostGoBigShare = buttonPostGoBigShare;
    this.imageGalleryIcon = imageGalleryIcon;
    this.overlayPostGoBig = overlayPostGoBig;
    this.textPostGoBigTitle = textPostGoBigTitle;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views do not change during the
   * call itself.
   */
  public abstract void setItem(@Nullable PostDrawerProvider Item);

  @Nullable
  public PostDrawerProvider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and delegate to
    // the deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemGalleryBinding>inflateInternal(inflater, R.layout.item_gallery, null, false, component);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_gallery layout, and the result is cast to this type.
    return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
  }
}
