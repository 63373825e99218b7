/*
 * Declares the binding for the radar screen layout, with typed references to a progress indicator,
 * a toolbar and a web view, and a RadarViewModel variable that subclasses set. Every inflate and
 * bind factory goes through ViewDataBinding with R.layout.activity_radar. When a factory receives
 * no component, it passes DataBindingUtil's default component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.weather.RadarViewModel;

public abstract class ActivityRadarBinding extends ViewDataBinding {
  public final CircularProgressIndicator progressRadar;

  public final Toolbar toolbarRadar;

  public final WebView webRadar;

  /**
   * Holds the view model that setViewModel stores. getViewModel returns null until a view model is
   * set.
   */
  @Bindable
  protected RadarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass uses.
   */
  protected ActivityRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator progressRadar, Toolbar toolbarRadar, WebView webRadar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressRadar = progressRadar;
    this.toolbarRadar = toolbarRadar;
    this.webRadar = webRadar;
  }

  public abstract void setViewModel(@Nullable RadarViewModel viewModel);

  @Nullable
  public RadarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityRadarBinding>inflateInternal(inflater, R.layout.activity_radar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters come from no
    // container.
    return ViewDataBinding.<ActivityRadarBinding>inflateInternal(inflater, R.layout.activity_radar, null, false, component);
  }

  public static ActivityRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is activity_radar.
    return (ActivityRadarBinding)bind(component, view, R.layout.activity_radar);
  }
}
