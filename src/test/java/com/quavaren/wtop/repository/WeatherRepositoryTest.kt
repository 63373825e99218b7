package com.quavaren.wtop.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.libraries.places.api.model.Place
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.stubs.server.StandInServer
import com.quavaren.wtop.data.WeatherLocation
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.ui.weather.WeatherLocationsViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Rules under the weather places: the current-location entry kept in the old preferences, a place that can't be looked up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherRepositoryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandInServer.startForTests()
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun repository(): WeatherRepository {
        val converter = AppModule.provideMoshiConverterFactory(AppModule.provideMoshi())
        val database = Room.inMemoryDatabaseBuilder(context, WeatherDatabase::class.java).build()
        return WeatherRepository(
            context, database,
            AppModule.provideWtopService(OkHttpClient(), converter),
            AppModule.provideWeatherService(OkHttpClient(), converter),
            AppModule.provideApplicationCoroutineScope(),
        )
    }

    @Test
    fun aPlaceWithoutCoordinatesIsNotAdded() {
        val viewModel = WeatherLocationsViewModel(repository())
        viewModel.onPlaceSelected(Place.builder().setDisplayName("Nowhere").build())
        waitFor { viewModel.addStatus.value is Status.Error }
        assertTrue(viewModel.isAddLocationEnabled.value)
    }

    @Test
    fun currentLocationEntryFromTheOldPreferencesLoadsTheCurrentPlace() {
        context.getSharedPreferences("weatherprefs", Context.MODE_PRIVATE).edit()
            .putString("selected_location_id", WeatherLocation.CURRENT_LOCATION_ID)
            .putString("current_location_id", "place-bal")
            .commit()
        val repository = repository()
        val isCurrentSelected = repository.isSelectedWeatherLocation(WeatherLocation.getCurrentLocation(null))
            .stateIn(AppModule.provideApplicationCoroutineScope(), SharingStarted.Eagerly, false)
        waitFor { isCurrentSelected.value }

        repository.reloadWeather()
        waitFor { repository.currentWeather.value is Resource.Success }
        assertEquals(75, repository.currentWeather.value.data!!.temperature)
        // (the weather data store outlives the test: the default place again, as the other tests start)
        repository.setSelectedWeatherLocation(WeatherLocation.defaultLocation)
        waitFor { !isCurrentSelected.value }
    }
}
