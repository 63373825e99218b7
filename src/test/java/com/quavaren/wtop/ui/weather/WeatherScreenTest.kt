package com.quavaren.wtop.ui.weather

import android.view.View
import android.webkit.WebView
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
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

    private fun openWeather(activity: MainActivity, temperature: String = "78°"): View {
        val tabs = activity.binding.topNav
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Weather" }.select()
        return weatherShown(activity, temperature)
    }

    private fun weatherShown(activity: MainActivity, temperature: String): View {
        MainScreen.waitUntil { shown(activity) is WeatherFragment }
        val root = shown(activity)!!.requireView()
        MainScreen.waitUntil({ "${MainScreen.visibleTexts(root)}" }) { temperature in MainScreen.visibleTexts(root) }
        return root
    }

    private fun shown(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)?.childFragmentManager?.primaryNavigationFragment

    private fun forecastCount(root: View, include: Int) =
        root.findViewById<View>(include)!!.findViewById<RecyclerView>(R.id.list_weather_forecast)!!.adapter!!.itemCount

    /** Taps the place name; the dialog lists the saved places and, last, the manage entry: taps the [index]th (last if null). */
    private fun choosePlace(root: View, index: Int? = null): List<String> {
        root.findViewById<View>(R.id.text_weather_current_city)!!.performClick()
        MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val items = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        val at = index ?: items.lastIndex
        list.performItemClick(list.adapter.getView(at, null, list), at, list.adapter.getItemId(at))
        return items
    }

    private fun locationRows(activity: MainActivity): List<View> {
        val list = shown(activity)!!.requireView() as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.text_weather_location) != null }
    }

    private fun row(activity: MainActivity, name: String): View =
        locationRows(activity).first { it.findViewById<TextView>(R.id.text_weather_location)!!.text == name }

    @Test
    fun weatherScreenShowsCurrentHourlyTenDayAndTheForecastText() {
        MainScreen.launch().use { controller ->
            val root = openWeather(controller.get())
            val texts = MainScreen.visibleTexts(root)
            assertTrue(texts.containsAll(listOf("Washington, DC", "High 84° / Low 69°", "8 mph", "58%")))
            assertEquals(18, forecastCount(root, R.id.include_weather_hourly))
            assertEquals(10, forecastCount(root, R.id.include_weather_ten_day))
            assertTrue(texts.any { it.startsWith("Forecasters expect temperatures near 100 degrees") })
            // the small radar shows the place's map
            val radar = shadowOf(root.findViewById<WebView>(R.id.web_weather_radar))
            assertTrue(radar.lastLoadDataWithBaseURL.data.contains("latitude=\"38.890000\" longitude=\"-77.020000\""))
        }
    }

    @Test
    fun placesAreAddedSelectedAndRemoved() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            val root = openWeather(activity)
            assertEquals(listOf("Washington, DC", "Manage locations"), choosePlace(root))
            MainScreen.waitUntil { shown(activity) is WeatherLocationsFragment && locationRows(activity).size == 1 }
            // the add button opens the place search; the place it finds is added
            val locations = shown(activity)!!
            locations.requireView().findViewById<View>(R.id.header_button_top_right)!!.performClick()
            MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val found = Place.builder().setDisplayName("Baltimore").setFormattedAddress("Baltimore, MD, USA").setLocation(LatLng(39.3, -76.6)).build()
            ViewModelProvider(locations)[WeatherLocationsViewModel::class.java].onPlaceSelected(found)
            MainScreen.waitUntil { locationRows(activity).size == 2 }
            // a tapped place is selected: the weather screen shows it
            row(activity, "Baltimore, MD").performClick()
            MainScreen.waitUntil { row(activity, "Baltimore, MD").findViewById<CheckedTextView>(R.id.text_weather_location)!!.isChecked }
            activity.onBackPressedDispatcher.onBackPressed()
            val baltimore = weatherShown(activity, "75°")
            assertTrue("Baltimore, MD" in MainScreen.visibleTexts(baltimore))
            // removed, the one place left is the selected one
            choosePlace(baltimore)
            MainScreen.waitUntil { shown(activity) is WeatherLocationsFragment && locationRows(activity).size == 2 }
            row(activity, "Baltimore, MD").findViewById<View>(R.id.button_weather_location_delete)!!.performClick()
            MainScreen.waitUntil { locationRows(activity).size == 1 }
            activity.onBackPressedDispatcher.onBackPressed()
            weatherShown(activity, "78°")
        }
    }

    @Test
    fun radarOpensFullScreenWithThePlacesMap() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            openWeather(activity).findViewById<View>(R.id.button_weather_radar_expand)!!.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(RadarActivity::class.java.name, intent.component?.className)
            Robolectric.buildActivity(RadarActivity::class.java, intent).setup().use { radar ->
                MainScreen.waitUntil { shadowOf(radar.get().webView).lastLoadDataWithBaseURL != null }
                assertTrue(shadowOf(radar.get().webView).lastLoadDataWithBaseURL.data.contains("latitude=\"38.890000\""))
            }
        }
    }

    @Test
    fun alertsSwitchAsksToLogInThenIsSavedWithTheUser() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            openWeather(activity).findViewById<View>(R.id.switch_weather_alerts)!!.performClick()
            MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            val email = "weather-alerts@mail.example"
            SettingsScreenTest.logIn(activity, email)
            if (shown(activity) !is WeatherFragment) activity.onBackPressedDispatcher.onBackPressed()
            val switch = weatherShown(activity, "78°").findViewById<CompoundButton>(R.id.switch_weather_alerts)!!
            assertFalse(switch.isChecked)
            switch.performClick()
            MainScreen.waitUntil { SettingsScreenTest.hll("hll_account_login.php", email).contains("{\"key\":\"weather\",\"value\":true}") }
            assertTrue(switch.isChecked)
        }
    }
}
