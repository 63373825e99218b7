package com.quavaren.wtop.ui.rewards

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.data.hll.UserUpdate
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.HllService
import com.quavaren.qrreader.barcode.BarcodeCaptureActivity
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.WtopApplication
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.user.AccountScreens
import com.quavaren.wtop.ui.user.AccountScreens.dialogMessage
import com.quavaren.wtop.ui.user.AccountScreens.onScreen
import com.quavaren.wtop.ui.user.AccountScreens.open
import com.quavaren.wtop.ui.user.AccountScreens.tap
import com.quavaren.wtop.ui.user.AccountScreens.tapText
import com.quavaren.wtop.ui.user.AccountScreens.type
import com.quavaren.wtop.ui.user.AccountScreens.waitFor
import com.quavaren.wtop.ui.user.AccountScreens.withText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.TimeZone
import java.util.concurrent.CompletableFuture

/** The rewards screen and each kind of reward on the running app's screens, for a signed-in listener, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class RewardsTest {

    /** Runs [test] on the started app with a new listener signed in, whose profile is complete (as rewards ask) if [complete]. */
    private fun signedIn(complete: Boolean = true, test: (MainActivity, () -> Unit) -> Unit) = MainScreen.launch().use { controller ->
        val activity = controller.get()
        // The device's browser takes web links.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-data.example/")), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                name = "Browser"
                packageName = "com.example.browser"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.browser" }
            }
        })
        val users = AccountScreens.users(activity)
        val email = AccountScreens.signUp(users)
        val completeProfile = {
            runBlocking { users.updateUser(UserUpdate("Ann", "Lee", "Ann", email, "20001", null, "05/17/1990", "2025550100", "1 Main St", "Washington", "DC")) }
            Unit
        }
        if (complete) completeProfile()
        test(activity, completeProfile)
    }

    /**
     * Opens the reward [id] as its tile does; waits until it shows its [title] and the rewards reloads that the sign-up
     * started have ended (a reload sends the reward out again, which sets its screen afresh).
     */
    private fun MainActivity.reward(id: Int, title: String) {
        navigationViewModel.navigateTo(Destination.Reward(id))
        val http = (application as WtopApplication).okHttpClient.dispatcher
        MainScreen.waitUntil {
            (MainScreen.shown(this) as? RewardFragment)?.view?.let { MainScreen.textView(it, title) } != null &&
                http.runningCallsCount() == 0 && rewardRepository.rewardsState.value !is Resource.Loading
        }
    }

    private fun MainActivity.entered() = assertEquals(getString(R.string.rewards_entered_success), dialogMessage())

    /** Waits until the app asks the system to show [uri] (in a browser or the app that takes it). */
    private fun MainActivity.opensOutside(uri: String) =
        MainScreen.waitUntil({ "for $uri" }) { shadowOf(this).nextStartedActivity?.data == Uri.parse(uri) }

    @Test
    fun rewardsScreenShowsEachDrawerWithTilesSideBySideAndOpensContestsAndPromos() = signedIn { activity, _ ->
        open<RewardsFragment>(activity, Destination.Rewards)
        listOf("App exclusive", "Listen to win", "More ways to win", "Featured", "Contests").forEach { activity.withText(it) }
        val tiles = (activity.withText("More ways to win").parent as View).findViewById<RecyclerView>(R.id.list_rewards_list)!!
        MainScreen.waitUntil { tiles.childCount >= 2 }
        assertTrue("tiles side by side", tiles.children.map { it.left }.distinct().count() >= 2)

        activity.tapText("Photo contest")
        activity.opensOutside("https://radio.example/contests/photo/")
        activity.tapText("Summer trivia")
        // The contest page shows its progress bar from its start until its script, on the web view's bridge thread, asks
        // for the listener's details (Robolectric's WebView loads and runs nothing: the test makes the page's calls).
        val web = waitFor<AptivadaFragment>(activity).binding.webviewAptivada
        shadowOf(web).webViewClient.onPageStarted(web, "https://news-station.example/wp-json/", null)
        val progress = activity.onScreen<View>(R.id.progress_aptivada)
        val script = shadowOf(web).getJavascriptInterface("NativeViewModel") as AptivadaViewModel
        CompletableFuture.runAsync { script.doUserNow() }.join()
        MainScreen.waitUntil { !progress.isShown }
    }

    @Test
    fun codeOfTheHourListsItsTimesInThePromosZone() {
        // A device in Tokyo; the promo's times start at midnight in New York.
        val deviceZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            signedIn { activity, _ ->
                activity.reward(704, "Code of the hour")
                val times = {
                    activity.onScreen<ViewGroup>(R.id.container_reward_advanced_promo).children
                        .mapNotNull { it.findViewById<TextView>(R.id.text_promo_time)?.text?.toString() }.take(2).toList()
                }
                MainScreen.waitUntil { times().size == 2 }
                assertEquals(listOf("12:00am", "1:00am"), times())
            }
        } finally {
            TimeZone.setDefault(deviceZone)
        }
    }

    @Test
    fun appOnlyRewardIsEnteredWithItsOptInAndTheSpeakerOneByVoice() = signedIn { activity, _ ->
        activity.reward(702, "Coffee on us")
        activity.tap(R.id.checkbox_reward_extra_field)
        activity.tap(R.id.button_reward_enter_app_only)
        activity.entered()

        activity.reward(709, "Ask your speaker")
        activity.withText(activity.getString(R.string.rewards_alexa_enter))
        activity.tap(R.id.image_reward_smart_speaker_badge)
        activity.opensOutside("https://alexa.example/skills/news-radio")
    }

    @Test
    fun promoCodesAreCheckedThenEnteredAndTheCodeOfTheHourAsksForACompleteProfile() = signedIn(complete = false) { activity, completeProfile ->
        // The code of the current hour's slot.
        val enterCodeOfTheHour = {
            activity.reward(704, "Code of the hour")
            val slots = { activity.onScreen<ViewGroup>(R.id.container_reward_advanced_promo).children }
            MainScreen.waitUntil { slots().any { it.findViewById<View>(R.id.button_promo_time)?.isShown == true } }
            val slot = slots().first { it.findViewById<View>(R.id.button_promo_time)?.isShown == true }
            slot.findViewById<EditText>(R.id.input_promo_time)!!.setText("MORNING")
            slot.findViewById<View>(R.id.button_promo_time)!!.performClick()
        }
        enterCodeOfTheHour()
        // Its OK would open the profile's edit screen.
        assertEquals(activity.getString(R.string.rewards_incomplete_profile_message), dialogMessage(DialogInterface.BUTTON_NEGATIVE))
        completeProfile()

        activity.reward(703, "Say the word")
        activity.type(R.id.input_reward_promo_code to "WRONG")
        activity.tap(R.id.button_reward_promo_code_enter)
        assertEquals("Sorry, that is not a valid entry for this reward.", dialogMessage())
        activity.type(R.id.input_reward_promo_code to "sunshine")
        activity.tap(R.id.button_reward_promo_code_enter)
        activity.entered()

        enterCodeOfTheHour()
        activity.entered()
        activity.tap(R.id.check_reward_promo_notifications)
        assertEquals(activity.getString(R.string.reward_promo_advanced_notification_success), dialogMessage())
    }

    @Test
    fun qrCodeFromTheReaderIsEntered() = signedIn { activity, _ ->
        activity.reward(706, "Scan to win")
        activity.tap(R.id.button_reward_check_in)
        MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val scan = shadowOf(activity).nextStartedActivityForResult.intent
        // The reader (a stand-in: the camera is a device) answers with the code the camera read.
        val reader = shadowOf(Robolectric.buildActivity(BarcodeCaptureActivity::class.java, Intent(scan).putExtra(BarcodeCaptureActivity.EXTRA_CODE, "NR-VAN-2024")).setup().get())
        shadowOf(activity).receiveResult(scan, reader.resultCode, reader.resultIntent)
        activity.entered()
    }

    @Test
    fun placeIsEnteredWhereTheListenerIsAndItsLocationsOpen() = signedIn { activity, _ ->
        activity.reward(705, "Visit the booth")
        // The device's location service (Play services, which Robolectric has not) finds the listener at the booth.
        val viewModel = ViewModelProvider(MainScreen.shown(activity)!!)[RewardViewModel::class.java]
        viewModel.onLocationPermissionStatus("0123456789abcdef", true)
        viewModel.onLocationReceived(Location("gps").apply { latitude = 38.9073; longitude = -77.0368 })
        // Until the server has confirmed the place, check in says it is not eligible: the listener taps again.
        MainScreen.waitUntil {
            activity.tap(R.id.button_reward_check_in)
            dialogMessage() == activity.getString(R.string.rewards_entered_success)
        }
        activity.tap(R.id.button_reward_locations)
        MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == GeolocationListActivity::class.java.name }
        assertEquals(705, GeolocationListActivityArgs.fromBundle(shadowOf(activity).nextStartedActivity.extras!!).rewardId)
    }

    @Test
    fun listenAndWinNeedsConsentAndATime() = signedIn { activity, _ ->
        activity.reward(708, "Listen and win")
        activity.tap(R.id.button_reward_dmr_enter)
        assertEquals(activity.getString(R.string.reward_dmr_consent), dialogMessage())
        activity.tap(R.id.check_reward_dmr_consent)
        activity.tap(R.id.button_reward_dmr_enter)
        assertEquals(activity.getString(R.string.reward_dmr_check_empty), dialogMessage())
        activity.tap(R.id.switch_reward_dmr_time_1)
        activity.tap(R.id.button_reward_dmr_enter)
        assertEquals(activity.getString(R.string.reward_dmr_entered_message), dialogMessage())
    }

    @Test
    fun smackingTheTrackOpensTheEntry() = signedIn { activity, _ ->
        activity.reward(707, "Hit the track")
        // Nothing in the app's screens smacks a track yet: the listener's smack goes through the app's reward repository.
        runBlocking { activity.rewardRepository.checkSmackTheTrack(HllService.SmackTheTrackParameters("cut-42", 1)) }
        activity.rewardRepository.reloadRewards()
        activity.withText(activity.resources.getQuantityString(R.plurals.reward_entries_available, 1, 1))
        activity.tap(R.id.button_reward_smack_enter)
        activity.entered()
    }
}
