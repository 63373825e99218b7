/*
 * Runs the weather screen: a header, report, radar map and two horizontal forecast lists (hourly
 * and ten-day), all driven by a fragment-scoped WeatherViewModel. onCreateView inflates the
 * binding and sets up the lists and radar WebView, and onViewCreated wires data binding and starts
 * flow collectors tied to the view lifecycle. Forecast flows feed two ForecastAdapter instances,
 * radar locations reload an HTML widget page in the WebView, and one-shot actions open dialogs
 * whose choices call back into the view model. The binding lives only from onCreateView to
 * onDestroyView.
 */
package com.quavaren.wtop.ui.weather

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.hubbard.widget.recyclerview.HorizontalMarginItemDecoration
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.data.ForecastItem
import com.quavaren.wtop.data.WeatherLocation
import com.quavaren.wtop.databinding.FragmentWeatherBinding
import com.quavaren.wtop.widget.showMessage
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class WeatherFragment : Hilt_WeatherFragment() {

    companion object {
        /**
         * Passed as the base URL to loadDataWithBaseURL, so relative references inside the
         * generated page resolve against this origin.
         */
        const val BASE_URL = "https://widgets.media.weather.com/"
        // HTML page embedding the radar map widget; latitude and longitude are filled in with String.format
        const val HTML_WRAPPER_FORMAT = "" +
                "<head>" +
                "<script type=\"text/javascript\" " +
                "src=\"https://widgets.media.weather.com/wxwidget.loader.js?cid=YOUR_WIDGET_CID&#038;ver=1.0\"></script>" +
                "<style>.mapContainer {width:100%%;height:100%%;}</style>" +
                "</head>" +
                "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0\" />" +
                "<body style=\"margin: 0;\">" +
                "<div class=\"mapContainer\">" +
                "<wx-widget type=\"map\" " +
                "memberId=\"YOUR_MEMBER_ID\" " +
                "mapId=\"0008\" " +
                "templateId=\"0011\" " +
                "latitude=\"%f\" " +
                "longitude=\"%f\" " +
                "zoomLevel=\"7\" " +
                "standalone=\"true\">" +
                "</wx-widget>" +
                "</div>" +
                "</body>"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentWeatherBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, unlike navigationViewModel, which is shared with the hosting
     * activity and its other fragments.
     */
    private val viewModel: WeatherViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view or collector exists, so the view model
        // holds the shared navigation model by the time the view calls into it.
        viewModel.setNavigationViewModel(navigationViewModel)
    }

    /**
     * Stores the binding in _binding before configuring it; the returned value is the inflated
     * root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentWeatherBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .apply {
            // Both forecast lists use the same setup: a horizontal, non-reversed layout with a
            // small margin between items.
            includeWeatherHourly.apply {
                textWeatherForecast.text =
                    getString(R.string.weather_hourly_forecast)
                with(listWeatherForecast) {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    addItemDecoration(
                        HorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_small))
                    )
                }
            }
            includeWeatherTenDay.apply {
                textWeatherForecast.text =
                    getString(R.string.weather_ten_day_forecast)
                with(listWeatherForecast) {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    addItemDecoration(
                        HorizontalMarginItemDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_small))
                    )
                }
            }

            with(includeWeatherRadar.webWeatherRadar) {
                // The page loads its map widget through an external script, which does not run
                // unless JavaScript is enabled.
                settings.javaScriptEnabled = true
                // Forwards page start and finish to the view model, which then gets one call at
                // the start of each radar page load and one at its end.
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        this@WeatherFragment.viewModel.onWebStarted()
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        this@WeatherFragment.viewModel.onWebFinished()
                    }

                }
            }
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // Layout binding expressions update only with a lifecycle owner, and each included
            // layout binding needs its own owner set.
            lifecycleOwner = viewLifecycleOwner
            includeWeatherHeader.lifecycleOwner = viewLifecycleOwner
            includeWeatherRadar.lifecycleOwner = viewLifecycleOwner
            includeWeatherReport.lifecycleOwner = viewLifecycleOwner

            viewModel = this@WeatherFragment.viewModel

            // Each list gets its own adapter because each one holds and diffs a separate submitted
            // list.
            val hourlyAdapter = ForecastAdapter()
            val dailyAdapter = ForecastAdapter()

            includeWeatherHourly.listWeatherForecast.adapter = hourlyAdapter
            includeWeatherTenDay.listWeatherForecast.adapter = dailyAdapter

            viewLifecycleOwner.lifecycleScope.launch {
                // The collectors run only while the view is at least STARTED; they are cancelled
                // on stop and relaunched from scratch on the next start.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                    launch {
                        this@WeatherFragment.viewModel.hourlyForecastList.collect {
                            hourlyAdapter.submitList(it)
                        }
                    }

                    launch {
                        this@WeatherFragment.viewModel.dailyForecastList.collect {
                            dailyAdapter.submitList(it)
                        }
                    }

                    launch {
                        // Each emitted location rebuilds the HTML and reloads the whole page,
                        // which triggers onPageStarted and onPageFinished again.
                        this@WeatherFragment.viewModel.radarLocation.collect {
                            LogInstrumentation.d("WeatherF", "observed radar location: ${it}")
                            binding.includeWeatherRadar.webWeatherRadar.apply {
                                // Locale.US makes %f use a dot as the decimal separator in every
                                // device locale; for example, latitude 38.9 becomes "38.900000"
                                // (six decimals by default).
                                val html = String.format(Locale.US, HTML_WRAPPER_FORMAT, it.latitude, it.longitude)
                                loadDataWithBaseURL(BASE_URL, html, "text/html", "UTF-8", null)
                            }

                        }
                    }

                    launch {
                        // actionHandled is called after every emission, including null, once the
                        // matching dialog has been shown.
                        this@WeatherFragment.viewModel.action.collect {
                            when (it) {
                                WeatherViewModel.Actions.SHOW_LOCATIONS_DIALOG -> showLocationsDialog(
                                    this@WeatherFragment.viewModel.getLocations()
                                )
                                WeatherViewModel.Actions.SHOW_ALERTS_ERROR -> MaterialAlertDialogBuilder(
                                    requireContext()
                                ).showMessage(R.string.weather_alerts_error)
                                // OK calls onLogInConfirmed; whichever way the dialog closes, the
                                // alerts switch is unchecked through the nullable _binding, since
                                // the view may be gone by then.
                                WeatherViewModel.Actions.SHOW_LOG_IN -> MaterialAlertDialogBuilder(
                                    requireActivity()
                                )
                                    .setMessage(R.string.weather_alerts_log_in)
                                    .setPositiveButton(android.R.string.ok) { _, _ ->
                                        this@WeatherFragment.viewModel.onLogInConfirmed()
                                    }
                                    .setNegativeButton(android.R.string.cancel, null)
                                    .setOnDismissListener {
                                        // reset toggle state on dismiss (after OK the view may be gone)
                                        _binding?.includeWeatherHeader?.switchWeatherAlerts?.isChecked = false
                                    }
                                    .show()
                                null -> {}
                            }
                            this@WeatherFragment.viewModel.actionHandled()
                        }
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Keeps the WebView in step with the fragment so it resumes only while the fragment is
        // resumed.
        binding.includeWeatherRadar.webWeatherRadar.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume above, pausing the WebView while the fragment is not in the
        // foreground.
        binding.includeWeatherRadar.webWeatherRadar.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view references outlive the view; a later view creation builds a
        // new one.
        _binding = null
    }

    /**
     * The list has the location names followed by one manage entry; with two locations, indices 0
     * and 1 select a location and index 2 is manage, and an empty list leaves manage alone at
     * index 0.
     */
    private fun showLocationsDialog(locations: List<WeatherLocation>) {
        val items = locations.map {
            it.name
        } + getString(R.string.weather_manage_locations)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.weather_locations_title)
            .setItems(items.toTypedArray()) { _, index ->
                when {
                    // Indices below locations.size map directly onto the location list, since
                    // names were added in the same order.
                    index < locations.size -> { // selected a location
                        viewModel.onLocationSelected(locations[index])
                    }
                    else -> { // selected manage locations button
                        viewModel.onManageLocationsSelected()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                // no-op
            }
            .show()
    }

    /**
     * Declared inner so it can read the fragment's viewLifecycleOwner; every row uses the same
     * item layout whatever its position.
     */
    private inner class ForecastAdapter : BaseListAdapter<ForecastItem>(ForecastItem.DIFF_CALLBACK) {

        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_weather_forecast

        /**
         * Reads viewLifecycleOwner at call time, which returns the current view's owner and throws
         * if no view exists.
         */
        override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    }
}
