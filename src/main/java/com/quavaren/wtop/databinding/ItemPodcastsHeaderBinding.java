/*
 * Exposes the views of the item_podcasts_header layout as final fields, each assigned once in the
 * constructor, and holds a bindable PodcastsViewModel item. Instances come from the inflate
 * overloads, which inflate that layout through ViewDataBinding.inflateInternal, or from bind on a
 * view already inflated from it. setItem is left to a subclass.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.podcasts.PodcastsViewModel;

@SuppressWarnings("RedundantSuppression")
public abstract class ItemPodcastsHeaderBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to all the views it references at once.
   */
  @NonNull
  public final Group groupPodcastsFeatured;

  @NonNull
  public final ImageView imagePodcastsHeader;

  @NonNull
  public final RecyclerView listPodcastsFeatured;

  @NonNull
  public final TextView textPodcastsHeader;

  @NonNull
  public final TextView textPodcastsHeaderFeatured;

  @NonNull
  public final TextView textPodcastsHeaderPodcasts;

  /**
   * View model last passed to setItem, null until then. getItem returns this reference as is.
   */
  @Bindable
  protected PodcastsViewModel mItem;

  /**
   * The views arrive already looked up from the inflated hierarchy. _localFieldCount tells the
   * base class how many observable values the subclass tracks.
   */
  protected ItemPodcastsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupPodcastsFeatured, ImageView imagePodcastsHeader,
      RecyclerView listPodcastsFeatured, TextView textPodcastsHeader,
      TextView textPodcastsHeaderFeatured, TextView textPodcastsHeaderPodcasts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPodcastsFeatured = groupPodcastsFeatured;
    this.imagePodcastsHeader = imagePodcastsHeader;
    this.listPodcastsFeatured = listPodcastsFeatured;
    this.textPodcastsHeader = textPodcastsHeader;
    this.textPodcastsHeaderFeatured = textPodcastsHeaderFeatured;
    this.textPodcastsHeaderPodcasts = textPodcastsHeaderPodcasts;
  }

  public abstract void setItem(@Nullable PodcastsViewModel item);

  @Nullable
  public PodcastsViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the root view is not
    // added to it.
    return ViewDataBinding.<ItemPodcastsHeaderBinding>inflateInternal(inflater, R.layout.item_podcasts_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the root gets layout parameters only once it is
    // added to a container.
    return ViewDataBinding.<ItemPodcastsHeaderBinding>inflateInternal(inflater, R.layout.item_podcasts_header, null, false, component);
  }

  public static ItemPodcastsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodcastsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_podcasts_header. The cast relies on that
    // layout id resolving to this class.
    return (ItemPodcastsHeaderBinding)bind(component, view, R.layout.item_podcasts_header);
  }
}
