/*
 * Declares the binding for the gallery image layout: it holds the layout's image view and web view
 * plus a bindable item string, and offers static factories that either inflate the layout or
 * attach to an already inflated root. Each factory without a component argument forwards to the
 * one that takes it, supplying the default component, and every path ends in the framework's
 * inflate or bind call for this single layout resource.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;

public abstract class FragmentGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGalleryImage;

  @NonNull
  public final WebView webGalleryImage;

  /**
   * Holds the last value given to setItem; getItem only reads it back, so it stays null until the
   * first set.
   */
  @Bindable
  protected String mItem;

  protected FragmentGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageGalleryImage, WebView webGalleryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGalleryImage = imageGalleryImage;
    this.webGalleryImage = webGalleryImage;
  }

  /**
   * Abstract so the concrete binding can both store the value and mark the image view for a
   * refresh.
   */
  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<FragmentGalleryImageBinding>inflateInternal(inflater, R.layout.fragment_gallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is never attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentGalleryImageBinding>inflateInternal(inflater, R.layout.fragment_gallery_image, null, false, component);
  }

  public static FragmentGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the gallery image layout.
    return (FragmentGalleryImageBinding)bind(component, view, R.layout.fragment_gallery_image);
  }
}
