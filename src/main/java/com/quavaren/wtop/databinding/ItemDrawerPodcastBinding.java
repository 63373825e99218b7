/*
 * Holds the views and the bindable PodcastItem for the item_drawer_podcast layout, and leaves
 * setItem to a subclass that updates the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.wtop.R;

public abstract class ItemDrawerPodcastBinding extends ViewDataBinding {
  /**
   * Artwork image. ItemDrawerPodcastBindingImpl sets its source URL and content description from
   * the item.
   */
  @NonNull
  public final ImageView imageDrawerPodcast;

  @NonNull
  public final TextView textDrawerPodcastTitle;

  /**
   * The last item passed to setItem. The implementation reads it when binding, and getItem returns
   * it as stored.
   */
  @Bindable
  protected PodcastItem mItem;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base how many
   * observable fields to track.
   */
  protected ItemDrawerPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDrawerPodcast, TextView textDrawerPodcastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDrawerPodcast = imageDrawerPodcast;
    this.textDrawerPodcastTitle = textDrawerPodcastTitle;
  }

  /**
   * In ItemDrawerPodcastBindingImpl this stores the item, marks it dirty and requests a rebind.
   * Null is accepted.
   */
  public abstract void setItem(@Nullable PodcastItem item);

  @Nullable
  public PodcastItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawerPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters. With true, the inflated
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerPodcastBinding>inflateInternal(inflater, R.layout.item_drawer_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemDrawerPodcastBinding>inflateInternal(inflater, R.layout.item_drawer_podcast, null, false, component);
  }

  @NonNull
  public static ItemDrawerPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_drawer_podcast layout, and the result is cast
    // to this type.
    return (ItemDrawerPodcastBinding)bind(component, view, R.layout.item_drawer_podcast);
  }
}
