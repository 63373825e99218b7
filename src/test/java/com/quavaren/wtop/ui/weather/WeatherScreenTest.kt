/*
 * Opens the weather screen from the running app's top tabs and checks it through visible texts,
 * the forecast lists, the radar WebView's loaded data and the dialogs. Small helpers build on each
 * other. openWeather selects the tab and calls weatherShown, which waits for the fragment and then
 * for the expected texts. choosePlace drives the place-name dialog, while locationRows and row
 * read the locations screen's list. Because Robolectric cannot reach Google's Places server, the
 * places test passes Place objects straight to the screen's view model. The legacy-preferences
 * test writes its SharedPreferences before launch so the app finds them at start.
 */
package com.quavaren.wtop.ui.weather

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.WeatherLocation
import com.quavaren.wtop.ui.settings.SettingsScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The weather screen, its places, radar and alerts switch, opened from the running app's Weather tab against the stand-in weather API. */
@RunWith(RobolectricTestRunner::class)
class WeatherScreenTest {

    /**
     * The default "78°" is the current temperature shown for the default place, so waiting for it
     * means the first weather has loaded.
     */
    private fun openWeather(activity: MainActivity, texts: List<String> = listOf("78°")): View {
        val tabs = activity.binding.topNav
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Weather" }.select()
        return weatherShown(activity, texts)
    }

    /** Waits until the weather screen shows all [texts]. */
    private fun weatherShown(activity: MainActivity, texts: List<String>): View {
        // The fragment is awaited first so that requireView below reads the weather screen and not
        // the previous one.
        MainScreen.waitUntil { MainScreen.shown(activity) is WeatherFragment }
        val root = MainScreen.shown(activity)!!.requireView()
        // The root is taken once and its texts are read again on each poll; on timeout, the
        // message lists what was visible.
        MainScreen.waitUntil({ "${MainScreen.visibleTexts(root)}" }) { MainScreen.visibleTexts(root).containsAll(texts) }
        return root
    }

    /** The forecast list in [include] once its items are laid out. */
    private fun forecastList(root: View, include: Int): RecyclerView =
        root.findViewById<View>(include)!!.findViewById<RecyclerView>(R.id.list_weather_forecast)!!.also { list ->
            MainScreen.waitUntil { list.childCount > 0 }
        }

    /** Taps the place name; the dialog lists the saved places and, last, the manage entry: taps the [index]th (last if null). */
    private fun choosePlace(root: View, index: Int? = null): List<String> {
        // Tapping the current city opens a list dialog whose items are read as text before one is
        // tapped.
        root.findViewById<View>(R.id.text_weather_current_city)!!.performClick()
        MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val items = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        // With no index the last item is tapped, which is the manage entry, so choosePlace(root)
        // opens the locations screen.
        val at = index ?: items.lastIndex
        // performItemClick needs a view for the item, so one is made from the adapter to deliver
        // the click as a real tap would.
        list.performItemClick(list.adapter.getView(at, null, list), at, list.adapter.getItemId(at))
        return items
    }

    private fun locationRows(activity: MainActivity): List<View> {
        // The locations screen's root view is itself the RecyclerView, so only laid-out children
        // are seen.
        val list = MainScreen.shown(activity)!!.requireView() as RecyclerView
        // Children without a location text view are not place rows and are filtered out, so the
        // count is the number of saved places.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.text_weather_location) != null }
    }

    /**
     * first throws when no row shows name, so a place that is missing fails the test here.
     */
    private fun row(activity: MainActivity, name: String): View =
        locationRows(activity).first { it.findViewById<TextView>(R.id.text_weather_location)!!.text == name }

    @Test
    fun weatherScreenShowsCurrentHourlyTenDayAndTheForecastText() {
        MainScreen.launch().use { controller ->
            val root = openWeather(controller.get(), listOf("Washington, DC", "78°", "High 84° / Low 69°", "8 mph", "58%"))
            // hours and days side by side, each high with its degree sign
            val hourly = forecastList(root, R.id.include_weather_hourly)
            // 18 hourly and 10 daily items are expected in the adapter, while more than one
            // laid-out child shows they sit side by side.
            assertEquals(18, hourly.adapter!!.itemCount)
            assertTrue(hourly.childCount > 1)
            // The row's first text is dropped; the temperature number and its degree sign come
            // from separate views, followed by the precipitation chance.
            assertEquals(listOf("78", "°", "10%"), MainScreen.visibleTexts(hourly.getChildAt(0)).drop(1))
            val tenDay = forecastList(root, R.id.include_weather_ten_day)
            assertEquals(10, tenDay.adapter!!.itemCount)
            assertTrue(tenDay.childCount > 1)
            // In a day row the high "84" and its "°" are separate texts, while the low is one
            // text, "69°".
            assertEquals(listOf("84", "°", "69°"), MainScreen.visibleTexts(tenDay.getChildAt(0)).drop(1))
            MainScreen.waitUntil { MainScreen.visibleTexts(root).any { it.startsWith("Forecasters expect temperatures near 100 degrees") } }
            // the small radar shows the place's map
            val radar = shadowOf(root.findViewById<WebView>(R.id.web_weather_radar))
            MainScreen.waitUntil { radar.lastLoadDataWithBaseURL != null }
            // The radar page embeds the place's coordinates with six decimals, for example 38.89
            // as "38.890000".
            assertTrue(radar.lastLoadDataWithBaseURL.data.contains("latitude=\"38.890000\" longitude=\"-77.020000\""))
        }
    }

