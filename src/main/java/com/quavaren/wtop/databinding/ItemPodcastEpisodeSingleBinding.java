/*
 * Binds the item_podcast_episode_single layout to a LayoutPodcastEpisode and exposes its six views
 * as final fields, each assigned once in the constructor. Instances come from the inflate
 * overloads, which inflate that layout through ViewDataBinding.inflateInternal, or from bind on a
 * view already inflated from it. setItem is left to the concrete subclass, which stores mItem and
 * schedules a rebind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.hubbard.data.api.LayoutPodcastEpisode;
import com.quavaren.wtop.R;

public abstract class ItemPodcastEpisodeSingleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backgroundPodcastSingleItem;

  @NonNull
  public final ImageView imagePlayIcon;

  @NonNull
  public final ImageView imagePodcastSingleItem;

  @NonNull
  public final TextView textEpisodeDate;

  @NonNull
  public final TextView textEpisodeTitle;

  @NonNull
  public final TextView textHomeContainerTitle;

  /**
   * Episode last passed to setItem, null until then. getItem returns this reference as is.
   */
  @Bindable
  protected LayoutPodcastEpisode mItem;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. The views are passed
   * in already looked up from the inflated hierarchy.
   */
  protected ItemPodcastEpisodeSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView backgroundPodcastSingleItem,
      ImageView imagePlayIcon, ImageView imagePodcastSingleItem, TextView textEpisodeDate,
      TextView textEpisodeTitle, TextView textHomeContainerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPodcastSingleItem = backgroundPodcastSingleItem;
    this.imagePlayIcon = imagePlayIcon;
    this.imagePodcastSingleItem = imagePodcastSingleItem;
    this.textEpisodeDate = textEpisodeDate;
    this.textEpisodeTitle = textEpisodeTitle;
    this.textHomeContainerTitle = textHomeContainerTitle;
  }

  public abstract void setItem(@Nullable LayoutPodcastEpisode item);

  @Nullable
  public LayoutPodcastEpisode getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPodcastEpisodeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastEpisodeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the root view is not
    // added to it.
    return ViewDataBinding.<ItemPodcastEpisodeSingleBinding>inflateInternal(inflater, R.layout.item_podcast_episode_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastEpisodeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastEpisodeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the root gets layout parameters only once it is
    // added to a container.
    return ViewDataBinding.<ItemPodcastEpisodeSingleBinding>inflateInternal(inflater, R.layout.item_podcast_episode_single, null, false, component);
  }

  public static ItemPodcastEpisodeSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodcastEpisodeSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from item_podcast_episode_single. The cast relies on
    // that layout id resolving to this class.
    return (ItemPodcastEpisodeSingleBinding)bind(component, view, R.layout.item_podcast_episode_single);
  }
}
