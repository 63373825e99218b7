package com.quavaren.wtop.ui.user

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The app's start, registering, logging out and in, and a reward's profile rule, on the running app's screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {

    /** Types into the fields of the screen once it shows them. */
    private fun MainActivity.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) ->
        MainScreen.waitUntil { findViewById<EditText>(id) != null }
        findViewById<EditText>(id)!!.setText(text)
    }

    private fun MainActivity.click(id: Int) = findViewById<TextView>(id)!!.performClick()

    /** The message of the dialog the screen opened, which is then closed. */
    private fun dialogMessage(): String {
        MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog.dismiss() }
    }

    @Test
    fun registerRefusesAnEmptyFieldThenLogOutAndLogInWithTheServersMessageForAWrongPasswordAndARewardAsksForTheProfile() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            val navigation = activity.navigationViewModel
            val shown = { text: String -> MainScreen.visibleTexts(activity.binding.root).contains(text) }
            navigation.navigateTo(Destination.Register)
            activity.type(
                R.id.input_register_last_name to "Lee", R.id.input_register_email to "ann.screen@mail.example",
                R.id.input_register_password to "secret1", R.id.input_register_confirm_password to "secret1",
                R.id.input_register_zip_code to "20001",
            )
            activity.click(R.id.button_register)
            assertEquals(activity.getString(R.string.register_no_first_name), dialogMessage())
            activity.type(R.id.input_register_first_name to "Ann")
            activity.click(R.id.button_register)
            MainScreen.waitUntil { navigation.currentDestination.value == Destination.Profile && shown("Ann Lee") }

            activity.click(R.id.button_profile_log_out)
            MainScreen.waitUntil { navigation.currentDestination.value == Destination.Home }
            // Profile needs a listener: it leads to log in.
            navigation.navigateTo(Destination.Profile)
            MainScreen.waitUntil { navigation.currentDestination.value is Destination.LogIn }
            activity.type(R.id.input_log_in_email to "ann.screen@mail.example", R.id.input_log_in_password to "wrong")
            activity.click(R.id.button_log_in)
            assertEquals("The e-mail address or password is incorrect.", dialogMessage())
            activity.type(R.id.input_log_in_password to "secret1")
            activity.click(R.id.button_log_in)
            MainScreen.waitUntil { navigation.currentDestination.value == Destination.Profile && shown("Ann Lee") }

            // The advanced promo's slot of this hour takes a code only from a complete profile.
            navigation.navigateTo(Destination.Reward(704))
            val slots = { activity.findViewById<ViewGroup>(R.id.container_reward_advanced_promo)?.children.orEmpty() }
            MainScreen.waitUntil { slots().any { it.findViewById<View>(R.id.button_promo_time)?.isShown == true } }
            val slot = slots().first { it.findViewById<View>(R.id.button_promo_time)?.isShown == true }
            slot.findViewById<EditText>(R.id.input_promo_time)!!.setText("MORNING")
            slot.findViewById<View>(R.id.button_promo_time)!!.performClick()
            assertEquals(activity.getString(R.string.rewards_incomplete_profile_message), dialogMessage())
        }
    }

    @Test
    fun startRegistersTheDeviceWithItsPushToken() {
        // A device that Firebase registered on an earlier run keeps its token, which Firebase gives without asking its service.
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Firebase as this device starts it (not as an earlier test's application left it), through its test hooks.
        FirebaseApp.clearInstancesForTest()
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|1|*", """{"token":"start-token","appVersion":"$version","timestamp":${System.currentTimeMillis()}}""").commit()
        MainScreen.launch().use {
            MainScreen.waitUntil { MainScreen.server.hll.recorded["device"].orEmpty().any { it["token"] == "start-token" && it["udid"] == "0123456789abcdef" } }
        }
    }
}
