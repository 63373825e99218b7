package com.quavaren.wtop.repository

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.stubs.server.StandInServer
import com.quavaren.wtop.data.WeatherLocation
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.ui.weather.WeatherLocationsViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The weather screen's data and the saved places, against the stand-in weather API.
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

        /** Runs the main looper (the app scope's dispatcher) until [done] holds. */
        fun awaitUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        fun place(latitude: Double, longitude: Double, address: String): Place =
            Place.builder().setDisplayName(address).setFormattedAddress(address).setLocation(LatLng(latitude, longitude)).build()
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
    fun weatherOfTheSelectedPlaceAndItsRefresh() {
        val repository = repository()
        val scope = AppModule.provideApplicationCoroutineScope()
        repository.weatherLocations.launchIn(scope)
        repository.selectedWeatherLocation.launchIn(scope)
        // (The weather data store outlives a test: start from the default place.)
        repository.setSelectedWeatherLocation(WeatherLocation.defaultLocation)
        awaitUntil { repository.currentWeather.value.data?.temperature == 78 && repository.currentWeather.value is Resource.Success && repository.dcForecast.value is Resource.Success &&
            repository.dailyForecast.value is Resource.Success && repository.hourlyForecast.value is Resource.Success }

        // The default place (Washington): now, 18 hours, ten days (today's high and low also in
        // the current conditions), the staff forecast post.
        val current = repository.currentWeather.value.data!!
        assertEquals("Partly Cloudy", current.description)
        assertEquals(18, repository.hourlyForecast.value.data!!.size)
        val days = repository.dailyForecast.value.data!!
        assertEquals(10, days.size)
        assertEquals(days[0].high, current.high)
        assertTrue(repository.dcForecast.value.data!!.content.rendered.contains("Forecasters expect temperatures near 100"))

        // A place found near Baltimore is saved under the weather API's id; selecting it reloads.
        awaitUntil { repository.weatherLocations.value.isNotEmpty() }
        repository.addPlace(place(39.29, -76.61, "Baltimore, MD, USA")).launchIn(scope)
        awaitUntil { repository.weatherLocations.value.size == 2 }
        val baltimore = repository.weatherLocations.value.first { it.placeId == "place-bal" }
        assertEquals("Baltimore, MD", baltimore.name)
        repository.setSelectedWeatherLocation(baltimore)
        awaitUntil { repository.currentWeather.value.data?.temperature == 75 && repository.currentWeather.value is Resource.Success }
        awaitUntil { repository.selectedWeatherLocation.value == baltimore }
    }

    @Test
    fun savedPlacesAreAddedSelectedAndRemoved() {
        val viewModel = WeatherLocationsViewModel(repository())
        viewModel.locations.launchIn(AppModule.provideApplicationCoroutineScope())
        awaitUntil { viewModel.locations.value.isNotEmpty() }
        assertEquals(listOf(WeatherLocation.defaultLocation), viewModel.locations.value)

        viewModel.onPlaceSelected(place(39.3, -76.6, "Baltimore, MD, USA"))
        awaitUntil { viewModel.locations.value.size == 2 && viewModel.isAddLocationEnabled.value }
        val baltimore = viewModel.locations.value[1]
        val isSelected = viewModel.isSelected(baltimore).also { it.launchIn(AppModule.provideApplicationCoroutineScope()) }
        assertFalse(isSelected.value)
        viewModel.onLocationClicked(baltimore)
        awaitUntil { isSelected.value }

        viewModel.onDeleteClicked(baltimore)
        awaitUntil { viewModel.locations.value.size == 1 }

        // A place without coordinates can't be looked up.
        viewModel.onPlaceSelected(Place.builder().setDisplayName("Nowhere").build())
        awaitUntil { viewModel.addStatus.value is Status.Error }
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
        awaitUntil { isCurrentSelected.value }

        repository.reloadWeather()
        awaitUntil { repository.currentWeather.value is Resource.Success }
        assertEquals(75, repository.currentWeather.value.data!!.temperature)
    }
}
