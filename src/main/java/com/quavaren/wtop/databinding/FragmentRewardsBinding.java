/*
 * Declares the typed binding for the rewards layout. A subclass supplies the two views and the
 * view model setter. The static factories here either inflate the layout or attach to an already
 * inflated view, and return the binding. Callers reach the list and the pull-to-refresh container
 * as final fields and read the current view model through getViewModel. Setting the model goes
 * through the abstract setViewModel, so the subclass can mark it dirty and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.rewards.RewardsViewModel;

public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRewards;

  @NonNull
  public final SwipeRefreshLayout refreshRewards;

  /**
   * Holds the view model last passed to setViewModel. It is null until one is set, and the
   * subclass reads it when binding.
   */
  @Bindable
  protected RewardsViewModel mViewModel;

  /**
   * Only subclasses construct this. _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRewards, SwipeRefreshLayout refreshRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRewards = listRewards;
    this.refreshRewards = refreshRewards;
  }

  public abstract void setViewModel(@Nullable RewardsViewModel viewModel);

  @Nullable
  public RewardsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout params to the inflated view even when attachToRoot is false.
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no container layout params and is not attached, so
    // the caller must place it.
    return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for view, and the cast assumes it is this
    // one.
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
