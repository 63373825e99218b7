/*
 * Declares the typed view holder for the item_connatix_video layout. It holds six non-null view
 * references handed in by a subclass constructor, plus two bindable variables, a video item and a
 * drawer provider, whose setters are left to the concrete subclass. The static inflate and bind
 * factories all funnel into ViewDataBinding, and the ones without a component argument pass
 * DataBindingUtil's default component. Callers obtain an instance either by inflating the layout
 * fresh or by wrapping a view already inflated from it, then set the variables. The getters return
 * whatever was last stored in the protected fields.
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
import com.quavaren.hubbard.data.api.LayoutConnatixVideo;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.home.ConnatixDrawerProvider;

public abstract class ItemConnatixVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonConnatixVideoFullscreen;

  @NonNull
  public final ShapeableImageView imageConnatixVideo;

  @NonNull
  public final ShapeableImageView overlayConnatixVideo;

  @NonNull
  public final Space spaceConnatixVideo;

  @NonNull
  public final TextView textConnatixVideoLength;

  @NonNull
  public final TextView textSavedStoryItemTitle;

  /**
   * Last video item handed to setItem; the getter returns it as stored and yields null when
   * nothing, or null, was set.
   */
  @Bindable
  protected LayoutConnatixVideo mItem;

  /**
   * Last provider handed to setProvider; null is allowed and the getter returns it unchanged.
   */
  @Bindable
  protected ConnatixDrawerProvider mProvider;

  /**
   * Receives views that the subclass has already located in the inflated layout and stores each of
   * them once; because the fields are final, a binding instance stays tied to the same view tree
   * for its whole life.
   */
  protected ItemConnatixVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonConnatixVideoFullscreen, ShapeableImageView imageConnatixVideo,
      ShapeableImageView overlayConnatixVideo, Space spaceConnatixVideo,
      TextView textConnatixVideoLength, TextView textSavedStoryItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConnatixVideoFullscreen = buttonConnatixVideoFullscreen;
    this.imageConnatixVideo = imageConnatixVideo;
    this.overlayConnatixVideo = overlayConnatixVideo;
    this.spaceConnatixVideo = spaceConnatixVideo;
    this.textConnatixVideoLength = textConnatixVideoLength;
    this.textSavedStoryItemTitle = textSavedStoryItemTitle;
  }

  public abstract void setItem(@Nullable LayoutConnatixVideo Item);

  @Nullable
  public LayoutConnatixVideo getItem() {
    return mItem;
  }

  public abstract void setProvider(@Nullable ConnatixDrawerProvider Provider);

  @Nullable
  public ConnatixDrawerProvider getProvider() {
    return mProvider;
  }

  /**
   * Convenience overload that supplies the default binding component; root lends its layout
   * parameters, and it receives the inflated view only when attachToRoot is true.
   */
  @NonNull
  public static ItemConnatixVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnatixVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_connatix_video, so every instance these factories return wraps
    // that layout's view tree.
    return ViewDataBinding.<ItemConnatixVideoBinding>inflateInternal(inflater, R.layout.item_connatix_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConnatixVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnatixVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view is created without a container's
    // layout parameters and the caller must attach it somewhere itself.
    return ViewDataBinding.<ItemConnatixVideoBinding>inflateInternal(inflater, R.layout.item_connatix_video, null, false, component);
  }

  @NonNull
  public static ItemConnatixVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnatixVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on that view's root having come from
    // item_connatix_video.
    return (ItemConnatixVideoBinding)bind(component, view, R.layout.item_connatix_video);
  }
}
