/*
 * Exposes the percent and answer text views of a poll result row and the bindable PollPercentage
 * they show, and creates instances by inflating R.layout.item_poll_result or by attaching to a
 * view already inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). setItem is left to the subclass, which stores into mItem,
 * and getItem reads it back. The row's bar is not exposed here; the subclass holds it.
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

import com.quavaren.hubbard.data.api.PollPercentage;
import com.quavaren.wtop.R;

/**
 * Base binding for R.layout.item_poll_result: one answer of a poll's results (its bar, percentage
 * and text), bound to its PollPercentage.
 */
public abstract class ItemPollResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPollResultPercent;

  @NonNull
  public final TextView textPollResultTitle;

  /**
   * Set by the subclass's setItem and null until the first call.
   */
  @Bindable
  protected PollPercentage mItem;

  protected ItemPollResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPollResultPercent, TextView textPollResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPollResultPercent = textPollResultPercent;
    this.textPollResultTitle = textPollResultTitle;
  }

  public abstract void setItem(@Nullable PollPercentage item);

  @Nullable
  public PollPercentage getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollResultBinding>inflateInternal(inflater, R.layout.item_poll_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPollResultBinding>inflateInternal(inflater, R.layout.item_poll_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_poll_result.
   */
  public static ItemPollResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPollResultBinding)bind(component, view, R.layout.item_poll_result);
  }
}
