/*
 * Declares the bindable Boolean item and PollsViewModel for the empty-list placeholder row, and
 * creates instances by inflating R.layout.item_poll_empty or by attaching to a view already
 * inflated from it. It exposes no views of its own; the subclass keeps the ones it fills
 * privately. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * setters are left to the subclass, which writes mItem and mViewModel, and the getters read them
 * back.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.feedback.PollsViewModel;

/**
 * Base binding for R.layout.item_poll_empty: the placeholder row shown when a poll list is empty
 * (item is true for the live list, false for the archived one).
 */
public abstract class ItemPollEmptyBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null, which is distinct from false.
   */
  @Bindable
  protected Boolean mItem;

  @Bindable
  protected PollsViewModel mViewModel;

  protected ItemPollEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Boolean item);

  @Nullable
  public Boolean getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PollsViewModel viewModel);

  @Nullable
  public PollsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollEmptyBinding>inflateInternal(inflater, R.layout.item_poll_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPollEmptyBinding>inflateInternal(inflater, R.layout.item_poll_empty, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_poll_empty.
   */
  public static ItemPollEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPollEmptyBinding)bind(component, view, R.layout.item_poll_empty);
  }
}
