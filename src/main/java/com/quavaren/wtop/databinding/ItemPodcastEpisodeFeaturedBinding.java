/*
 * Declares the binding for the featured podcast episode card. It holds nine view references and
 * two bindable values: a FeaturedEpisodeProvider item and a RecyclerView. The static inflate
 * overloads all reach inflateInternal with the item_podcast_episode_featured layout, and bind maps
 * an existing view as that layout. Subclasses implement setItem and setRv; the subclass in this
 * document passes rv on to the provider's previous and next click handlers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.podcasts.PodcastsFragment;

public abstract class ItemPodcastEpisodeFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backgroundPodcastSingleItem;

  /**
   * The subclass drives this next arrow's enabled state, its alpha (1.0 or 0.5) and its background
   * color from the item.
   */
  @NonNull
  public final ImageView buttonDrawerMultipleNext;

  /**
   * The previous arrow is bound the same way as the next arrow, using the item's previousEnabled
   * flag.
   */
  @NonNull
  public final ImageView buttonDrawerMultiplePrevious;

  @NonNull
  public final ImageView imagePlayIcon;

  @NonNull
  public final ImageView imagePodcastSingleItem;

  /**
   * The two Space views and the play icon are mapped for reference only; no expression writes to
   * them.
   */
  @NonNull
  public final Space spaceDrawerMultipleEnd;

  @NonNull
  public final Space spaceDrawerMultipleStart;

  @NonNull
  public final TextView textEpisodeDate;

  /**
   * The subclass sets this from the episode title's toString and uses the same string as the
   * image's content description.
   */
  @NonNull
  public final TextView textEpisodeTitle;

  @Bindable
  protected PodcastsFragment.FeaturedEpisodeProvider mItem;

  /**
   * The RecyclerView is not drawn into any view. It is only handed to onPreviousClicked and
   * onNextClicked when the arrows are clicked.
   */
  @Bindable
  protected RecyclerView mRv;

  /**
   * The subclass fills these parameters from its mapped views array through casts, so the
   * parameter order here must match the slot order used there.
   */
  protected ItemPodcastEpisodeFeaturedBinding(Object _bindingComponent, View _root,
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

  /**
   * The subclass stores the item, sets a dirty bit that re-reads the episode, the flags and the
   * color, and requests a rebind.
   */
  public abstract void setItem(@Nullable PodcastsFragment.FeaturedEpisodeProvider item);

  @Nullable
  public PodcastsFragment.FeaturedEpisodeProvider getItem() {
    return mItem;
  }

  /**
   * The subclass stores rv and requests a pass, but no view is rebound from it.
   */
  public abstract void setRv(@Nullable RecyclerView rv);

  @Nullable
  public RecyclerView getRv() {
    return mRv;
  }

  @NonNull
  public static ItemPodcastEpisodeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPodcastEpisodeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemPodcastEpisodeFeaturedBinding>inflateInternal(inflater, R.layout.item_podcast_episode_featured, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastEpisodeFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemPodcastEpisodeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the inflated view stands alone.
    return ViewDataBinding.<ItemPodcastEpisodeFeaturedBinding>inflateInternal(inflater, R.layout.item_podcast_episode_featured, null, false, component);
  }

  public static ItemPodcastEpisodeFeaturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPodcastEpisodeFeaturedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type relies on the view belonging to the featured episode layout.
    return (ItemPodcastEpisodeFeaturedBinding)bind(component, view, R.layout.item_podcast_episode_featured);
  }
}
