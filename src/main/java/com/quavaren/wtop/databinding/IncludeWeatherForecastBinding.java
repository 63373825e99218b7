/*
 * View binding for one forecast block: a LinearLayout root with a RecyclerView list and a TextView
 * title, both found by ID when bound. FragmentWeatherBindingImpl wraps two of these around its
 * hourly and ten-day views.
 */
package com.quavaren.wtop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.wtop.R;

/**
 * The viewbinding for include_weather_forecast.
 */
public final class IncludeWeatherForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listWeatherForecast;

  @NonNull
  public final TextView textWeatherForecast;

  private IncludeWeatherForecastBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listWeatherForecast, @NonNull TextView textWeatherForecast) {
    this.rootView = rootView;
    this.listWeatherForecast = listWeatherForecast;
    this.textWeatherForecast = textWeatherForecast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same pattern as the other inflate: the parent only supplies layout parameters,
    // and attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.include_weather_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWeatherForecastBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first missing view, and id still holds the ID last
    // searched, so the error names that view. Example: if the list is found but the text is not,
    // id is R.id.text_weather_forecast when the exception is built.
    missingId: {
      id = R.id.list_weather_forecast;
      // findChildViewById searches below rootView, not rootView itself.
      RecyclerView listWeatherForecast = ViewBindings.findChildViewById(rootView, id);
      if (listWeatherForecast == null) {
        break missingId;
      }

      id = R.id.text_weather_forecast;
      TextView textWeatherForecast = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherForecast == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeWeatherForecastBinding((LinearLayout) rootView, listWeatherForecast,
          textWeatherForecast);
    }
    // getResourceName returns the full package:type/name form of the ID, which is used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
