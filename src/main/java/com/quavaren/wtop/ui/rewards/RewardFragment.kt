/*
 * Shows one reward and lets the user enter it: the fragment binds RewardViewModel to the layout,
 * renders the reward's HTML text in two WebViews, and builds a section for the reward's type. That
 * section is a grid of eligible songs, rows of DMR day and time switches, or advanced promo time
 * rows that refresh every minute. One-shot actions collected from the view model become dialogs, a
 * QR scanner launch, or the start and stop of location updates. Location runs as checkPermissions,
 * then continueLocation (settings check), then requestLocation, and locationCallback forwards
 * filtered fixes to the view model; onPause or a StopLocation action ends it. Views may only be
 * touched while _binding is set, and the promo rows are cached in promoCodeLoadedDate and
 * timeBindings.
 */
package com.quavaren.wtop.ui.rewards

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.widget.PieProgressDrawable
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.hubbard.widget.recyclerview.GridMarginItemDecoration
import com.quavaren.qrreader.barcode.BarcodeCaptureActivity
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentRewardBinding
import com.quavaren.wtop.databinding.ItemEligibleSongBinding
import com.quavaren.wtop.databinding.ItemRewardDmrDayBinding
import com.quavaren.wtop.databinding.ItemRewardDmrTimesBinding
import com.quavaren.wtop.databinding.ItemRewardExtraFieldBinding
import com.quavaren.wtop.databinding.ItemRewardPromoTimeBinding
import com.quavaren.wtop.widget.showMessage
import com.quavaren.wtop.widget.view.hideKeyboard
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

@AndroidEntryPoint
class RewardFragment: Hilt_RewardFragment() {

    companion object {
        private const val TAG = "RewardFragment"

        /**
         * A fix older than this many milliseconds, measured against System.currentTimeMillis, is
         * dropped by locationCallback.
         */
        private const val LOCATION_AGE_MAXIMUM = 5000L
        /**
         * A fix's accuracy radius in meters must be at or below this value for it to be forwarded.
         */
        private const val LOCATION_ACCURACY_MINIMUM = 40f
        /**
         * A fix must lie more than this many meters from lastLocation to be forwarded. The first
         * fix compares against a fallback of 4, so it always clears this test.
         */
        private const val LOCATION_DISTANCE_CHANGE_CHECK = 3f

        /**
         * Request code handed to startResolutionForResult when the location settings check fails
         * with a resolvable error.
         */
        private const val REQUEST_RESULT_CHECK_SETTINGS = 247

        /**
         * Key format for the dateTimes and userEntries maps: two-digit month, two-digit day and
         * four-digit year, with no separators. It is formatted in Locale.US so the digits match
         * the keys regardless of device locale.
         */
        private const val ADVANCED_PROMO_KEY_FORMAT = "MMddyyyy"
        /**
         * Gives the weekday and month name for the promo header; the day number is added
         * separately from the month_ordinals array.
         */
        private const val ADVANCED_PROMO_DATE_FORMAT = "EEEE, MMMM"
        /**
         * 12-hour clock with an AM/PM marker that is lowercased when shown, so 14:05 is displayed
         * as "2:05pm".
         */
        private const val ADVANCED_PROMO_TIME_OUTPUT_FORMAT = "h:mma"

        /**
         * Accepts a one- or two-digit hour and exactly two minute digits, with no range check on
         * either.
         */
        private val ADVANCED_PROMO_TIME_PATTERN_24 = "^(\\d{1,2}):(\\d{2})$".toRegex()

        /**
         * Returns the current moment in timeZone with only the hour and minute replaced, so
         * seconds and milliseconds keep their current values. "9:30" gives today at 09:30.
         * Calendar is lenient by default, so "25:00" rolls over into tomorrow rather than failing.
         * A string that does not match throws NumberFormatException, which updateAdvancedPromoCode
         * catches to skip that row.
         */
        private fun timeToCalendar(timeZone: TimeZone, timeString: String): Calendar {
            val result = ADVANCED_PROMO_TIME_PATTERN_24.matchEntire(timeString)
            return if (result != null) {
                val hour = result.groupValues[1].toInt()
                val minute = result.groupValues[2].toInt()

                Calendar.getInstance(timeZone).apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                }
            } else {
                throw NumberFormatException("Invalid time format")
            }

        }

