/*
 * Declares the view references and bindable view model for the polls layout: a RecyclerView list
 * inside a SwipeRefreshLayout. The static inflate and bind helpers all resolve to
 * R.layout.fragment_polls and the default binding component. FragmentPollsBindingImpl supplies
 * setViewModel and the view updates.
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
import com.quavaren.wtop.ui.feedback.PollsViewModel;

public abstract class FragmentPollsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listPolls;

  @NonNull
  public final SwipeRefreshLayout refreshPolls;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is assigned.
   */
  @Bindable
  protected PollsViewModel mViewModel;

  protected FragmentPollsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listPolls, SwipeRefreshLayout refreshPolls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPolls = listPolls;
    this.refreshPolls = refreshPolls;
  }

  public abstract void setViewModel(@Nullable PollsViewModel viewModel);

  @Nullable
  public PollsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so these overloads behave the same as the
    // component-taking overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_polls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_polls, null, false, component);
  }

  public static FragmentPollsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPollsBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of a fragment_polls layout, because the result is cast to
    // this binding type.
    return (FragmentPollsBinding)bind(component, view, R.layout.fragment_polls);
  }
}
