package com.quavaren.wtop.ui.weather

import android.app.Application
import androidx.room.Room
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.data.WeatherLocation
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.repository.WeatherDatabase
import com.quavaren.wtop.repository.WeatherRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The weather screen's view model, as WeatherFragment and its bindings drive it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherViewModelTest {
    private val app = AccountGraph()

    private fun viewModel(): WeatherViewModel {
        val converter = AppModule.provideMoshiConverterFactory(AppModule.provideMoshi())
        val weather = WeatherRepository(
            app.context, Room.inMemoryDatabaseBuilder(app.context, WeatherDatabase::class.java).build(), app.wtopService,
            AppModule.provideWeatherService(OkHttpClient(), converter), app.scope,
        )
        return WeatherViewModel(app.settingsRepository, app.userRepository, weather, app.highlightColor)
            .apply { setNavigationViewModel(app.navigation) }
    }

    @Test
    fun currentHourlyTenDayAndForecastTextOfTheChosenPlaceAndRefresh() {
        val viewModel = viewModel()
        val conditions = app.watch(viewModel.currentConditions)
        val city = app.watch(viewModel.currentCity)
        val report = app.watch(viewModel.dcWeatherReportPost)
        val loading = app.watch(viewModel.isLoading)
        // (The weather data store outlives a test: start from the default place, as the city dialog picks it.)
        viewModel.onCurrentCityClicked()
        assertEquals(WeatherViewModel.Actions.SHOW_LOCATIONS_DIALOG, viewModel.action.value)
        val places = runBlocking { viewModel.getLocations() }
        assertEquals(listOf(WeatherLocation.defaultLocation), places)
        viewModel.onLocationSelected(places[0])
        waitFor { conditions.value?.temperature == 78 && !loading.value && report.value != null && city.value == "Washington, DC" }

        assertEquals("Partly Cloudy", conditions.value!!.description)
        val hours = runBlocking { viewModel.hourlyForecastList.first() }
        assertEquals(18, hours.size)
        val days = runBlocking { viewModel.dailyForecastList.first() }
        assertEquals(10, days.size)
        assertEquals(days[0].high, conditions.value!!.high)
        assertTrue(report.value!!.content.rendered.contains("Forecasters expect temperatures near 100"))

        // Pull to refresh reloads everything.
        viewModel.onReload()
        assertTrue(loading.value || run { waitFor { loading.value }; true })
        waitFor { !loading.value }
        assertEquals(78, conditions.value!!.temperature)

        viewModel.onManageLocationsSelected()
        assertEquals(Destination.WeatherLocations, app.navigation.navigateToDestination.value)
        viewModel.onRadarExpandClicked()
        assertEquals(Destination.Radar, app.navigation.navigateToDestination.value)
    }

    @Test
    fun weatherAlertsSwitchAsksToLogInThenIsSavedWithTheUser() {
        val viewModel = viewModel()
        val enabled = app.watch(viewModel.isLocalWeatherAlertsEnabled)
        viewModel.onLocalWeatherAlertsClicked(true)
        assertEquals(WeatherViewModel.Actions.SHOW_LOG_IN, viewModel.action.value)
        viewModel.onLogInConfirmed()
        assertEquals(Destination.LogIn(), app.navigation.navigateToDestination.value)

        app.register(AccountGraph.newEmail())
        viewModel.actionHandled()
        viewModel.onLocalWeatherAlertsClicked(true)
        waitFor { enabled.value }
        assertEquals(true, app.userRepository.userState.value.data!!.notificationCategorySelections["weather"])
        viewModel.onLocalWeatherAlertsClicked(false)
        waitFor { !enabled.value }
        assertEquals(null, viewModel.action.value)
    }
}
