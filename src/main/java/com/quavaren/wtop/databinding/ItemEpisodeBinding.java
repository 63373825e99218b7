/*
 * Holds typed references to the eight views of the item_episode layout and five bindable
 * variables: a podcast episode, an episodes view model, state flows for download status and
 * progress, and a trash flag. It also offers factories that inflate item_episode or bind an
 * already inflated view. The factories without a component argument pass DataBindingUtil's default
 * component, and all of them end in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_episode. Each setter is abstract, so a subclass must store the value and decide
 * which views to rebind; the getters here only return the stored fields.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.data.PodcastEpisode;
import com.quavaren.wtop.ui.podcasts.EpisodesViewModel;

import kotlinx.coroutines.flow.StateFlow;

public abstract class ItemEpisodeBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the mapped layout views; all eight view fields are final.
   */
  @NonNull
  public final ImageView buttonEpisodeItemDownload;

  @NonNull
  public final FrameLayout containerEpisodeItemDownload;

  @NonNull
  public final ImageView imageEpisodeItem;

  @NonNull
  public final ImageView imageEpisodeItemDownloadProgress;

  @NonNull
  public final ProgressBar progressEpisodeItemDownload;

  @NonNull
  public final TextView textEpisodeItemContent;

  @NonNull
  public final TextView textEpisodeItemDate;

  @NonNull
  public final TextView textEpisodeItemTitle;

  @Bindable
  protected PodcastEpisode mItem;

  @Bindable
  protected EpisodesViewModel mViewModel;

  /**
   * Stored as the flow itself rather than its value, so a binding can observe it and rebind
   * whenever it emits.
   */
  @Bindable
  protected StateFlow<Boolean> mDownloaded;

  @Bindable
  protected StateFlow<Float> mProgress;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mTrash;

  /**
   * The view parameters arrive in the same order the fields are declared; the local field count is
   * passed through to the base class.
   */
  protected ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonEpisodeItemDownload, FrameLayout containerEpisodeItemDownload,
      ImageView imageEpisodeItem, ImageView imageEpisodeItemDownloadProgress,
      ProgressBar progressEpisodeItemDownload, TextView textEpisodeItemContent,
      TextView textEpisodeItemDate, TextView textEpisodeItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEpisodeItemDownload = buttonEpisodeItemDownload;
    this.containerEpisodeItemDownload = containerEpisodeItemDownload;
    this.imageEpisodeItem = imageEpisodeItem;
    this.imageEpisodeItemDownloadProgress = imageEpisodeItemDownloadProgress;
    this.progressEpisodeItemDownload = progressEpisodeItemDownload;
    this.textEpisodeItemContent = textEpisodeItemContent;
    this.textEpisodeItemDate = textEpisodeItemDate;
    this.textEpisodeItemTitle = textEpisodeItemTitle;
  }

  public abstract void setItem(@Nullable PodcastEpisode item);

  @Nullable
  public PodcastEpisode getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable EpisodesViewModel viewModel);

  @Nullable
  public EpisodesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract: the subclass assigns the field and schedules the rebind. Passing null is accepted.
   */
  public abstract void setDownloaded(@Nullable StateFlow<Boolean> downloaded);

  @Nullable
  public StateFlow<Boolean> getDownloaded() {
    return mDownloaded;
  }

  public abstract void setProgress(@Nullable StateFlow<Float> progress);

  @Nullable
  public StateFlow<Float> getProgress() {
    return mProgress;
  }

  public abstract void setTrash(@Nullable Boolean trash);

  @Nullable
  public Boolean getTrash() {
    return mTrash;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_episode into root and attaches it only when attachToRoot is true; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, null, false, component);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given root view by layout id; the cast assumes the view was
    // inflated from item_episode.
    return (ItemEpisodeBinding)bind(component, view, R.layout.item_episode);
  }
}
