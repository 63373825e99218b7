/*
 * Abstract binding for the item_weather_forecast layout. It holds typed references to six views
 * (two images and four texts) and a ForecastItem slot. The static factories either inflate
 * R.layout.item_weather_forecast through ViewDataBinding.inflateInternal or wrap a view already
 * inflated from it through the base bind, casting the result to this type. setItem is abstract, so
 * callers first obtain a binding from a factory and then hand it an item; getItem returns whatever
 * was last stored in mItem. The view fields are final and assigned once in the constructor.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.wtop.R;
import com.quavaren.wtop.data.ForecastItem;

public abstract class ItemWeatherForecastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageWeatherForecastIcon;

  @NonNull
  public final ImageView imageWeatherForecastRain;

  @NonNull
  public final TextView textWeatherForecastDegrees;

  @NonNull
  public final TextView textWeatherForecastHeader;

  @NonNull
  public final TextView textWeatherForecastRain;

  @NonNull
  public final TextView textWeatherForecastTemperature;

  /**
   * Current forecast item or null. It is not set here; getItem simply returns it.
   */
  @Bindable
  protected ForecastItem mItem;

  /**
   * The six views arrive already cast in a fixed order; _localFieldCount tells the base class how
   * many observable objects the subclass tracks.
   */
  protected ItemWeatherForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageWeatherForecastIcon, ImageView imageWeatherForecastRain,
      TextView textWeatherForecastDegrees, TextView textWeatherForecastHeader,
      TextView textWeatherForecastRain, TextView textWeatherForecastTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWeatherForecastIcon = imageWeatherForecastIcon;
    this.imageWeatherForecastRain = imageWeatherForecastRain;
    this.textWeatherForecastDegrees = textWeatherForecastDegrees;
    this.textWeatherForecastHeader = textWeatherForecastHeader;
    this.textWeatherForecastRain = textWeatherForecastRain;
    this.textWeatherForecastTemperature = textWeatherForecastTemperature;
  }

  public abstract void setItem(@Nullable ForecastItem item);

  @Nullable
  public ForecastItem getItem() {
    return mItem;
  }

  /**
   * Default binding component. With attachToRoot false, root only provides layout parameters, as
   * in LayoutInflater.
   */
  @NonNull
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views exist, so the field types depend on item_weather_forecast
    // keeping these view classes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_forecast, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view has no parent layout parameters and is not attached.
   */
  @NonNull
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_forecast, null, false, component);
  }

  /**
   * For a view already inflated from item_weather_forecast; a view from another layout breaks the
   * cast in the overload below.
   */
  public static ItemWeatherForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherForecastBinding)bind(component, view, R.layout.item_weather_forecast);
  }
}
