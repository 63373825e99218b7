/*
 * Exposes the live polls row: a divider and two text views as final fields. It has two bindable
 * variables, a FeedbackViewModel and a String item, each with an abstract setter and a getter.
 * Factory methods inflate R.layout.item_feedback_live_polls or bind an existing view of it. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.feedback.FeedbackViewModel;

public abstract class ItemFeedbackLivePollsBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected FeedbackViewModel mViewModel;

  @Bindable
  protected String mItem;

  @NonNull
  public final View dividerFeedbackLivePolls;

  @NonNull
  public final TextView textFeedbackLivePolls;

  @NonNull
  public final TextView textFeedbackLivePollsCount;

  // methods
  public abstract void setViewModel(@Nullable FeedbackViewModel ViewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations use a separate dirty bit from the view model, so a label change alone does not
   * reread the count.
   */
  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  // constructor
  protected ItemFeedbackLivePollsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View dividerFeedbackLivePolls,
      @NonNull TextView textFeedbackLivePolls, @NonNull TextView textFeedbackLivePollsCount) {
    // The subclass passes 1 here, for the single count flow it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFeedbackLivePolls = dividerFeedbackLivePolls;
    this.textFeedbackLivePolls = textFeedbackLivePolls;
    this.textFeedbackLivePollsCount = textFeedbackLivePollsCount;
  }

  @NonNull
  public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the same layout id as the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ItemFeedbackLivePollsBinding>inflateInternal(inflater, R.layout.item_feedback_live_polls, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackLivePollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ItemFeedbackLivePollsBinding>inflateInternal(inflater, R.layout.item_feedback_live_polls, null, false, component);
  }

  @NonNull
  public static ItemFeedbackLivePollsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackLivePollsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_feedback_live_polls.
    return (ItemFeedbackLivePollsBinding)bind(component, view, R.layout.item_feedback_live_polls);
  }
}
