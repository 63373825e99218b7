/*
 * Immutable weather location combining identity, coordinates, the current observation and
 * forecasts, with helpers for a map position and a display name.
 */
package com.quavaren.wtop.data;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class WeatherCity {

    private static final String COUNTRY_CODE_US = "US";

    public abstract String id();

    abstract String internalName();

    abstract String state();

    abstract String country();

    abstract String countryCode();

    abstract double latitude();

    abstract double longitude();

    public abstract WeatherObservation weatherObservation();

    public abstract HourlyForecast hourlyForecast();

    public abstract DailyForecast dailyForecast();

    public LatLng location() {
        return new LatLng(latitude(), longitude());
    }

    /**
     * Appends the state for US cities and the country otherwise; for example Springfield with
     * countryCode US and state IL gives "Springfield, IL".
     */
    public String name() {
        return internalName() + ", " + (COUNTRY_CODE_US.equals(countryCode()) ? state() : country());
    }
}
