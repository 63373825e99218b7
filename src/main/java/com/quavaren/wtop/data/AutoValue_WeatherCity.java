/*
 * Caches location() and name() on top of the superclass's stored fields. Each value is computed
 * once by the superclass method, kept in a volatile field and returned from that field afterwards.
 */
package com.quavaren.wtop.data;

import com.google.android.gms.maps.model.LatLng;

final class AutoValue_WeatherCity extends $AutoValue_WeatherCity {

  /**
   * Null until location() first runs; volatile, so a value written inside the lock is seen by
   * threads that read it without taking the lock.
   */
  private volatile LatLng location;
  private volatile String name;

  AutoValue_WeatherCity(
      String id,
      String localityName,
      String localityShortName,
      String stateAbbr,
      String timeZone,
      double latitude,
      double longitude,
      WeatherObservation observation,
      HourlyForecast hourlyForecast,
      DailyForecast dailyForecast) {
    super(id, localityName, localityShortName, stateAbbr, timeZone, latitude, longitude, observation, hourlyForecast, dailyForecast);
  }

  @Override
  public LatLng location() {
    // The outer check skips the lock once the value is cached. The inner check stops two threads
    // that both saw null from both computing it. A null from the superclass throws instead of
    // being cached.
    if (location == null) {
      synchronized (this) {
        if (location == null) {
          this.location = super.location();
          if (this.location == null) {
            throw new NullPointerException("location() cannot return null");
          }
        }
      }
    }
    return location;
  }

  @Override
  public String name() {
    if (name == null) {
      synchronized (this) {
        if (name == null) {
          this.name = super.name();
          if (this.name == null) {
            throw new NullPointerException("name() cannot return null");
          }
        }
      }
    }
    return name;
  }

}
