/*
 * Retrofit endpoints for a weather API. A location is resolved by geocode, by name or by an older
 * location id, and its place id is then used to fetch current conditions, a ten-day forecast and a
 * two-day hourly forecast. Every call takes the API key as a query parameter, and language, format
 * and units are fixed in the paths. Two static helpers build the geocode and place id strings.
 */
package com.quavaren.wtop.services;

import com.quavaren.wtop.data.weather.CurrentConditions;
import com.quavaren.wtop.data.weather.HourlyForecastList;
import com.quavaren.wtop.data.weather.Location;
import com.quavaren.wtop.data.weather.LocationList;
import com.quavaren.wtop.data.weather.TenDayForecastList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewWeatherService {
  @GET("location/point?language=en-US&format=json")
  Call<Location> getLocation(@Query("geocode") String geocode, @Query("apiKey") String ApiKey);
  @GET("location/search?language=en-US&format=json")
  Call<LocationList> getLocationByName(@Query("query") String name, @Query("apiKey") String ApiKey);
  /**
   * Hits the same path as getLocation but sends the value as locid; the parameter named geocode
   * supplies that value.
   */
  @GET("location/point?language=en-US&format=json")
  Call<Location> getOldLocation(@Query("locid") String geocode, @Query("apiKey") String ApiKey);

  @GET("wx/observations/current?units=e&language=en-US&format=json")
  Call<CurrentConditions> getCurrentConditions(@Query("placeid") String placeId, @Query("apiKey") String ApiKey);

  @GET("wx/forecast/daily/10day?units=e&language=en-US&format=json")
  Call<TenDayForecastList> getTenDayForecast(@Query("placeid") String placeId, @Query("apiKey") String ApiKey);

  @GET("wx/forecast/hourly/2day?units=e&language=en-US&format=json")
  Call<HourlyForecastList> getHourlyForecast(@Query("placeid") String placeId, @Query("apiKey") String ApiKey);

  /**
   * Appends ":1:US", so "12345" becomes "12345:1:US".
   */
  static String toPlaceIdWithCountry(String placeId) {
    return placeId + ":1:US";
  }
  /**
   * Uses Java's double-to-string conversion, so 38.9 and -77.03 give "38.9,-77.03", and a
   * magnitude below 0.001 comes out in E notation, for example 1.0E-4.
   */
  static String toGeocodeString(double latitude, double longitude) {
    return latitude + "," + longitude;
  }
}
