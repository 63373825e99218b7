/*
 * Drives account flows through the real activity from MainScreen.launch, and checks results only
 * through dialogs, visible texts and what the server recorded. The first test runs one listener
 * through a refused registration, a successful one, logging out, a refused log-in and a successful
 * one, in that order, because each step starts on the screen the previous step left. The second
 * test seeds Firebase's stored push token before launch. It then waits for the server to record a
 * device call that carries that token.
 */
package com.quavaren.wtop.ui.user

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.home.HomeFragment
import com.quavaren.wtop.ui.user.AccountScreens.dialogMessage
import com.quavaren.wtop.ui.user.AccountScreens.open
import com.quavaren.wtop.ui.user.AccountScreens.tap
import com.quavaren.wtop.ui.user.AccountScreens.type
import com.quavaren.wtop.ui.user.AccountScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The app's start, registering, logging out and in, on the running app's screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {

    @Test
    fun registerRefusesAnEmptyFieldThenLogOutAndLogInWithTheServersMessageForAWrongPassword() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            val email = MainScreen.newEmail()
            // Reads the visible texts again on each call, so it works as a waitUntil condition
            // while the profile is still loading.
            val shown = { text: String -> MainScreen.visibleTexts(activity.binding.root).contains(text) }
            open<RegisterFragment>(activity, Destination.Register)
            activity.type(
                R.id.input_register_last_name to "Lee", R.id.input_register_email to email,
                R.id.input_register_password to "secret1", R.id.input_register_confirm_password to "secret1",
                R.id.input_register_zip_code to "20001",
            )
            activity.tap(R.id.button_register)
            // Every field except the first name is filled, so the refusal must name that field;
            // dialogMessage also closes the dialog so the next tap reaches the form.
            assertEquals(activity.getString(R.string.register_no_first_name), dialogMessage())
            activity.type(R.id.input_register_first_name to "Ann")
            activity.tap(R.id.button_register)
            waitFor<ProfileFragment>(activity)
            // The profile screen can show before the user's name arrives, so the test waits for
            // the name instead of asserting it at once.
            MainScreen.waitUntil { shown("Ann Lee") }

            activity.tap(R.id.button_profile_log_out)
            waitFor<HomeFragment>(activity)
            // Profile needs a listener: it leads to log in.
            activity.navigationViewModel.navigateTo(Destination.Profile)
            waitFor<LogInFragment>(activity)
            activity.type(R.id.input_log_in_email to email, R.id.input_log_in_password to "wrong")
            activity.tap(R.id.button_log_in)
            // This text comes from the server's answer, not from a string resource, so it is
            // compared as a literal.
            assertEquals("The e-mail address or password is incorrect.", dialogMessage())
            activity.type(R.id.input_log_in_password to "secret1")
            activity.tap(R.id.button_log_in)
            waitFor<ProfileFragment>(activity)
            MainScreen.waitUntil { shown("Ann Lee") }
        }
    }

    @Test
    fun startRegistersTheDeviceWithItsPushToken() {
        // A device that Firebase registered on an earlier run keeps its token, which Firebase gives without asking its service.
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Firebase as this device starts it (not as an earlier test's application left it), through its test hooks.
        FirebaseApp.clearInstancesForTest()
        // The cached token store is cleared through a private static method reached by reflection;
        // without this, a token cached in memory by earlier tests would be used instead of the
        // seeded one.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        // The seeded entry carries the installed version code, so it matches the app that is
        // running.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|1|*", """{"token":"start-token","appVersion":"$version","timestamp":${System.currentTimeMillis()}}""").commit()
        MainScreen.launch().use {
            // Passes once any recorded device call carries both the seeded token and this device
            // id; device calls made with other values are ignored.
            MainScreen.waitUntil { MainScreen.server.hll.recorded["device"].orEmpty().any { it["token"] == "start-token" && it["udid"] == "0123456789abcdef" } }
        }
    }
}