        /**
         * Template for String.format: %1$s is the link color, %2$s is the body HTML, %% yields a
         * literal percent sign and ${'$'} puts a dollar sign into the raw string. The script
         * widens iframes to 100% except those whose id starts with instagram, and hides
         * wp-embedded-content iframes. It also centers div-gpt-ad divs and sets images, figures,
         * tables and embeds to 95% width with auto height.
         */
        private const val HTML_WRAPPER = """<html><head>
<style type="text/css">
	A:link {color:%1${'$'}s}
	A:visited {color:%1${'$'}s}
</style>
<body style="background-color:white;font-family:Avenir;font-weight:300; color:black;font-size:15px;">%2${'$'}s
<script type="text/javascript">
function fixWidths() {
	console.log("fixWidths()");
	var iframes = document.body.getElementsByTagName('iframe');
	for (var i=0; i < iframes.length; i++) {
		if (!iframes[i].id.startsWith('instagram')) {
			iframes[i].style.width = '100%%';
		}
		if (typeof iframes[i] != 'undefined' && iframes[i].classList.contains('wp-embedded-content')) {
			iframes[i].style.display = 'none';
		}
	}
	var divs = document.body.getElementsByTagName('div');
	for (var i=0; i < divs.length; i++) {
		if (typeof divs[i] != 'undefined' && divs[i].id.startsWith('div-gpt-ad')) {
			divs[i].style.textAlign = 'center';
			divs[i].style.margin = '0 auto';
		}
	}
	var imgs = document.body.getElementsByTagName('img');
	for (var i=0; i < imgs.length; i++) {
		imgs[i].style.width = '95%%';
		imgs[i].style.height = 'auto';
	}
	var figs = document.body.getElementsByTagName('figure');
	for (var i=0; i < figs.length; i++) {
		figs[i].style.width = '95%%';
		figs[i].style.height = 'auto';
	}
	var objs = document.body.getElementsByTagName('table');
	for (var i=0; i < objs.length; i++) {
		objs[i].style.width = '95%%';
		objs[i].style.height = 'auto';
	}
	var embeds = document.body.getElementsByTagName('embed');
	for (var i=0; i < embeds.length; i++) {
		embeds[i].style.width = '95%%';
		embeds[i].style.height = 'auto';
	}
}
</script></body><script type="text/javascript">fixWidths();</script></html>"""
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentRewardBinding? = null

    internal val viewModel: RewardViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: RewardFragmentArgs by navArgs()

