package com.quavaren.wtop.repository

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The saved weather places and the current-location entry, against the stand-in weather API.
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
    fun savedPlacesAreAddedSelectedAndRemoved() {
        val viewModel = WeatherLocationsViewModel(repository())
        viewModel.locations.launchIn(AppModule.provideApplicationCoroutineScope())
        waitFor { viewModel.locations.value.isNotEmpty() }
        assertEquals(listOf(WeatherLocation.defaultLocation), viewModel.locations.value)

        viewModel.onPlaceSelected(place(39.3, -76.6, "Baltimore, MD, USA"))
        waitFor { viewModel.locations.value.size == 2 && viewModel.isAddLocationEnabled.value }
        val baltimore = viewModel.locations.value[1]
        val isSelected = viewModel.isSelected(baltimore).also { it.launchIn(AppModule.provideApplicationCoroutineScope()) }
        assertFalse(isSelected.value)
        viewModel.onLocationClicked(baltimore)
        waitFor { isSelected.value }

        viewModel.onDeleteClicked(baltimore)
        waitFor { viewModel.locations.value.size == 1 }

        // A place without coordinates can't be looked up.
        viewModel.onPlaceSelected(Place.builder().setDisplayName("Nowhere").build())
        waitFor { viewModel.addStatus.value is Status.Error }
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
    }
}
