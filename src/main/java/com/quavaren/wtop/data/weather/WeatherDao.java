/*
 * Declares access to stored weather locations: observe one by placeId or all of them, and add or
 * remove one.
 */
package com.quavaren.wtop.data.weather;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface WeatherDao {
    LiveData<NewWeatherLocation> getLocation(String placeId);

    LiveData<List<NewWeatherLocation>> getAll();

    void add(NewWeatherLocation newWeatherLocation);

    void remove(NewWeatherLocation newWeatherLocation);
}
