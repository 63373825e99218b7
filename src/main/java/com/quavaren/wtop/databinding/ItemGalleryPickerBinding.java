/*
 * Declares the typed view holder for the item_gallery_picker layout. It exposes the layout's
 * ImageView and the bound GalleryPickerProvider, and offers static factories that either inflate
 * the layout or wrap a view that is already inflated. The shorter inflate and bind overloads pass
 * DataBindingUtil's default component to the Object-component overloads. Those overloads call
 * ViewDataBinding with R.layout.item_gallery_picker. Subclasses must implement setItem, and
 * getItem returns whatever was last stored in mItem.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.gallery.GalleryPickerProvider;

public abstract class ItemGalleryPickerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass maps out of the layout, so it is
   * fixed for the life of the binding.
   */
  @NonNull
  public final ImageView imageGalleryPickerItem;

  /**
   * Backing value for the item variable: the subclass's setItem writes it, getItem returns it, and
   * the rebind pass reads it.
   */
  @Bindable
  protected GalleryPickerProvider mItem;

  protected ItemGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageGalleryPickerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGalleryPickerItem = imageGalleryPickerItem;
  }

  public abstract void setItem(@Nullable GalleryPickerProvider item);

  @Nullable
  public GalleryPickerProvider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ItemGalleryPickerBinding>inflateInternal(inflater, R.layout.item_gallery_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root view is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ItemGalleryPickerBinding>inflateInternal(inflater, R.layout.item_gallery_picker, null, false, component);
  }

  public static ItemGalleryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGalleryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows the result to this
    // type, so the view must come from item_gallery_picker.
    return (ItemGalleryPickerBinding)bind(component, view, R.layout.item_gallery_picker);
  }
}
