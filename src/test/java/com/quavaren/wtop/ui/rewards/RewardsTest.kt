package com.quavaren.wtop.ui.rewards

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import com.google.android.gms.vision.barcode.Barcode
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.UserUpdate
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.qrreader.barcode.BarcodeCaptureActivity
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.rewards.RewardViewModel.RewardAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rewards list and each kind of reward, through their view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardsTest {
    private val app = AccountGraph()
    private val navigation = app.navigation
    private val title = app.context.getString(R.string.reward_super_title)
    private val subtitle = app.context.getString(R.string.title_rewards)

    init {
        // A listener whose profile is complete, as rewards ask.
        val user = app.register(AccountGraph.newEmail())
        runBlocking {
            app.userRepository.updateUser(
                UserUpdate("Ann", "Lee", "Ann", user.email, "20001", null, "05/17/1990", "2025550100", "1 Main St", "Washington", "DC"),
            )
        }
    }

    private fun <T> LiveData<T>.observed() = also { observeForever {} }

    /** The reward screen for [id], as RewardFragment opens it, once the reward has loaded. */
    private fun reward(id: Int) = RewardViewModel(app.appConfigRepository, app.settingsRepository, app.userRepository, app.rewardRepository, title, subtitle).apply {
        navigationViewModel = navigation
        reward.observed()
        setRewardId(id)
        waitFor { reward.value?.id == id && isEntryBoxShown.value != null }
    }

    private fun RewardViewModel.awaitAction(): RewardAction {
        waitFor { action.value != null }
        return action.value!!.also { actionHandled() }
    }

    @Test
    fun rewardsListShowsEachDrawerAndOpensPromosAndContests() {
        val rewards = RewardsViewModel(app.settingsRepository, app.rewardRepository, app.userRepository, title, subtitle, app.highlightColor)
        rewards.navigationViewModel = navigation
        waitFor { rewards.rewardables.value.size == 5 }
        val drawers = rewards.rewardables.value.entries.associate { (drawer, items) -> drawer.label to items.map { it.title } }
        assertEquals(listOf("App exclusive", "Listen to win", "More ways to win", "Featured", "Contests"), drawers.keys.toList())
        assertEquals(listOf("Ask your speaker"), drawers["App exclusive"])
        assertEquals(listOf("Concert tickets"), drawers["Listen to win"])
        assertEquals(7, drawers["More ways to win"]!!.size)
        assertEquals(listOf("Photo contest", "Coffee on us"), drawers["Contests"])

        val items = rewards.rewardables.value.values.flatten()
        rewards.onRewardableClicked(items.filterIsInstance<Contest>().single())
        assertEquals(Destination.External(Uri.parse("https://radio.example/contests/photo/")), navigation.navigateToDestination.value)
        val promo = items.filterIsInstance<AptivadaPromo>().single()
        rewards.onRewardableClicked(promo)
        assertEquals(Destination.AptivadaPromo(promo), navigation.navigateToDestination.value)
        val aptivada = AptivadaViewModel(app.appConfigRepository, app.userRepository, app.rewardRepository, title, subtitle)
        aptivada.promo.observed()
        aptivada.setPromoId(promo.id)
        waitFor { aptivada.promo.value != null }
        assertEquals("featured", aptivada.pillLabel.value)
    }

    @Test
    fun appOnlyRewardIsEnteredWithItsOptInAndTheSmartSpeakerOneByVoice() {
        val appOnly = reward(702)
        assertEquals(true, appOnly.isAppOnlyEntryAllowed.value)
        appOnly.onExtraFieldCheckedChanged(appOnly.reward.value!!.extraFields!!.single(), true)
        appOnly.onEnterToWinAppOnlyClick()
        assertEquals(RewardAction.ShowRewardEntered, appOnly.awaitAction())
        waitFor { appOnly.message.value == RewardViewModel.Messages.ENTERED }

        val speaker = reward(709)
        assertEquals(RewardViewModel.Messages.ENTER_VIA_ALEXA, speaker.message.value)
        speaker.onSmartSpeakerLogoClick()
        waitFor { navigation.navigateToDestination.value is Destination.External }
        assertEquals(Destination.External(Uri.parse("https://alexa.example/skills/news-radio")), navigation.navigateToDestination.value)
    }

    @Test
    fun promoCodesAreCheckedThenEntered() {
        val promo = reward(703)
        promo.promoCode.value = "WRONG"
        promo.onEnterPromoCodeClick()
        assertEquals(RewardAction.ShowUnableToEnter("Sorry, that is not a valid entry for this reward."), promo.awaitAction())
        promo.promoCode.value = "sunshine"
        promo.onEnterPromoCodeClick()
        assertEquals(RewardAction.ShowRewardEntered, promo.awaitAction())

        // The code of the current hour's slot, in the promo's time zone.
        val advanced = reward(704)
        val zone = TimeZone.getTimeZone(advanced.reward.value!!.promoCodeFields!!.times!!.timezone)
        val now = Date()
        val day = SimpleDateFormat("MMddyyyy", Locale.US).apply { timeZone = zone }.format(now)
        val hour = SimpleDateFormat("HH:00", Locale.US).apply { timeZone = zone }.format(now)
        advanced.onEnterAdvancedPromoCode("MORNING", day, hour)
        assertEquals(RewardAction.ShowRewardEntered, advanced.awaitAction())
        advanced.onAdvancedPromoNotificationsCheckedChanged(true)
        assertEquals(RewardAction.ShowNotificationPreferencesUpdated, advanced.awaitAction())
    }

    @Test
    fun qrCodeFromTheReaderIsCheckedThenEntered() {
        val qr = reward(706)
        qr.onCheckInOrScanClick()
        assertEquals(RewardAction.ShowQrReader, qr.awaitAction())
        // The reader (a stand-in: the camera is a device) answers with the code it read.
        val reader = Robolectric.buildActivity(
            BarcodeCaptureActivity::class.java,
            Intent().putExtra(BarcodeCaptureActivity.EXTRA_CODE, "NR-VAN-2024"),
        ).setup().get()
        assertEquals(Activity.RESULT_OK, shadowOf(reader).resultCode)
        val barcode = shadowOf(reader).resultIntent.getParcelableExtra("Barcode", Barcode::class.java)!!
        qr.onQrCodeReceived(barcode.rawValue)
        assertEquals(RewardAction.ShowRewardEntered, qr.awaitAction())
    }

    @Test
    fun placeIsCheckedWhereTheListenerIsAndListedOnTheLocationsScreen() {
        val place = reward(705)
        assertEquals(RewardAction.GetLocation(), place.awaitAction())
        place.onLocationPermissionStatus("device-1", true)
        waitFor { app.server.hll.recorded["location_services"]?.isNotEmpty() == true }
        // Each update of the reward asks for a location again until the place is confirmed.
        place.onLocationReceived(Location("gps").apply { latitude = 38.9073; longitude = -77.0368 })
        waitFor { place.action.value == RewardAction.StopLocation }
        place.onCheckInOrScanClick()
        waitFor { place.action.value == RewardAction.ShowRewardEntered }

        place.onShowLocationsClick()
        assertEquals(Destination.RewardLocationList(705), navigation.navigateToDestination.value)
        val list = GeolocationListViewModel(app.appConfigRepository, app.rewardRepository)
        list.locations.observed()
        list.setRewardId(705)
        waitFor { list.locations.value?.isNotEmpty() == true }
        assertEquals(listOf("County fair"), list.locations.value!!.map { it.label })
    }

    @Test
    fun listenAndWinNeedsConsentAndATime() {
        val dmr = reward(708)
        dmr.onEnterDmrClick()
        assertEquals(RewardAction.ShowDmrConsent, dmr.awaitAction())
        dmr.dmrConsent.value = true
        dmr.onEnterDmrClick()
        assertEquals(RewardAction.ShowDmrEmpty, dmr.awaitAction())
        dmr.onDmrTimeCheckedChanged("mon-am", true)
        dmr.onEnterDmrClick()
        assertEquals(RewardAction.ShowDmrRewardEntered, dmr.awaitAction())
    }

    @Test
    fun smackingTheTrackOpensTheEntry() {
        val smack = reward(707)
        assertEquals(false, smack.isSmackTheTrackEntryAllowed.value)
        val checked = runBlocking { app.rewardRepository.checkSmackTheTrack(HllService.SmackTheTrackParameters("cut-42", 1)) }
        assertEquals(listOf(707), (checked as NetworkResponse.Success).data.rewardsAchieved)
        app.rewardRepository.reloadRewards()
        waitFor { smack.isSmackTheTrackEntryAllowed.value == true }
        smack.onEnterSmackTheTrackClick()
        assertEquals(RewardAction.ShowRewardEntered, smack.awaitAction())
    }
}
