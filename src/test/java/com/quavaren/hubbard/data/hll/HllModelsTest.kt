/*
 * Parses HLL JSON with the app's own Moshi instance and checks the values the models end up
 * holding. The user reply is unwrapped from an HllEnvelope through a parameterized adapter, and
 * the reward list is read with a List adapter. The inputs include unknown enum strings, nulls,
 * non-numeric numbers, an unparseable date and absent keys, and each assertion pins the fallback
 * that field takes.
 */
package com.quavaren.hubbard.data.hll

import android.app.Application
import com.quavaren.wtop.di.AppModule
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** HLL replies with the values the stand-in never sends (unknown names, odd types) parse with the app's Moshi (AppModule). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HllModelsTest {
    /**
     * Taken from AppModule so that whatever adapters the app registers there also apply here.
     */
    private val moshi = AppModule.provideMoshi()

    /**
     * The HllEnvelope<T> type is built at runtime, which needs a reified T because the generic
     * argument is erased. The result is null when the JSON is the literal null or the envelope has
     * no data.
     */
    private inline fun <reified T> envelope(json: String): T? = moshi
        .adapter<HllEnvelope<T>>(Types.newParameterizedType(HllEnvelope::class.java, T::class.java))
        .fromJson(json)?.data

    @Test
    fun userResponseInTheEnvelope() {
        val response = envelope<UserResponse>(
            """{"status":"success","data":{"users":[{"id":7,"uuid":"u-7","email":"a@b.example","nickName":"Al",
              "firstName":"Al","lastName":"Bee","photo":null,"zip":"20001","dateOfBirth":"1990-04-05",
              "gender":"unknown-value","listenedWeek":3,"rankingAllTime":false,"createdAt":"2020-01-02T03:04:05+0000",
              "eligibleForRewards":true,"notificationCategoryFields":[{"key":"traffic","value":true}]}],
              "likedTracks":[{"track":"c1"}]}}""",
        )!!

        // The JSON carries a users array, and the model exposes a single user read from it.
        val user = response.user!!
        assertEquals("Al", user.nickname)
        // A gender string outside the known values falls back to OTHER.
        assertEquals(User.Gender.OTHER, user.gender)
        // Only listenedWeek is present, and it lands in the second slot; every other count
        // defaults to 0.
        assertEquals(ListeningStats(0, 3, 0, 0), user.listeningStats)
        // The list of key/value objects becomes a map.
        assertEquals(mapOf("traffic" to true), user.notificationCategorySelections)
        assertTrue(user.isRewardProfileIncomplete)
        // createdAt, which carries an explicit +0000 offset, is parsed to epoch milliseconds.
        assertEquals(1577934245000L, user.joinedDate.time)
        assertEquals("c1", response.likedTracks!!.single().track)
        // A reply without a reward key leaves reward null.
        assertNull(response.reward)
    }

    @Test
    fun rewardList() {
        // The second reward has an unknown type, null texts and an unparseable expiration, and it
        // has no geolocation, qrcodeLocation, promocodeFields or exclusive keys.
        val rewards = moshi.adapter<List<Reward>>(Types.newParameterizedType(List::class.java, Reward::class.java)).fromJson(
            """[{"id":3,"title":"Tickets","type":"qrcode","photo":"p.jpg","hours":4,"content":"Win them",
              "description":"","expiration":"2030-01-01T00:00:00+0000","rulesUrl":"r","hoursMessage":"Scan the code",
              "totalWinners":2,"totalEntries":9,"featured":true,"appIsFeatured":false,"appIsFeaturedTitle":"",
              "appMessageNotLoggedIn":"","appMessageLoggedIn":"","isDailyFrequency":false,"geolocation":"",
              "qrcodeLocation":[{"qrcode_location_label":"Studio","qrcode_location":"1 Main St","qrcode_lat":"38.9","qrcode_lon":"-77.0"}],
              "promocodeFields":{"type":"advanced","timeLimitMin":"x","datetimesWeb":[],"allow_notification_checkbox":true},
              "exclusive":"yes"},
             {"id":4,"title":"Later","type":"smart-fridge","photo":"","hours":1,"content":null,"description":null,
              "expiration":"soon","rulesUrl":"","hoursMessage":"","totalWinners":0,"totalEntries":0,"featured":false,
              "appIsFeatured":false,"appIsFeaturedTitle":"","appMessageNotLoggedIn":"","appMessageLoggedIn":"",
              "isDailyFrequency":true}]""",
        )!!

        val qr = rewards[0]
        assertEquals(Reward.RewardType.QR_CODE, qr.type)
        // The JSON's description is empty, and the model's description carries the content text.
        assertEquals("Win them", qr.description)
        // An empty geolocation string becomes null.
        assertNull(qr.geolocation)
        // The latitude string becomes a Double; a delta of 0.0 requires an exact match.
        assertEquals(38.9, qr.locations.single().location.latitude, 0.0)
        // The string "yes" for exclusive is not read as true.
        assertFalse(qr.isExclusive)
        assertFalse(qr.isCompleteProfileRequred)
        // The non-numeric timeLimitMin "x" becomes 0 instead of failing the parse.
        assertEquals(0, qr.promoCodeFields!!.timeLimitMinutes)
        assertEquals(Reward.RewardType.UNKNOWN, rewards[1].type)
        // An unparseable expiration gives a null date instead of failing the whole list.
        assertNull(rewards[1].expirationDate)
    }
}
