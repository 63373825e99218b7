/*
 * Binds the item_podcast_episode_multiple layout to a PodcastEpisodeDrawerProvider item and
 * exposes the layout's nine views as final fields, each assigned once in the constructor. Callers
 * get an instance from an inflate overload, which inflates the layout through
 * ViewDataBinding.inflateInternal, or from bind, which attaches to a view already inflated from
 * this layout. The concrete subclass implements setItem, which stores mItem and schedules a rebind
 * that pushes the item's values into the views.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quavaren.wtop.ui.home.PodcastEpisodeDrawerProvider;

@SuppressWarnings("RedundantSuppression")
public abstract class ItemPodcastEpisodeMultipleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backgroundPodcastSingleItem;

  @NonNull
  public final ImageView buttonDrawerMultipleNext;

  @NonNull
  public final ImageView buttonDrawerMultiplePrevious;

  @NonNull
  public final ImageView imagePlayIcon;

  @NonNull
  public final ImageView imagePodcastSingleItem;

  @NonNull
  public final Space spaceDrawerMultipleEnd;

  @NonNull
  public final Space spaceDrawerMultipleStart;

  @NonNull
  public final TextView textEpisodeDate;

  @NonNull
  public final TextView textEpisodeTitle;

  /**
   * Item last passed to setItem, null until then. The subclass reads it both when rebinding views
   * and when a drawer button is clicked.
   */
  @Bindable
  protected PodcastEpisodeDrawerProvider mItem;

  /**
   * The views arrive already looked up from the inflated hierarchy, so each final field is
   * assigned exactly once. _localFieldCount tells the base class how many observable values the
   * subclass watches.
   */
  protected ItemPodcastEpisodeMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView backgroundPodcastSingleItem,
      ImageView buttonDrawerMultipleNext, ImageView buttonDrawerMultiplePrevious,
      ImageView imagePlayIcon, ImageView imagePodcastSingleItem, Space spaceDrawerMultipleEnd,
      Space spaceDrawerMultipleStart, TextView textEpisodeDate, TextView textEpisodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPodcastSingleItem = backgroundPodcastSingleItem;
    this.buttonDrawerMultipleNext = buttonDrawerMultipleNext;
    this.buttonDrawerMultiplePrevious = buttonDrawerMultiplePrevious;
    this.imagePlayIcon = imagePlayIcon;
    this.imagePodcastSingleItem = imagePodcastSingleItem;
    this.spaceDrawerMultipleEnd = spaceDrawerMultipleEnd;
    this.spaceDrawerMultipleStart = spaceDrawerMultipleStart;
    this.textEpisodeDate = textEpisodeDate;
    this.textEpisodeTitle = textEpisodeTitle;
  }

  public abstract void setItem(@Nullable PodcastEpisodeDrawerProvider item);

  @Nullable
  public PodcastEpisodeDrawerProvider getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPodcastEpisodeMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastEpisodeMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<ItemPodcastEpisodeMultipleBinding>inflateInternal(inflater, R.layout.item_podcast_episode_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastEpisodeMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastEpisodeMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the root view gets layout parameters only once it is
    // added to a container.
    return ViewDataBinding.<ItemPodcastEpisodeMultipleBinding>inflateInternal(inflater, R.layout.item_podcast_episode_multiple, null, false, component);
  }

  public static ItemPodcastEpisodeMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodcastEpisodeMultipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from item_podcast_episode_multiple. The cast assumes
    // that layout id resolves to this class.
    return (ItemPodcastEpisodeMultipleBinding)bind(component, view, R.layout.item_podcast_episode_multiple);
  }
}
