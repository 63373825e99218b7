/*
 * Holds typed references to every view bound from the fragment_podcast_card layout, plus the
 * PodcastCardViewModel that a subclass binds into them. All references are final and are set once
 * by the protected constructor, which a subclass calls with the views it has mapped. Callers get
 * an instance through the static inflate or bind factories. The forms without a component argument
 * pass DataBindingUtil's default component to the deprecated forms, which hand the layout id to
 * ViewDataBinding. The view model sits in mViewModel, is read back by getViewModel and is written
 * through the abstract setViewModel.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.quavaren.wtop.R;

public abstract class FragmentPodcastCardBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.ImageView backgroundPodcastCard;

  /**
   * A TextView, unlike the ImageView button fields, so text can be set on it directly.
   */
  @NonNull
  public final android.widget.TextView buttonPlayerCardSpeed;

  @NonNull
  public final android.widget.ImageView buttonPodcastCardClose;

  @NonNull
  public final android.widget.ImageView buttonPodcastCardPlay;

  @NonNull
  public final android.widget.ImageView buttonPodcastCardShare;

  @NonNull
  public final android.widget.ImageView buttonPodcastCardSkipBack;

  @NonNull
  public final android.widget.ImageView buttonPodcastCardSkipForward;

  @NonNull
  public final android.widget.ImageView imageEpisodeItemDownloadProgress;

  @NonNull
  public final android.widget.ImageView imagePodcastCard;

  @NonNull
  public final android.widget.ProgressBar progressEpisodeItemDownload;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollPodcastCard;

  @NonNull
  public final android.widget.SeekBar seekbarPlayerCard;

  @NonNull
  public final android.widget.Space spacePodcastCardProgressBottomEnd;

  @NonNull
  public final android.widget.Space spacePodcastCardProgressTopStart;

  @NonNull
  public final android.widget.Space spacePodcastCardTop;

  @NonNull
  public final android.widget.TextView textPlayerCardCurrent;

  @NonNull
  public final android.widget.TextView textPlayerCardDescription;

  @NonNull
  public final android.widget.TextView textPlayerCardDuration;

  @NonNull
  public final android.widget.TextView textPlayerHeaderDescriptionLabel;

  @NonNull
  public final android.widget.TextView textPodcastCardDate;

  @NonNull
  public final android.widget.TextView textPodcastCardEpisode;

  @NonNull
  public final android.widget.TextView textPodcastCardPodcast;

  @Bindable
  protected com.quavaren.wtop.ui.podcasts.PodcastCardViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
   * track by local id; the view arguments follow the field order, and each becomes a final field.
   */
  protected FragmentPodcastCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backgroundPodcastCard, android.widget.TextView buttonPlayerCardSpeed,
      android.widget.ImageView buttonPodcastCardClose, android.widget.ImageView buttonPodcastCardPlay,
      android.widget.ImageView buttonPodcastCardShare,
      android.widget.ImageView buttonPodcastCardSkipBack,
      android.widget.ImageView buttonPodcastCardSkipForward,
      android.widget.ImageView imageEpisodeItemDownloadProgress,
      android.widget.ImageView imagePodcastCard,
      android.widget.ProgressBar progressEpisodeItemDownload,
      androidx.core.widget.NestedScrollView scrollPodcastCard,
      android.widget.SeekBar seekbarPlayerCard, android.widget.Space spacePodcastCardProgressBottomEnd,
      android.widget.Space spacePodcastCardProgressTopStart,
      android.widget.Space spacePodcastCardTop, android.widget.TextView textPlayerCardCurrent,
      android.widget.TextView textPlayerCardDescription,
      android.widget.TextView textPlayerCardDuration,
      android.widget.TextView textPlayerHeaderDescriptionLabel,
      android.widget.TextView textPodcastCardDate,
      android.widget.TextView textPodcastCardEpisode,
      android.widget.TextView textPodcastCardPodcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPodcastCard = backgroundPodcastCard;
    this.buttonPlayerCardSpeed = buttonPlayerCardSpeed;
    this.buttonPodcastCardClose = buttonPodcastCardClose;
    this.buttonPodcastCardPlay = buttonPodcastCardPlay;
    this.buttonPodcastCardShare = buttonPodcastCardShare;
    this.buttonPodcastCardSkipBack = buttonPodcastCardSkipBack;
    this.buttonPodcastCardSkipForward = buttonPodcastCardSkipForward;
    this.imageEpisodeItemDownloadProgress = imageEpisodeItemDownloadProgress;
    this.imagePodcastCard = imagePodcastCard;
    this.progressEpisodeItemDownload = progressEpisodeItemDownload;
    this.scrollPodcastCard = scrollPodcastCard;
    this.seekbarPlayerCard = seekbarPlayerCard;
    this.spacePodcastCardProgressBottomEnd = spacePodcastCardProgressBottomEnd;
    this.spacePodcastCardProgressTopStart = spacePodcastCardProgressTopStart;
    this.spacePodcastCardTop = spacePodcastCardTop;
    this.textPlayerCardCurrent = textPlayerCardCurrent;
    this.textPlayerCardDescription = textPlayerCardDescription;
    this.textPlayerCardDuration = textPlayerCardDuration;
    this.textPlayerHeaderDescriptionLabel = textPlayerHeaderDescriptionLabel;
    this.textPodcastCardDate = textPodcastCardDate;
    this.textPodcastCardEpisode = textPodcastCardEpisode;
    this.textPodcastCardPodcast = textPodcastCardPodcast;
  }

  public abstract void setViewModel(
      @Nullable com.quavaren.wtop.ui.podcasts.PodcastCardViewModel ViewModel);

  @Nullable
  public com.quavaren.wtop.ui.podcasts.PodcastCardViewModel getViewModel() {
    // Returns whatever was last stored, which may be null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPodcastCardBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot true adds the inflated view
    // to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastCardBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates fragment_podcast_card and returns its binding, with the return type inferred from
    // this method's declared type.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_podcast_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPodcastCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // For inflating with no parent, for example when the caller attaches the view itself later.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastCardBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view is returned detached; the type
    // argument is written out here rather than inferred.
    return androidx.databinding.ViewDataBinding.<FragmentPodcastCardBinding>inflateInternal(inflater, R.layout.fragment_podcast_card, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPodcastCardBinding bind(@NonNull android.view.View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastCardBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to create for view; the general result is
    // cast down to this type.
    return (FragmentPodcastCardBinding)bind(bindingComponent, view, R.layout.fragment_podcast_card);
  }
}
