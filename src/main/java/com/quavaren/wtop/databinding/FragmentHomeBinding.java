/*
 * Holds the four views of the home layout as final fields plus the bound HomeViewModel, and offers
 * static factories that inflate R.layout.fragment_home or bind an existing view of it. A subclass
 * supplies the views through the constructor and alone sets mViewModel through setViewModel;
 * getViewModel reads it back, possibly null. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.home.HomeViewModel;

/**
 * Base binding for R.layout.fragment_home: the alert banner over the pull-to-refresh list of home
 * drawers, bound to a HomeViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerHomeAlerts;

  @NonNull
  public final RecyclerView listHomeDrawers;

  @NonNull
  public final SwipeRefreshLayout refreshHome;

  @NonNull
  public final TextView textHomeAlert;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views are stored exactly as passed; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerHomeAlerts, RecyclerView listHomeDrawers, SwipeRefreshLayout refreshHome,
      TextView textHomeAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHomeAlerts = containerHomeAlerts;
    this.listHomeDrawers = listHomeDrawers;
    this.refreshHome = refreshHome;
    this.textHomeAlert = textHomeAlert;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the new view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_home rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
