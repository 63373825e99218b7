/*
 * Shows a weather radar map in a WebView by wrapping a scripted map widget in a small HTML page
 * centred on the coordinate that the view model emits. Each new coordinate rebuilds and reloads
 * that page, while the page's start and finish callbacks go back to the view model's loading flag.
 * Window insets make the toolbar taller under the status bar and keep the WebView clear of the
 * side and bottom system bars. The WebView is paused and resumed along with the activity.
 */
package com.quavaren.wtop.ui.weather

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quavaren.wtop.databinding.ActivityRadarBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class RadarActivity : Hilt_RadarActivity() {

    private val viewModel: RadarViewModel by viewModels()

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before any view is inflated, so the window draws behind
        // the system bars from the start and the inset listener below gives the space back.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val binding = ActivityRadarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        webView = binding.webRadar
        // The map is loaded by a script tag, so without JavaScript the widget element would stay
        // empty.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.onWebStarted()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onWebFinished()
            }
        }

        setSupportActionBar(binding.toolbarRadar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Read once before any insets are applied, so each inset pass adds to the original height
        // instead of stacking. For example, a 56px toolbar with a 24px top inset becomes 80px, and
        // a second pass still gives 80px. This relies on the toolbar having a fixed layout height
        // and not a wrap or match constant.
        val toolbarHeight = binding.toolbarRadar.layoutParams.height

        // Handle edge to edge
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the side and bottom margins are set, so the WebView's top margin is left
            // unchanged.
            binding.webRadar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                bottomMargin = insets.bottom
            }
            binding.toolbarRadar.updateLayoutParams<ViewGroup.LayoutParams> {
                height = toolbarHeight + insets.top
            }
            // Padding moves the toolbar's content below the status bar and clear of side insets,
            // while its background fills the taller area.
            binding.toolbarRadar.setPadding(
                insets.left, insets.top, insets.right, 0
            )
            // Returning CONSUMED stops the insets from being passed on to child views, so they are
            // not applied a second time.
            WindowInsetsCompat.CONSUMED
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts when it
            // returns. Because radarLocation is a StateFlow, the current coordinate is emitted
            // again on every restart, which reloads the page.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Locale.US keeps the decimal point in %f, so 38.9 is written as "38.900000" and
                // not "38,900000" in comma locales. The %% sequences produce literal percent signs
                // in the CSS.
                viewModel.radarLocation.collect { lng ->
                    val data = String.format(
                        Locale.US,
                        "<head>" +
                                "<script type=\"text/javascript\" " +
                                "src=\"https://widgets.media.weather.com/wxwidget.loader.js?" +
                                "cid=YOUR_CID&#038;" +
                                "ver=1.0\"></script>" +
                                "<style>.mapContainer {width:100%%;height:100%%;}</style>" +
                                "</head>" +
                                "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0\" />" +
                                "<body style=\"margin: 0;\">" +
                                "<div class=\"mapContainer\">" +
                                "<wx-widget type=\"map\" memberId=\"YOUR_MEMBER_ID\" mapId=\"0008\" templateId=\"0011\" " +
                                "latitude=\"%f\" longitude=\"%f\" zoomLevel=\"7\" standalone=\"true\">" +
                                "</wx-widget></div>" +
                                "</body>",
                        lng.latitude, lng.longitude,
                    )
                    // The base URL gives the inline page that host as its origin, which the widget
                    // script sees when it loads. No history URL is passed.
                    webView.loadDataWithBaseURL(
                        "https://widgets.media.weather.com/",
                        data,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Matches the activity's resume so the WebView restarts the work it paused.
        webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Lets the WebView pause its extra processing while the activity is not in front.
        webView.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is sent through the back dispatcher, so any registered back callbacks run
        // before the activity closes.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
