/*
 * Declares the typed binding for the weather layout, which is built from five included
 * sub-layouts, each exposed as its own binding. They are a header, an hourly forecast and a
 * ten-day forecast sharing one binding type, a radar section and a report section. The class holds
 * the WeatherViewModel for a subclass to bind and offers static methods that inflate the weather
 * layout or bind an existing view.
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
import com.quavaren.wtop.ui.weather.WeatherViewModel;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final IncludeWeatherHeaderBinding includeWeatherHeader;

  /**
   * The hourly and ten-day fields share the IncludeWeatherForecastBinding type.
   */
  @NonNull
  public final IncludeWeatherForecastBinding includeWeatherHourly;

  @NonNull
  public final IncludeWeatherRadarBinding includeWeatherRadar;

  @NonNull
  public final IncludeWeatherReportBinding includeWeatherReport;

  @NonNull
  public final IncludeWeatherForecastBinding includeWeatherTenDay;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
   * until set.
   */
  @Bindable
  protected WeatherViewModel mViewModel;

  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeWeatherHeaderBinding includeWeatherHeader, IncludeWeatherForecastBinding includeWeatherHourly,
      IncludeWeatherRadarBinding includeWeatherRadar, IncludeWeatherReportBinding includeWeatherReport,
      IncludeWeatherForecastBinding includeWeatherTenDay) {
    // _localFieldCount tells the base class how many observed slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeWeatherHeader = includeWeatherHeader;
    this.includeWeatherHourly = includeWeatherHourly;
    this.includeWeatherRadar = includeWeatherRadar;
    this.includeWeatherReport = includeWeatherReport;
    this.includeWeatherTenDay = includeWeatherTenDay;
  }

  public abstract void setViewModel(@Nullable WeatherViewModel viewModel);

  @Nullable
  public WeatherViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads pass the default binding component to the deprecated ones.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated against a null root and not attached.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the weather layout.
    return (FragmentWeatherBinding)bind(component, view, R.layout.fragment_weather);
  }
}
