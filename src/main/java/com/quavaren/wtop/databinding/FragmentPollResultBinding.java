/*
 * Base binding for the fragment_poll_result layout: final references to its back button, results
 * container, image and text views, set once by the protected constructor, plus the
 * PollResultViewModel a subclass binds into them. Instances come from the static inflate and bind
 * factories, which pass R.layout.fragment_poll_result to ViewDataBinding and use DataBindingUtil's
 * default component when none is given. setViewModel is left abstract, so each subclass decides
 * how a new model reaches the views.
 */
package com.quavaren.wtop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.quavaren.wtop.R;

public abstract class FragmentPollResultBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.TextView buttonLivePollBack;

  @NonNull
  public final android.widget.LinearLayout containerPollResults;

  @NonNull
  public final android.widget.ImageView imageLivePoll;

  @NonNull
  public final android.widget.TextView textLivePollExpiresDate;

  @NonNull
  public final android.widget.TextView textLivePollPostedDate;

  @NonNull
  public final android.widget.TextView textLivePollRecorded;

  @NonNull
  public final android.widget.TextView textLivePollTitle;

  @NonNull
  public final android.widget.TextView textPollResultsHidden;

  @Bindable
  protected com.quavaren.wtop.ui.feedback.PollResultViewModel mViewModel;

  /**
   * The subclass passes the views in the order the parameters list them; the observable field
   * count goes to ViewDataBinding.
   */
  protected FragmentPollResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonLivePollBack,
      android.widget.LinearLayout containerPollResults, android.widget.ImageView imageLivePoll,
      android.widget.TextView textLivePollExpiresDate,
      android.widget.TextView textLivePollPostedDate,
      android.widget.TextView textLivePollRecorded, android.widget.TextView textLivePollTitle,
      android.widget.TextView textPollResultsHidden) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLivePollBack = buttonLivePollBack;
    this.containerPollResults = containerPollResults;
    this.imageLivePoll = imageLivePoll;
    this.textLivePollExpiresDate = textLivePollExpiresDate;
    this.textLivePollPostedDate = textLivePollPostedDate;
    this.textLivePollRecorded = textLivePollRecorded;
    this.textLivePollTitle = textLivePollTitle;
    this.textPollResultsHidden = textPollResultsHidden;
  }

  public abstract void setViewModel(
      @Nullable com.quavaren.wtop.ui.feedback.PollResultViewModel ViewModel);

  @Nullable
  public com.quavaren.wtop.ui.feedback.PollResultViewModel getViewModel() {
    // Null until a view model is stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentPollResultBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollResultBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poll_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPollResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollResultBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The type argument is explicit; otherwise this is the same call as the form above with a null
    // root.
    return androidx.databinding.ViewDataBinding.<FragmentPollResultBinding>inflateInternal(inflater, R.layout.fragment_poll_result, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPollResultBinding bind(@NonNull android.view.View view) {
    // Wraps an already inflated fragment_poll_result view rather than inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPollResultBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // Casts down from the general binding that ViewDataBinding returns for this layout id.
    return (FragmentPollResultBinding)bind(bindingComponent, view, R.layout.fragment_poll_result);
  }
}
