/*
 * Base binding for the fragment_podcasts layout, holding the podcast list, the SwipeRefreshLayout
 * around it and the PodcastsViewModel the two are bound to. Static inflate and bind factories
 * create or attach instances through ViewDataBinding, while a subclass implements setViewModel and
 * does the binding.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.quavaren.wtop.R;

public abstract class FragmentPodcastsBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listPodcasts;

  /**
   * In FragmentPodcastsBindingImpl this is slot 0 of the mapped views, the layout root.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshPodcasts;

  @Bindable
  protected com.quavaren.wtop.ui.podcasts.PodcastsViewModel mViewModel;

  /**
   * Called by a subclass with the two views it found in the layout; the field count sets how many
   * observable fields it tracks.
   */
  protected FragmentPodcastsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listPodcasts,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshPodcasts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPodcasts = listPodcasts;
    this.refreshPodcasts = refreshPodcasts;
  }

  public abstract void setViewModel(
      @Nullable com.quavaren.wtop.ui.podcasts.PodcastsViewModel ViewModel);

  @Nullable
  public com.quavaren.wtop.ui.podcasts.PodcastsViewModel getViewModel() {
    // May be null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The forms without a component argument use DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_podcasts, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPodcastsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false: the returned view is not attached anywhere.
    return androidx.databinding.ViewDataBinding.<FragmentPodcastsBinding>inflateInternal(inflater, R.layout.fragment_podcasts, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPodcastsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastsBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view of this layout; the result is cast to this type.
    return (FragmentPodcastsBinding)bind(bindingComponent, view, R.layout.fragment_podcasts);
  }
}
