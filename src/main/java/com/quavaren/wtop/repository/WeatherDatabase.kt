package com.quavaren.wtop.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quavaren.wtop.data.WeatherLocation

/**
 * Room supplies the implementation of the DAO accessor (WeatherDatabase_Impl): the saved weather places.
 */
@Database(entities = [WeatherLocation::class], version = 1, exportSchema = false)
abstract class WeatherDatabase : RoomDatabase() {
    abstract fun getWeatherLocationDao(): WeatherLocation.Dao
}
