/*
 * Declares the binding type for the weather report layout. It holds two final text views for the
 * forecast title and content, together with the bound WeatherViewModel, which subclasses set
 * through setViewModel. The static inflate and bind methods create the binding by inflating
 * R.layout.include_weather_report or by attaching to a view already inflated from it. The shorter
 * overloads fill in the default binding component.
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
import com.quavaren.wtop.ui.weather.WeatherViewModel;

public abstract class IncludeWeatherReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView textWeatherForecastContent;

  @NonNull
  public final TextView textWeatherForecastTitle;

  @Bindable
  protected WeatherViewModel mViewModel;

  /**
   * The view arguments come content first and then title, the same order as the field
   * declarations. _localFieldCount tells the base class how many observables the subclass tracks.
   */
  protected IncludeWeatherReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textWeatherForecastContent, TextView textWeatherForecastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textWeatherForecastContent = textWeatherForecastContent;
    this.textWeatherForecastTitle = textWeatherForecastTitle;
  }

  public abstract void setViewModel(@Nullable WeatherViewModel viewModel);

  @Nullable
  public WeatherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the layout is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeWeatherReportBinding>inflateInternal(inflater, R.layout.include_weather_report, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWeatherReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWeatherReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<IncludeWeatherReportBinding>inflateInternal(inflater, R.layout.include_weather_report, null, false, component);
  }

  @NonNull
  public static IncludeWeatherReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWeatherReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from include_weather_report, and the result of the lookup is
    // cast to this type.
    return (IncludeWeatherReportBinding)bind(component, view, R.layout.include_weather_report);
  }
}