    @Test
    fun placesAreAddedSelectedAndRemoved() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            val root = openWeather(activity)
            // At the start only one place is saved, so the dialog lists it and then the manage
            // entry, which choosePlace taps.
            assertEquals(listOf("Washington, DC", "Manage locations"), choosePlace(root))
            MainScreen.waitUntil { MainScreen.shown(activity) is WeatherLocationsFragment && locationRows(activity).size == 1 }
            // the add button opens the place search; its answer is looked up with the Places client
            val locations = MainScreen.shown(activity)!!
            val add = locations.requireView().findViewById<View>(R.id.header_button_top_right)!!
            add.performClick()
            MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            // The prediction is returned under the extra that the place search result is read
            // from.
            val prediction = AutocompletePrediction.builder("place-bal").setFullText("Baltimore, MD, USA").build()
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK,
                Intent().putExtra("places/selected_prediction", prediction))
            // (Google's Places server can't be reached here: the places it would give are handed to the screen's model)
            val model = ViewModelProvider(locations)[WeatherLocationsViewModel::class.java]
            // A place without coordinates is not added; the model reports it in an error dialog
            // that names the place.
            model.onPlaceSelected(Place.builder().setDisplayName("Nowhere").build())
            MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val error = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Missing latitude and longitude data for Nowhere", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
            error.dismiss()
            // With coordinates the place is added, and its row shows "Baltimore, MD", the
            // formatted address without its country part.
            model.onPlaceSelected(Place.builder().setDisplayName("Baltimore").setFormattedAddress("Baltimore, MD, USA").setLocation(LatLng(39.3, -76.6)).build())
            MainScreen.waitUntil { locationRows(activity).size == 2 }
            // a tapped place is selected: the weather screen shows it
            row(activity, "Baltimore, MD").performClick()
            // The tapped row becomes the checked one, and the test waits for that before going
            // back.
            MainScreen.waitUntil { row(activity, "Baltimore, MD").findViewById<CheckedTextView>(R.id.text_weather_location)!!.isChecked }
            activity.onBackPressedDispatcher.onBackPressed()
            // After going back, the weather screen must show the selected place and its own
            // temperature, 75°.
            val baltimore = weatherShown(activity, listOf("Baltimore, MD", "75°"))
            // removed, the one place left is the selected one
            choosePlace(baltimore)
            MainScreen.waitUntil { MainScreen.shown(activity) is WeatherLocationsFragment && locationRows(activity).size == 2 }
            row(activity, "Baltimore, MD").findViewById<View>(R.id.button_weather_location_delete)!!.performClick()
            // Once the selected place is deleted, one row is left and going back shows Washington
            // again.
            MainScreen.waitUntil { locationRows(activity).size == 1 }
            activity.onBackPressedDispatcher.onBackPressed()
            weatherShown(activity, listOf("Washington, DC", "78°"))
        }
    }

    @Test
    fun theCurrentPlaceKeptByTheOldVersionShowsItsWeather() {
        // an update from the old version: its preferences name the current place (Baltimore) as the selected one
        val oldPreferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("weatherprefs", Context.MODE_PRIVATE)
        // These preferences are written before launch so the app finds them at start and copies
        // them.
        oldPreferences.edit().putString("selected_location_id", WeatherLocation.CURRENT_LOCATION_ID).putString("current_location_id", "place-bal").commit()
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            // No text is awaited, because the first weather may load before or after the copy
            // finishes.
            val root = openWeather(activity, emptyList())
            // they are copied in the background, while the first weather loads: once copied, a refresh loads the current place
            MainScreen.waitUntil { oldPreferences.getBoolean("MIGRATION_2024", false) }
            // (Robolectric draws no frames, so a pull's spinner never ends to ask for it: the refresh, as the pull asks for it)
            ViewModelProvider(MainScreen.shown(activity)!!)[WeatherViewModel::class.java].onReload()
            MainScreen.waitUntil({ "${MainScreen.visibleTexts(root)}" }) { "75°" in MainScreen.visibleTexts(root) }
        }
    }

    @Test
    fun radarOpensFullScreenWithThePlacesMap() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            openWeather(activity).findViewById<View>(R.id.button_weather_radar_expand)!!.performClick()
            // The expand button starts RadarActivity; that same intent then builds the activity,
            // so it gets the extras the app passed.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(RadarActivity::class.java.name, intent.component?.className)
            Robolectric.buildActivity(RadarActivity::class.java, intent).setup().use { radar ->
                MainScreen.waitUntil { shadowOf(radar.get().webView).lastLoadDataWithBaseURL != null }
                // The full-screen radar must embed the same latitude as the small radar.
                assertTrue(shadowOf(radar.get().webView).lastLoadDataWithBaseURL.data.contains("latitude=\"38.890000\""))
            }
        }
    }

    @Test
    fun alertsSwitchAsksToLogInThenIsSavedWithTheUser() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            // Tapping the switch while signed out opens a dialog instead of turning alerts on.
            openWeather(activity).findViewById<View>(R.id.switch_weather_alerts)!!.performClick()
            MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val email = "weather-alerts@mail.example"
            SettingsScreenTest.logIn(activity, email)
            // Log-in may return straight to the weather screen or leave another screen shown, so
            // back is pressed only in the second case.
            if (MainScreen.shown(activity) !is WeatherFragment) activity.onBackPressedDispatcher.onBackPressed()
            val switch = weatherShown(activity, listOf("78°")).findViewById<CompoundButton>(R.id.switch_weather_alerts)!!
            // A freshly signed-in user starts with alerts off, so one tap must turn them on.
            assertFalse(switch.isChecked)
            switch.performClick()
            // The switch counts as saved only once the server has recorded a log-in call carrying
            // the weather setting as true.
            MainScreen.waitUntil { SettingsScreenTest.hll("hll_account_login.php", email).contains("{\"key\":\"weather\",\"value\":true}") }
            assertTrue(switch.isChecked)
        }
    }
}
