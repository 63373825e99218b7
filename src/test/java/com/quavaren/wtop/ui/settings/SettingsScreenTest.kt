/*
 * Logs a new listener in, changes two notification settings and checks that the server stored
 * them. The companion's hll posts straight to the HLL API on MainScreen.server. logIn uses it to
 * create the account before typing that account into the log-in screen, so the app signs in a user
 * the server already knows. The test then opens Settings, checks the rows' order and that both
 * switches start on, and turns off breaking news and the newsletter. After saving, it reads the
 * account back through the API's log-in call to find both values false.
 */
package com.quavaren.wtop.ui.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The notification settings screen of a signed-in listener in the running app, saved on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SettingsScreenTest {

    companion object {
        /** Calls the stand-in HLL API as [email] (password secret1); gives the answer. */
        fun hll(call: String, email: String): String {
            // Every parameter goes in the query string even though the method is POST; nothing is
            // written to the body.
            val connection = URL("${MainScreen.server.url}hll/wp-content/plugins/listen-live/api/$call" +
                "?email=$email&password=secret1&first_name=Ann&last_name=Lee").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            // Reading inputStream sends the request; an error status throws an IOException instead
            // of returning text.
            return connection.inputStream.bufferedReader().readText()
        }

        /** Signs [email] up on the server, then in through the app's log-in screen, which is showing. */
        fun logIn(activity: MainActivity, email: String) {
            // The account exists on the server before the form is filled in; the sign-up reply is
            // not read.
            hll("hll_account_signup.php", email)
            // Waits for the email field itself, since the caller only asked navigation for the
            // log-in screen.
            MainScreen.waitUntil { MainScreen.shown(activity)?.view?.findViewById<View>(R.id.input_log_in_email) != null }
            val logIn = MainScreen.shown(activity)!!.requireView()
            logIn.findViewById<TextView>(R.id.input_log_in_email)!!.text = email
            logIn.findViewById<TextView>(R.id.input_log_in_password)!!.text = "secret1"
            // performClick runs the button's click handling directly, without a touch event.
            logIn.findViewById<View>(R.id.button_log_in)!!.performClick()
            // Leaving LogIn is the only sign that log-in worked; a log-in that stays on LogIn
            // never meets this condition.
            MainScreen.waitUntil { activity.navigationViewModel.currentDestination.value !is Destination.LogIn }
        }
    }


    @Test
    fun categoriesAndNewsletterAreSavedWithTheListener() {
        val email = "settings@mail.example"
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            // logIn expects the log-in screen to be the one showing, so navigation goes there
            // first.
            activity.navigationViewModel.navigateTo(Destination.LogIn())
            logIn(activity, email)
            activity.navigationViewModel.navigateTo(Destination.Settings)
            MainScreen.waitUntil { MainScreen.shown(activity) is SettingsFragment }
            val root = MainScreen.shown(activity)!!.requireView()
            // The newsletter switch showing is taken as the sign that the settings rows are bound.
            MainScreen.waitUntil { root.findViewById<View>(R.id.switch_settings_opt_in)?.isShown == true }
            // the rows under their headings: news and traffic categories, the newsletter, then Save; a new listener has all on
            val rows = listOf("Breaking news", "Traffic notifications", "All Traffic", "Maryland", "Email subscriptions", "Send me the morning newsletter", "Save")
            // Filtering to the known labels ignores every other text and checks only their
            // presence and order; a missing "Maryland" row, for example, fails the equality.
            assertEquals(rows, MainScreen.visibleTexts(root).filter { it in rows })
            val category = root.findViewById<CompoundButton>(R.id.switch_settings_notification_category)!!
            val newsletter = root.findViewById<CompoundButton>(R.id.switch_settings_opt_in)!!
            // Both start checked, so one click each turns them off.
            assertTrue(category.isChecked && newsletter.isChecked)
            category.performClick()
            newsletter.performClick()
            // The footer button saves; the dialog that then shows marks that the save has
            // answered.
            root.findViewById<View>(R.id.button_settings_footer)!!.performClick()
            MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            // the server keeps both choices with the listener
            val user = hll("hll_account_login.php", email).substringAfter("\"users\"")
            // The login reply's text after "users" holds the stored fields; the checks match exact
            // JSON, so a change in spacing or key order fails them.
            assertTrue(user.contains("\"optInFields\":[{\"key\":\"newsletter\",\"value\":false}]"))
            // Only the first category entry is pinned, breaking set to false; other entries may
            // follow it.
            assertTrue(user.contains("\"notificationCategoryFields\":[{\"key\":\"breaking\",\"value\":false}"))
        }
    }
}