    /**
     * Throws if it is read while _binding is null, that is before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both values are handed over before any view exists, so the view model has its reward id
        // and navigation model by the time the observers below attach.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setRewardId(args.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardBinding.inflate(inflater, container, false)

        // Every link the user opens in either WebView is passed to an outside app. Returning true
        // stops the WebView from navigating itself, even when the request or its URL is null.
        val webViewClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.let { showWebsiteExternal(it) }
                return true
            }
        }

        with (binding.webRewardPrize) {
            // JavaScript is turned on so the fixWidths script in HTML_WRAPPER runs on each load.
            settings.javaScriptEnabled = true
            this.webViewClient = webViewClient
        }

        with (binding.webRewardRequirement) {
            settings.javaScriptEnabled = true
            this.webViewClient = webViewClient
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A LiveData holding the hex color string used for link colors; the Int highlightColor is
        // used separately for the promo pie drawables.
        val highlightColor = viewModel.highlightColorHex

        viewModel.isLocationEntryAllowed.observe(viewLifecycleOwner) {
            LogInstrumentation.d(TAG, "isLocationEntryAllowed observed $it")
        }

        // Renders the WebViews here only if the hex color is already known; otherwise the
        // highlightColorHex observer below renders them once the color arrives. The type checks
        // are exclusive and tried in order: smack-the-track, then DMR, then advanced promo code.
        viewModel.reward.observe(viewLifecycleOwner) {
            it?.let {
                highlightColor.value?.let { hex ->
                    binding.webRewardPrize.updateWebView(hex, it.description.orEmpty())
                    binding.webRewardRequirement.updateWebView(hex, it.hoursMessage)
                }

                updateExtraFields(it.extraFields)

                if (it.type == Reward.RewardType.SMACK_THE_TRACK) {
                    val itemMargin = resources.getDimensionPixelSize(R.dimen.margin_normal)
                    val horizontalMargin = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
                    // Usable grid width is the screen minus the outer and item margins on both
                    // sides. For example, with a 1080 px screen, a 48 px horizontal margin and a
                    // 24 px item margin: 1080 - (48 + 24) * 2 = 936, so each of the three cells is
                    // 312 px.
                    val width = resources.displayMetrics.widthPixels - (horizontalMargin + itemMargin) * 2
                    val itemWidth = width / 3

                    with(binding.listRewardEligibleSongs) {
                        setHasFixedSize(true) // For performance of the grid layout
                        layoutManager = GridLayoutManager(requireContext(),3)
                        addItemDecoration(GridMarginItemDecoration(itemMargin, 3))
                        adapter = EligibleSongAdapter(it.smackTheTrackFields?.data ?: emptyList(), itemWidth)
                    }
                } else if (it.type == Reward.RewardType.DMR) {
                    updateDmrTimes(it.listenAndWinFields)
                } else if (it.isAdvancedPromoCode) {
                    updateAdvancedPromoCode(
                        it,
                        viewModel.isLoggedIn.value,
                        viewModel.highlightColor.value
                    )
                    // onResume already starts the minute refresh, so this only schedules it when
                    // the reward arrives while the fragment is already resumed. Removing first
                    // keeps a single pending post.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        handler.removeCallbacks(advancedPromoRunnable)
                        handler.postDelayed(advancedPromoRunnable, 60000 /* 1 minute in ms */)
                    }
                }
            }
        }

        // A login change re-evaluates the promo rows, because being logged in decides whether a
        // row's input is enabled.
        viewModel.isLoggedIn.observe(viewLifecycleOwner) {
            it?.let {
                if (viewModel.reward.value?.isAdvancedPromoCode == true) {
                    updateAdvancedPromoCode(
                        viewModel.reward.value,
                        it,
                        viewModel.highlightColor.value
                    )
                }
            }
        }

        // The Int color is the fill color of each promo row's pie drawable.
        viewModel.highlightColor.observe(viewLifecycleOwner) {
            it?.let {
                if (viewModel.reward.value?.isAdvancedPromoCode == true) {
                    updateAdvancedPromoCode(viewModel.reward.value, viewModel.isLoggedIn.value, it)
                }
            }
        }

        // Covers the case where the hex color arrives after the reward; both inputs must be
        // present before the HTML is rendered.
        highlightColor.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.reward.value?.let { reward ->
                    binding.webRewardPrize.updateWebView(it, reward.description.orEmpty())
                    binding.webRewardRequirement.updateWebView(it, reward.hoursMessage)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Actions are collected only while the view is at least STARTED; collection is
            // cancelled on stop and restarted on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.action.collect { action ->
                    when (action) {
                        RewardViewModel.RewardAction.StopLocation -> stopLocationRequest()
                        is RewardViewModel.RewardAction.GetLocation ->
                            checkPermissions(action.requestPermissionIfNeeded)

                        RewardViewModel.RewardAction.ShowLocationNotEligible ->
                            showAlert(messageRes = R.string.rewards_location_not_eligible)

                        RewardViewModel.RewardAction.ShowQrReader ->
                            barcodeActivityResultLauncher.launch(Intent(requireContext(), BarcodeCaptureActivity::class.java))

                        RewardViewModel.RewardAction.ShowPromoCodeEmpty ->
                            showAlert(messageRes = R.string.rewards_promo_code_empty)

                        RewardViewModel.RewardAction.ShowPromoCodeNotValid ->
                            showAlert(messageRes = R.string.rewards_promo_code_invalid)

                        RewardViewModel.RewardAction.ShowQrCodeNotValid ->
                            showAlert(messageRes = R.string.rewards_qr_code_invalid)

                        RewardViewModel.RewardAction.ShowIncompleteProfile ->
                            showAlert(
                                titleRes = R.string.rewards_incomplete_profile_title,
                                messageRes = R.string.rewards_incomplete_profile_message
                            ) {
                                // Runs only when the user taps OK; Cancel or dismissal does
                                // nothing.
                                viewModel.onIncompleteProfileConfirmed()
                            }

                        RewardViewModel.RewardAction.ShowRewardEntered ->
                            showAlert(messageRes = R.string.rewards_entered_success)

                        is RewardViewModel.RewardAction.ShowAlreadyEntered ->
                            showAlert(
                                messageRes =
                                if (action.isDaily) R.string.reward_check_already_entered_daily
                                else R.string.reward_check_already_entered
                            )

                        is RewardViewModel.RewardAction.ShowUnableToEnter ->
                            if (action.message != null) {
                                // A message supplied with the action is shown as-is under the
                                // failure title; without one, a generic failure message is shown.
                                MaterialAlertDialogBuilder(requireContext()).showMessage(
                                    action.message,
                                    getString(R.string.rewards_enter_failed_title)
                                )
                            } else {
                                showAlert(
                                    titleRes = R.string.rewards_enter_failed_title,
                                    messageRes = R.string.rewards_enter_failed_message
                                )
                            }

                        RewardViewModel.RewardAction.ShowDmrConsent ->
                            showAlert(messageRes = R.string.reward_dmr_consent)

                        RewardViewModel.RewardAction.ShowDmrEmpty ->
                            showAlert(messageRes = R.string.reward_dmr_check_empty)

                        RewardViewModel.RewardAction.ShowDmrRewardEntered ->
                            showAlert(messageRes = R.string.reward_dmr_entered_message)

                        RewardViewModel.RewardAction.ShowNotificationPreferencesUpdated ->
                            showAlert(messageRes = R.string.reward_promo_advanced_notification_success)

                        RewardViewModel.RewardAction.ShowNotificationPreferencesNotUpdated ->
                            showAlert(messageRes = R.string.reward_promo_advanced_notification_failure)

                        // A null value needs no UI but is still acknowledged through actionHandled
                        // below.
                        null -> {}
                    }

                    // Acknowledges every collected value, including null, once the matching UI has
                    // been started.
                    viewModel.actionHandled()
                }
            }
        }
    }

    /**
     * Refreshes the promo rows and posts itself again 60000 ms later, so it keeps repeating until
     * removeCallbacks is called in onPause or before a new post in the reward observer. It reads
     * handler only when it runs, so declaring handler after it is harmless.
     */
    private val advancedPromoRunnable = object: Runnable {
        override fun run() {
            updateAdvancedPromoCode(
                viewModel.reward.value,
                viewModel.isLoggedIn.value,
                viewModel.highlightColor.value
            )
            handler.postDelayed(this, 60000 /* 1 minute in ms */)
        }
    }

    /**
     * Posts to the main looper, so the minute refresh touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onResume() {
        super.onResume()
        binding.webRewardPrize.onResume()
        binding.webRewardRequirement.onResume()
        // Running the refresh immediately both updates the rows and schedules the next tick.
        if (viewModel.reward.value?.isAdvancedPromoCode == true) {
            advancedPromoRunnable.run()
        }
    }

    override fun onPause() {
        super.onPause()

        // Location updates stop on every pause; a later GetLocation action is needed to restart
        // them.
        stopLocationRequest()
        binding.webRewardPrize.onPause()
        binding.webRewardRequirement.onPause()
        if (viewModel.reward.value?.isAdvancedPromoCode == true) {
            handler.removeCallbacks(advancedPromoRunnable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance lives on.
        _binding = null
    }

    /**
     * With onConfirm the dialog offers OK, which runs it, and Cancel, which does nothing. Without
     * onConfirm it offers only OK.
     */
    private fun showAlert(
        @StringRes titleRes: Int? = null,
        @StringRes messageRes: Int,
        onConfirm: (() -> Unit)? = null
    ) {
        val builder = MaterialAlertDialogBuilder(requireContext())

        if (titleRes != null) {
            builder.setTitle(titleRes)
        }

        builder.setMessage(messageRes)

        if (onConfirm == null) {
            builder.setPositiveButton(android.R.string.ok) { _, _ -> }
        } else {
            builder.setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            builder.setNegativeButton(android.R.string.cancel) { _, _ -> }
        }

        builder.show()
    }

    private fun updateExtraFields(extraFields: List<Reward.ExtraField>?) {
        // The container is cleared first so repeated reward emissions do not stack rows. A null or
        // empty list leaves it empty.
        binding.containerRewardExtraFields.removeAllViews()
        if (!extraFields.isNullOrEmpty()) {
            val inflater = LayoutInflater.from(requireContext())
            extraFields.forEach { extraField ->
                with(ItemRewardExtraFieldBinding.inflate(inflater, binding.containerRewardExtraFields, false)) {
                    lifecycleOwner = viewLifecycleOwner
                    item = extraField
                    viewModel = this@RewardFragment.viewModel

                    binding.containerRewardExtraFields.addView(root)
                }
            }
        }
    }

    /**
     * The last fix forwarded to the view model; it is the reference point for the distance filter
     * in locationCallback.
     */
    private var lastLocation: Location? = null

    /**
     * Day key the promo rows were last built for; a different key forces a rebuild.
     */
    private var promoCodeLoadedDate: String? = null
    /**
     * Bindings of the built time rows, in display order. It is null before the first build and an
     * empty list on a day with no times.
     */
    private var timeBindings: MutableList<ItemRewardPromoTimeBinding>? = null

    /**
     * Does nothing until the reward, login state, color, promo fields and times are all present.
     * It works in two phases: it rebuilds the rows when needed, then sets each row's state from
     * the current time in the reward's time zone.
     */
    private fun updateAdvancedPromoCode(reward: Reward?, isLoggedIn: Boolean?, highlightColor: Int?) {
        if (reward == null || isLoggedIn == null || highlightColor == null) return

        val promoCodeFields = reward.promoCodeFields ?: return
        val times = promoCodeFields.times ?: return

        // TimeZone.getTimeZone falls back to GMT for an unknown id, so a bad timezone string
        // shifts every time rather than failing.
        val timeZone = TimeZone.getTimeZone(times.timezone)
        val currentTime = Calendar.getInstance(timeZone)
        val dateFormat = SimpleDateFormat(ADVANCED_PROMO_KEY_FORMAT, Locale.US).apply {
            this.timeZone = timeZone
        }

        val dayKey = dateFormat.format(currentTime.time)

        LogInstrumentation.d(
            TAG, "uap dayKey = $dayKey, timeBindings " +
                    "${timeBindings?.size?.toString() ?: "null"}, " +
                    "childCount = ${binding.containerRewardAdvancedPromo.childCount}, " +
                    "timezone = ${timeZone.id}")

        // Rows are rebuilt only when the day key changes, when no rows have been built yet, or
        // when the container's children minus the two fixed ones no longer match the tracked
        // bindings (or the one no-times view on a day without times). Otherwise only the per-row
        // state below is refreshed.
        if (dayKey != promoCodeLoadedDate
            || timeBindings == null
            || binding.containerRewardAdvancedPromo.childCount - 2 !=
                (if (times.dateTimes[dayKey].isNullOrEmpty()) 1 else timeBindings?.size)
        ) {
            // Example: with two fixed children and three rows, childCount is 5 and 5 - 2 equals a
            // timeBindings size of 3, so no rebuild happens. Once the reward's local date passes
            // midnight, the day key changes and the rows are rebuilt for the new day.
            promoCodeLoadedDate = dayKey

            val outputFormat = SimpleDateFormat(ADVANCED_PROMO_DATE_FORMAT, Locale.getDefault())
                .apply {
                    this.timeZone = timeZone
                }

            // The ordinal array is indexed by day of month, 1 to 31, so it needs an entry at each
            // of those positions; position 0 is never read.
            binding.textRewardAdvancedPromo.text = getString(
                R.string.reward_promo_advanced_enter_message_format,
                outputFormat.format(currentTime.time),
                resources.getStringArray(R.array.month_ordinals)[currentTime.get(Calendar.DAY_OF_MONTH)]
            )

            // The checkbox is checked only when the user is logged in and notifications are
            // enabled on the reward.
            binding.checkRewardPromoNotifications.isChecked = isLoggedIn && promoCodeFields.isNotificationEnabled

            // Removes everything after the two fixed children, leaving those two in place.
            if (binding.containerRewardAdvancedPromo.childCount > 2) {
                binding.containerRewardAdvancedPromo
                    .removeViews(2, binding.containerRewardAdvancedPromo.childCount - 2)
            }
            val inflater = LayoutInflater.from(requireContext())

            val timesForDay = times.dateTimes[dayKey]
            if (!timesForDay.isNullOrEmpty()) {
                // Only rows whose time parses are added to this list, so its size equals the
                // number of rows in the container.
                timeBindings = ArrayList()

                val itemFormat = SimpleDateFormat(ADVANCED_PROMO_TIME_OUTPUT_FORMAT, Locale.getDefault())
                    .apply { this.timeZone = timeZone }
                val grey = ContextCompat.getColor(requireContext(), R.color.grey_grey)
                // time rows go after the two fixed children of the container
                var index = 2
                // Null entries are dropped; a malformed time string fails in timeToCalendar and
                // that row is skipped.
                timesForDay.filterNotNull().forEach { promoTime ->
                    try {
                        val calendar = timeToCalendar(timeZone, promoTime)

                        with(ItemRewardPromoTimeBinding.inflate(inflater, binding.containerRewardAdvancedPromo, false)) {
                            lifecycleOwner = viewLifecycleOwner
                            viewModel = this@RewardFragment.viewModel
                            itemKey = promoTime
                            itemTime = calendar
                            // Example: 14:05 is formatted as "2:05PM" and shown as "2:05pm".
                            textPromoTime.text = itemFormat.format(calendar.time).lowercase(Locale.getDefault())

                            // The raw time string, such as "14:05", is sent as the entry key
                            // together with the day key and the typed code.
                            buttonPromoTime.setOnClickListener {
                                it.hideKeyboard()
                                this@RewardFragment.viewModel.onEnterAdvancedPromoCode(
                                    inputPromoTime.text?.toString(),
                                    dayKey,
                                    promoTime
                                )
                            }

                            // Its percentage is filled in during the refresh phase below.
                            val drawable = PieProgressDrawable()
                            drawable.backgroundColor = grey
                            drawable.color = highlightColor
                            imagePromoTime.setImageDrawable(drawable)
                            itemProgress = drawable

                            timeBindings?.add(this)
                            // index++ keeps the rows in source order directly after the fixed
                            // children.
                            binding.containerRewardAdvancedPromo.addView(root, index++)
                        }
                    } catch (e: NumberFormatException) {
                        // skip time
                        LogInstrumentation.d(TAG, "uap bad time: $promoTime", e)
                    }
                }
            } else {
                // An empty list here makes the mismatch check compare against the single no-times
                // view.
                timeBindings = ArrayList()

                with(inflater.inflate(R.layout.item_reward_promo_no_times, binding.containerRewardAdvancedPromo, false)) {
                    binding.containerRewardAdvancedPromo.addView(this, 2)
                }
            }
        }


        // Raw time strings the user has already entered for today; they are matched against each
        // row's itemKey.
        val enteredTimes = promoCodeFields.userEntries?.get(dayKey) ?: emptyList()
        // A value of 0 means each window runs to the next midnight in the reward's zone instead of
        // for a fixed number of minutes.
        val timeLimit = promoCodeFields.timeLimitMinutes

        timeBindings?.forEach { itemBinding ->
            val itemTime = itemBinding.itemTime ?: return@forEach

            // A time still ahead shows only a come-back message, with no input, button, check or
            // progress.
            if (itemTime.after(currentTime)) {
                itemBinding.textPromoTime.setTypeface(null, Typeface.NORMAL)
                itemBinding.inputPromoTime.isEnabled = false
                itemBinding.inputPromoTime.setText(getString(
                    R.string.reward_promo_advanced_come_back_format,
                    itemBinding.textPromoTime.text.toString()
                ))
                itemBinding.buttonPromoTime.visibility = View.INVISIBLE
                itemBinding.imagePromoTimeCheck.visibility = View.GONE
                itemBinding.imagePromoTime.visibility = View.GONE
                itemBinding.textPromoTimeRemaining.visibility = View.GONE
            } else {
                val entered = enteredTimes.contains(itemBinding.itemKey)

                val endTime = itemTime.clone() as Calendar

                // Example: a row at 14:00 with a limit of 30 closes at 14:30. With a limit of 0,
                // the calendar is cleared to today's midnight and moved forward one day, so the
                // window closes at the next midnight.
                if (timeLimit == 0) {
                    endTime.set(Calendar.HOUR_OF_DAY, 0)
                    endTime.set(Calendar.MINUTE, 0)
                    endTime.set(Calendar.SECOND, 0)
                    endTime.set(Calendar.MILLISECOND, 0)

                    endTime.add(Calendar.DATE, 1)
                } else {
                    endTime.add(Calendar.MINUTE, timeLimit)
                }

                // Once the window has closed, the row shows either entered with a check mark or
                // expired, and never accepts input.
                if (currentTime.after(endTime)) {
                    itemBinding.textPromoTime.setTypeface(null, Typeface.NORMAL)
                    itemBinding.inputPromoTime.isEnabled = false
                    itemBinding.buttonPromoTime.visibility = View.INVISIBLE
                    itemBinding.imagePromoTime.visibility = View.GONE
                    itemBinding.textPromoTimeRemaining.visibility = View.GONE

                    if (entered) {
                        itemBinding.inputPromoTime.setText(R.string.reward_promo_advanced_entered)
                        itemBinding.imagePromoTimeCheck.visibility = View.VISIBLE
                    } else {
                        itemBinding.inputPromoTime.setText(R.string.reward_promo_advanced_expired)
                        itemBinding.imagePromoTimeCheck.visibility = View.GONE
                    }
                } else {
                    // A row inside its open window is drawn in bold.
                    itemBinding.textPromoTime.setTypeface(null, Typeface.BOLD)

                    // An entry already made today locks the row and shows the check mark.
                    if (entered) {
                        itemBinding.inputPromoTime.isEnabled = false
                        itemBinding.inputPromoTime.setText(R.string.reward_promo_advanced_entered)
                        itemBinding.buttonPromoTime.visibility = View.INVISIBLE
                        itemBinding.imagePromoTimeCheck.visibility = View.VISIBLE
                        itemBinding.imagePromoTime.visibility = View.GONE
                        itemBinding.textPromoTimeRemaining.visibility = View.GONE
                    } else {
                        itemBinding.imagePromoTimeCheck.visibility = View.GONE

                        itemBinding.imagePromoTime.visibility = View.VISIBLE
                        itemBinding.textPromoTimeRemaining.visibility = View.VISIBLE

                        // Example: start 14:00, end 14:30, now 14:10. Total is 1,800,000 ms and
                        // remaining is 1,200,000 ms, so the pie shows about 66.7%. That is 20
                        // whole minutes and 0 hours, so the minutes plural is used. Integer
                        // division truncates, so 90 minutes reads as 1 hour.
                        val total = endTime.timeInMillis - itemTime.timeInMillis
                        val remaining = endTime.timeInMillis - currentTime.timeInMillis
                        itemBinding.itemProgress?.setPercent(remaining.toFloat() / total * 100f)
                        val remainingMinutes = (remaining / (1000 * 60)).toInt()
                        val remainingHours = remainingMinutes / 60

                        itemBinding.textPromoTimeRemaining.text = if (remainingHours > 0) {
                            resources.getQuantityString(R.plurals.reward_promo_advanced_hours_left, remainingHours, remainingHours)
                        } else {
                            resources.getQuantityString(R.plurals.reward_promo_advanced_minutes_left, remainingMinutes, remainingMinutes)
                        }

                        // Only logged-in users get an enabled input and button; the field is reset
                        // to empty on each refresh.
                        if (isLoggedIn) {
                            itemBinding.inputPromoTime.isEnabled = true
                            itemBinding.inputPromoTime.setText("")
                            itemBinding.buttonPromoTime.visibility = View.VISIBLE
                        } else {
                            itemBinding.inputPromoTime.isEnabled = false
                            itemBinding.inputPromoTime.setText(R.string.reward_promo_advanced_login_to_enter)
                            itemBinding.buttonPromoTime.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the whole container: for each day it adds a header, then rows that each hold two
     * times, all as siblings in the same container. Five times give rows (0,1), (2,3) and (4,
     * none). Switch states come from viewModel.isDmrTimeSelected, and a null fields object or null
     * times list leaves the container empty.
     */
    private fun updateDmrTimes(listenAndWinFields: Reward.ListenAndWinFields?) {
        binding.containerRewardDmrTimes.removeAllViews()

        val inflater = LayoutInflater.from(requireContext())

        listenAndWinFields?.let {
            it.times?.forEach { day ->
                with(
                    ItemRewardDmrDayBinding.inflate(
                        inflater,
                        binding.containerRewardDmrTimes,
                        false
                    )
                ) {
                    item = day.day

                    binding.containerRewardDmrTimes.addView(root)

                    for (i in day.times.indices) {
                        val time = day.times[i]
                        // Only even indices start a row; the odd index that follows fills that
                        // row's second slot.
                        if (i % 2 == 0) {
                            val itemBinding = ItemRewardDmrTimesBinding.inflate(
                                inflater,
                                binding.containerRewardDmrTimes,
                                false
                            )
                            itemBinding.lifecycleOwner = viewLifecycleOwner
                            itemBinding.viewModel = viewModel
                            itemBinding.time1 = time
                            itemBinding.switchRewardDmrTime1.isChecked = viewModel.isDmrTimeSelected(time.key)
                            if (i + 1 < day.times.size) {
                                val time2 = day.times[i + 1]
                                itemBinding.time2 = time2
                                itemBinding.switchRewardDmrTime2.isChecked = viewModel.isDmrTimeSelected(time2.key)
                            } else {
                                // An odd count leaves the last row with no second time.
                                itemBinding.time2 = null
                            }

                            binding.containerRewardDmrTimes.addView(itemBinding.root)
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats with Locale.US so the % placeholders are filled the same way on every device. A null
     * base URL loads the content without a page origin.
     */
    private fun WebView.updateWebView(linkColorHex: String, content: String) {
        val data = String.format(Locale.US, HTML_WRAPPER, linkColorHex, content)
        loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
    }

    private fun showWebsiteExternal(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // If no app can open the link, the exception is swallowed and the tap does nothing.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // ignore
        }
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires.
     * Only an OK result carrying a "Barcode" extra reaches the view model, and the typed
     * getParcelableExtra is used from API 33 on.
     */
    private val barcodeActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                with(result.data) {
                    if (this?.hasExtra("Barcode") == true) {
                        val barcode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            getParcelableExtra("Barcode", Barcode::class.java)
                        } else {
                            getParcelableExtra<Barcode>("Barcode")
                        }

                        // A null barcode is ignored; otherwise its rawValue is passed on.
                        barcode?.let { viewModel.onQrCodeReceived(it.rawValue) }
                    }
                }
            }
        }

    /**
     * Lazy, so requireContext is first called when location is used, by which time the fragment is
     * attached.
     */
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(requireContext()) }

    /**
     * Either fine or coarse permission is enough to continue. If both are missing and prompting is
     * not allowed, nothing happens and no status is reported. The rationale dialog's OK asks for
     * both permissions, while Cancel or dismissal reports false with the device id.
     */
    internal fun checkPermissions(requestPermissionsIfNeeded: Boolean) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            continueLocation()
        } else {
            if (requestPermissionsIfNeeded) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(R.string.rewards_location_permission)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            locationPermissionResultLauncher.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            )
                        }
                        .setNegativeButton(android.R.string.cancel) { _, _ ->
                            viewModel.onLocationPermissionStatus(deviceId, false)
                        }
                        .setOnCancelListener {
                            viewModel.onLocationPermissionStatus(deviceId ,false)
                        }
                        .show()
                } else {
                    locationPermissionResultLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
            }
        }
    }

    /**
     * One granted permission, even coarse alone, is enough to continue; denying both reports
     * false.
     */
    private val locationPermissionResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { map ->
            if (map.values.any { it }) {
                continueLocation()
            } else {
                viewModel.onLocationPermissionStatus(deviceId, false)
            }
        }

    /**
     * Asks for high-accuracy updates every 5000 ms, and never more often than every 2000 ms.
     */
    private val locationRequest by lazy {
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000)
            .setMinUpdateIntervalMillis(2000)
            .build()
    }

    /**
     * Checks that the device's location settings satisfy locationRequest. On success, updates are
     * requested. On failure, false is reported, and a resolvable error opens the system dialog to
     * change the settings.
     */
    private fun continueLocation() {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

        val task = LocationServices.getSettingsClient(requireContext()).checkLocationSettings(request)

        task.addOnSuccessListener { requestLocation() }
        task.addOnFailureListener {
            viewModel.onLocationPermissionStatus(deviceId, false)
            if (it is ResolvableApiException) {
                try {
                    it.startResolutionForResult(requireActivity(), REQUEST_RESULT_CHECK_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    /**
     * Guards against registering locationCallback twice; reset only by stopLocationRequest.
     */
    private var isLocationActive = false

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        if (isLocationActive) return
        // True is reported before the permission recheck, and false follows if both permissions
        // turn out to be missing.
        viewModel.onLocationPermissionStatus(deviceId, true)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.onLocationPermissionStatus(deviceId, false)
            return
        } else {
            isLocationActive = true
            // Updates are delivered on the main looper, so the callback runs on the UI thread.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
            LogInstrumentation.d(TAG, "isLocationActive = $isLocationActive")
        }
    }

    /**
     * Forwards the first fix in a batch that is recent, accurate enough and has moved far enough,
     * then ignores the rest of the batch. A fix 2 m from lastLocation is dropped, while the very
     * first fix passes through the fallback distance of 4.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            LogInstrumentation.d(TAG, "onLocationResult: $locationResult")
            for (location in locationResult.locations) {
                if (System.currentTimeMillis() - location.time <= LOCATION_AGE_MAXIMUM &&
                    location.hasAccuracy() &&
                    location.accuracy <= LOCATION_ACCURACY_MINIMUM &&
                    (lastLocation?.let { abs(it.distanceTo(location)) } ?: 4f) >
                        LOCATION_DISTANCE_CHANGE_CHECK
                ) {
                    lastLocation = location
                    viewModel.onLocationReceived(location)
                    break
                }
            }
        }
    }

    /**
     * Safe to call repeatedly: updates are removed only while active, and the flag is cleared so
     * requestLocation can register again.
     */
    internal fun stopLocationRequest() {
        if (isLocationActive) {
            LogInstrumentation.d(TAG, "stopLocationRequest")
            isLocationActive = false
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Read fresh from Settings.Secure on each use and sent with every permission status report.
     */
    private val deviceId
        get() = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Adapter over a fixed song list with a fixed cell width; a click forwards the tapped item to
     * the view model.
     */
    private inner class EligibleSongAdapter(
        private val items: List<Reward.SmackTheTrackData>,
        private val itemWidth: Int
    ): BaseRecyclerViewAdapter(viewLifecycleOwner) {

        override fun getItemForPosition(position: Int): Reward.SmackTheTrackData =
            items[position]

        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_eligible_song

        override fun getItemCount(): Int = items.size

        override fun isLayoutIdClickable(viewType: Int): Boolean = true

        override fun onItemClick(position: Int) {
            viewModel.onEligibleSongSelected(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)

            // The cell and, for song layouts, its image are forced to itemWidth, so each image is
            // a square filling one grid column.
            holder.itemView.layoutParams.width = itemWidth

            if (holder is BaseViewHolder) {
                (holder.binding as? ItemEligibleSongBinding)?.imageEligibleSong?.layoutParams?.apply {
                    width = itemWidth
                    height = itemWidth
                }
            }

            return holder
        }
    }
}
