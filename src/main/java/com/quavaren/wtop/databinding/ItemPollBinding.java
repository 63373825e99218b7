/*
 * Exposes the date and question views of a poll row together with two bindable values, the Poll
 * shown and the PollsViewModel, and creates instances by inflating R.layout.item_poll or by
 * attaching to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to those that take one. Both setters are left to the
 * subclass, which stores into mItem and mViewModel, and the getters only read those fields back.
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

import com.quavaren.hubbard.data.api.Poll;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.feedback.PollsViewModel;

/**
 * Base binding for R.layout.item_poll: one poll row (question and date), bound to its Poll and the
 * PollsViewModel.
 */
public abstract class ItemPollBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPollItemDate;

  @NonNull
  public final TextView textPollItemTitle;

  /**
   * Set by the subclass's setItem and null until the first call.
   */
  @Bindable
  protected Poll mItem;

  /**
   * Set by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected PollsViewModel mViewModel;

  protected ItemPollBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      textPollItemDate, TextView textPollItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPollItemDate = textPollItemDate;
    this.textPollItemTitle = textPollItemTitle;
  }

  public abstract void setItem(@Nullable Poll item);

  @Nullable
  public Poll getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PollsViewModel viewModel);

  @Nullable
  public PollsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root, when given, is used
   * only for layout parameters.
   */
  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollBinding>inflateInternal(inflater, R.layout.item_poll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPollBinding>inflateInternal(inflater, R.layout.item_poll, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_poll instead of inflating a new one.
   */
  public static ItemPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPollBinding)bind(component, view, R.layout.item_poll);
  }
}
