/*
 * Declares the data-bound weather header: typed fields for its dividers, Group, icons, alert
 * switch and text views, plus the bindable WeatherViewModel that FragmentWeatherBindingImpl hands
 * down in executeBindings. The class is abstract, and setViewModel is left to a subclass.
 * Instances come from the static inflate and bind methods, which all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.include_weather_header. The overloads without a component
 * use DataBindingUtil.getDefaultComponent, while the deprecated ones take the component
 * explicitly.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavaren.wtop.R;
import com.quavaren.wtop.ui.weather.WeatherViewModel;

/**
 * The databinding for include_weather_header.
 */
public abstract class IncludeWeatherHeaderBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once by the constructor.
   */
  @NonNull
  public final View dividerWeatherHeader1;

  @NonNull
  public final View dividerWeatherHeader2;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references.
   */
  @NonNull
  public final Group groupWeatherHeader;

  @NonNull
  public final ImageView imageWeatherCurrentHumidity;

  @NonNull
  public final ImageView imageWeatherCurrentIcon;

  @NonNull
  public final ImageView imageWeatherCurrentWind;

  @NonNull
  public final ImageView imageWeatherHeader;

  @NonNull
  public final SwitchMaterial switchWeatherAlerts;

  @NonNull
  public final TextView textWeatherAlerts;

  @NonNull
  public final TextView textWeatherCurrentCity;

  @NonNull
  public final TextView textWeatherCurrentHumidity;

  @NonNull
  public final TextView textWeatherCurrentPredictions;

  @NonNull
  public final TextView textWeatherCurrentTemperature;

  @NonNull
  public final TextView textWeatherCurrentWind;

  @NonNull
  public final TextView textWeatherHeader;

  @Bindable
  protected WeatherViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. It goes to the base
   * class with the component and root, and the view arguments are stored in the order given.
   */
  protected IncludeWeatherHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerWeatherHeader1, View dividerWeatherHeader2, Group groupWeatherHeader,
      ImageView imageWeatherCurrentHumidity, ImageView imageWeatherCurrentIcon,
      ImageView imageWeatherCurrentWind, ImageView imageWeatherHeader,
      SwitchMaterial switchWeatherAlerts, TextView textWeatherAlerts,
      TextView textWeatherCurrentCity, TextView textWeatherCurrentHumidity,
      TextView textWeatherCurrentPredictions, TextView textWeatherCurrentTemperature,
      TextView textWeatherCurrentWind, TextView textWeatherHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerWeatherHeader1 = dividerWeatherHeader1;
    this.dividerWeatherHeader2 = dividerWeatherHeader2;
    this.groupWeatherHeader = groupWeatherHeader;
    this.imageWeatherCurrentHumidity = imageWeatherCurrentHumidity;
    this.imageWeatherCurrentIcon = imageWeatherCurrentIcon;
    this.imageWeatherCurrentWind = imageWeatherCurrentWind;
    this.imageWeatherHeader = imageWeatherHeader;
    this.switchWeatherAlerts = switchWeatherAlerts;
    this.textWeatherAlerts = textWeatherAlerts;
    this.textWeatherCurrentCity = textWeatherCurrentCity;
    this.textWeatherCurrentHumidity = textWeatherCurrentHumidity;
    this.textWeatherCurrentPredictions = textWeatherCurrentPredictions;
    this.textWeatherCurrentTemperature = textWeatherCurrentTemperature;
    this.textWeatherCurrentWind = textWeatherCurrentWind;
    this.textWeatherHeader = textWeatherHeader;
  }

  /**
   * Returns the model last stored, which is null until one is set.
   */
  @Nullable
  public WeatherViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * FragmentWeatherBindingImpl calls this with the model it holds, which may be null.
   */
  public abstract void setViewModel(@Nullable WeatherViewModel viewModel);

  @NonNull
  public static IncludeWeatherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWeatherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_weather_header under root, attaching it only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<IncludeWeatherHeaderBinding>inflateInternal(inflater, R.layout.include_weather_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWeatherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWeatherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<IncludeWeatherHeaderBinding>inflateInternal(inflater, R.layout.include_weather_header, null, false, component);
  }

  @NonNull
  public static IncludeWeatherHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWeatherHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to include_weather_header with the given component and casts
    // the base result to this type.
    return (IncludeWeatherHeaderBinding)bind(component, view, R.layout.include_weather_header);
  }
}
