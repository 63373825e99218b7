/*
 * Declares the binding type for the weather radar layout. It holds final references to the expand
 * button, the overlay, the title text and the WebView, together with the bound WeatherViewModel.
 * Static factories either inflate R.layout.include_weather_radar or wrap a view already inflated
 * from it. Subclasses supply setViewModel, and the shorter overloads route through the default
 * binding component.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.weather.WeatherViewModel;

public abstract class IncludeWeatherRadarBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonWeatherRadarExpand;

  @NonNull
  public final View buttonWeatherRadarOverlay;

  @NonNull
  public final TextView textWeatherRadar;

  @NonNull
  public final WebView webWeatherRadar;

  @Bindable
  protected WeatherViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks. The view arguments arrive in the
   * same order as the fields are declared.
   */
  protected IncludeWeatherRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonWeatherRadarExpand, View buttonWeatherRadarOverlay, TextView textWeatherRadar,
      WebView webWeatherRadar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWeatherRadarExpand = buttonWeatherRadarExpand;
    this.buttonWeatherRadarOverlay = buttonWeatherRadarOverlay;
    this.textWeatherRadar = textWeatherRadar;
    this.webWeatherRadar = webWeatherRadar;
  }

  public abstract void setViewModel(@Nullable WeatherViewModel viewModel);

  @Nullable
  public WeatherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeWeatherRadarBinding>inflateInternal(inflater, R.layout.include_weather_radar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is left unattached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<IncludeWeatherRadarBinding>inflateInternal(inflater, R.layout.include_weather_radar, null, false, component);
  }

  @NonNull
  public static IncludeWeatherRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWeatherRadarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from include_weather_radar, and the result of the lookup is cast to
    // this type.
    return (IncludeWeatherRadarBinding)bind(component, view, R.layout.include_weather_radar);
  }
}
