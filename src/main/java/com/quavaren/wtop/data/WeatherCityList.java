/*
 * Immutable wrapper around the WeatherCity entries parsed from XML.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class WeatherCityList {
    public abstract List<WeatherCity> list();
}
