/*
 * Declares the typed binding for the traffic layout. It exposes the refresh container and its
 * list, holds the TrafficViewModel for a subclass to bind, and offers static methods that either
 * inflate the traffic layout or bind a view already inflated from it.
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
import com.quavaren.wtop.ui.traffic.TrafficViewModel;

public abstract class FragmentTrafficBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listTraffic;

  @NonNull
  public final SwipeRefreshLayout refreshTraffic;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged, so it is null until
   * a model is set.
   */
  @Bindable
  protected TrafficViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve for this binding.
   */
  protected FragmentTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listTraffic, SwipeRefreshLayout refreshTraffic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listTraffic = listTraffic;
    this.refreshTraffic = refreshTraffic;
  }

  public abstract void setViewModel(@Nullable TrafficViewModel viewModel);

  @Nullable
  public TrafficViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads pass the default binding component to the deprecated ones that
   * take a component explicitly.
   */
  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficBinding>inflateInternal(inflater, R.layout.fragment_traffic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated against a null root and not attached.
    return ViewDataBinding.<FragmentTrafficBinding>inflateInternal(inflater, R.layout.fragment_traffic, null, false, component);
  }

  @NonNull
  public static FragmentTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the traffic layout.
    return (FragmentTrafficBinding)bind(component, view, R.layout.fragment_traffic);
  }
}
