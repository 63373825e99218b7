/*
 * Shows a video player in an immersive full-screen window and letterboxes it inside the area that
 * display cutouts leave free. onCreate hides the system bars, builds the player from the
 * navigation arguments and sizes its container once without cutouts. The insets listener then
 * resizes the container whenever insets are dispatched. updateContainerSize fits the container to
 * the free area at its current aspect ratio and passes that size, divided by screen density, to
 * the player. receivedConnatixEvent resends the size on selected events, and the player created in
 * onCreate is used by every later lifecycle callback.
 */
package com.quavaren.wtop.ui.player

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.navArgs
import com.cnx.connatixplayersdk.external.ElementsPlayer
import com.cnx.connatixplayersdk.external.interfaces.ConnatixPlayerListener
import com.cnx.connatixplayersdk.external.models.AppSettings
import com.cnx.connatixplayersdk.external.models.ElementsConfig
import com.cnx.connatixplayersdk.external.models.EventType
import com.cnx.connatixplayersdk.external.models.PlayerEvent
import com.quavaren.wtop.databinding.ActivityConnatixFullscreenBinding
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class ConnatixFullscreenActivity : Hilt_ConnatixFullscreenActivity(), ConnatixPlayerListener {

    /**
     * Read from the intent extras on first access; a missing videoId or videoUrl throws at that
     * point.
     */
    private val args: ConnatixFullscreenActivityArgs by navArgs()

    private lateinit var binding: ActivityConnatixFullscreenBinding

    /**
     * Set by setupPlayer during onCreate, before any lifecycle callback below uses it.
     */
    private lateinit var connatixPlayer: ElementsPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityConnatixFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // An edge swipe shows the hidden bars only temporarily.
        insetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.systemBars())

        // Margins and size are recomputed from the cutout insets alone; returning CONSUMED keeps
        // the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val cutouts = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())

            LogInstrumentation.d(TAG, "cutouts: ${cutouts.left}, ${cutouts.top}, ${cutouts.right}, ${cutouts.bottom}")

            val bounds = getWindowSize()

            LogInstrumentation.d(TAG, "bounds: ${bounds.left}, ${bounds.top}, ${bounds.right}, ${bounds.bottom}")

            updateContainerSize(cutouts, bounds)

            WindowInsetsCompat.CONSUMED
        }

        // Closing only finishes the activity; onDestroy then stops the player.
        binding.buttonConnatixVideoFullscreen.setOnClickListener {
            finish()
        }

        setupPlayer()

        // Initial sizing uses zero margins over the whole window; the listener replaces it once
        // cutout insets arrive.
        updateContainerSize(Insets.NONE, getWindowSize())
    }

    override fun onResume() {
        connatixPlayer.prepareForOnResume()

        super.onResume()
    }

    override fun onPause() {
        connatixPlayer.prepareForOnPause()

        super.onPause()
    }

    override fun onDestroy() {
        connatixPlayer.stop()

        super.onDestroy()
    }

    override fun receivedConnatixEvent(event: PlayerEvent) {
        LogInstrumentation.d(TAG, "receivedConnatixEvent: ${event.type.value} - ${event.payload}")

        // Each listed event type resends the container's current size to the player; other events
        // are only logged.
        when (event.type) {
            EventType.READY,
            EventType.OMID_VIEWABILITY_THRESHOLD,
            EventType.SIZE_CHANGED,
            EventType.IS_VIEWABLE,
            EventType.BUFFERING,
            EventType.PLAY,
            EventType.VIDEO_STARTED,
            EventType.QUALITY_CHANGED,
            EventType.SESSION_IN_VIEW -> {
                updatePlayerSize()
            }

            else -> {
                // Don't update player size
            }
        }
    }

    private fun setupPlayer() {
        // With videoList "a,b,c" and videoId "b" the playlist is [b, a, c]; every copy of videoId
        // is removed before it is put first, and a null videoList gives [b].
        val config = ElementsConfig(
            "REPLACE_WITH_CONNATIX_ID_1",
            "REPLACE_WITH_CONNATIX_ID_2",
            AppSettings(
                "https://news-radio.example",
                "https://play.google.com/store/apps/details?id=com.example.newsradio",
                listOf("news"),
                true,
                false,
                args.videoUrl,
                true
            ),
            null,
            // the selected video first, followed by the rest of the list
            args.videoList?.split(",")
                ?.filter { it != args.videoId }
                ?.let { listOf(args.videoId) + it }
                ?: listOf(args.videoId),
            true,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )

        connatixPlayer = ElementsPlayer(this, config, this)
        // Routes every event type to receivedConnatixEvent, which does the filtering.
        connatixPlayer.listenForAllEvents()
        connatixPlayer.start()

        with(connatixPlayer) {
            view.setBackgroundColor(Color.BLACK)
            playerWebView.setBackgroundColor(Color.BLACK)
            // The player fills the container, so its visible size is the one updateContainerSize
            // gives the container.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        binding.containerConnatixPlayer.addView(connatixPlayer.view)
    }

    /**
     * Example: a 2400x1080 window with a 100 px left cutout leaves 2300x1080; at 16:9 the height
     * for full width is 1294, more than 1080, so the else branch gives 1920x1080.
     */
    private fun updateContainerSize(cutouts: Insets, bounds: Rect) {
        val layoutParams = (binding.containerConnatixPlayer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Margins equal to the cutouts keep the container out of those areas.
            setMargins(cutouts.left, cutouts.top, cutouts.right, cutouts.bottom)

            val availableWidth = bounds.width() - cutouts.left - cutouts.right
            val availableHeight = bounds.height() - cutouts.top - cutouts.bottom

            // The ratio is taken from the container's current size, so each resize keeps the
            // previous aspect ratio.
            val ratio = width.toFloat() / height
            // Height needed to span availableWidth at this ratio.
            val widthAtCurrentHeight = (availableWidth / ratio).roundToInt()

            if (widthAtCurrentHeight <= availableHeight) {
                width = availableWidth
                height = widthAtCurrentHeight
            } else {
                width = (availableHeight * ratio).roundToInt()
                height = availableHeight
            }
        }

        binding.containerConnatixPlayer.layoutParams = layoutParams

        // The new pixel size is passed directly rather than read back from the view.
        updatePlayerSize(layoutParams.width, layoutParams.height)
    }

    /**
     * setSize receives pixels divided by density, so 1920x1080 at density 2.75 becomes 698x393;
     * with no arguments the container's current layout params are used.
     */
    private fun updatePlayerSize(width: Int? = null, height: Int? = null) {
        val density = getDensity()

        if (width != null && height != null) {
            connatixPlayer.setSize(
                (width / density).roundToInt(),
                (height / density).roundToInt()
            )
            return
        }

        val currentLayoutParams = binding.containerConnatixPlayer.layoutParams

        connatixPlayer.setSize(
            (currentLayoutParams.width / density).roundToInt(),
            (currentLayoutParams.height / density).roundToInt()
        )
    }

    /**
     * Window size in pixels: window metrics on API 30 and later, otherwise the default display's
     * real size, which includes system bar areas.
     */
    private fun getWindowSize(): Rect {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds
        } else {
            DisplayMetrics().let {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getRealMetrics(it)

                Rect(0, 0, it.widthPixels, it.heightPixels)
            }
        }
    }

    /**
     * Density comes from window metrics on API 34 and later, from the activity's display on API 30
     * to 33, and from the default display before that.
     */
    private fun getDensity(): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            windowManager.currentWindowMetrics.density
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DisplayMetrics().let { displayMetrics ->
                @Suppress("DEPRECATION")
                display.getRealMetrics(displayMetrics)

                displayMetrics.density
            }
        } else {
            DisplayMetrics().let { displayMetrics ->
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getRealMetrics(displayMetrics)

                displayMetrics.density
            }
        }
    }

    companion object {
        private const val TAG = "ConnatixFullscreenA"
    }
}
