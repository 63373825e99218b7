/*
 * Walks the Help page, opened from the menu row. It checks the rows taken from the settings and
 * that tapping one starts a browser intent for its page. It then submits the contact form again
 * and again to see each check's message in field order. Only when every field passes does the form
 * start an e-mail intent, and the test checks that intent's type, recipient, subject and body.
 */
package com.quavaren.wtop.ui.news

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.ui.help.HelpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Help in the running app, from its menu row: the help rows of the settings, the contact form's checks, and the e-mail it hands to a mail app. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {

    @Test
    fun helpRowsShowAndTheFormIsCheckedBeforeTheMailIsSent() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            Screens.installBrowser(activity)
            Screens.tapText(Screens.openMenu(activity), "Help")
            val page = Screens.waitFor(activity, HelpFragment::class)

            // The settings' help rows stand between the two spacers; a row opens its page in the browser.
            val container = page.requireViewById<ViewGroup>(R.id.container_help)
            val privacy = Screens.waitForText(container, "Privacy policy")
            // The rows are the children strictly between the two spacers. For example, spacers at
            // index 2 and 5 give children 3 and 4.
            val rows = (container.indexOfChild(page.requireViewById(R.id.space_help_above_menu_items)) + 1
                until container.indexOfChild(page.requireViewById(R.id.space_help_below_menu_items))).map { container.getChildAt(it) }
            assertEquals(listOf("Contact us", "Privacy policy"), rows.flatMap { MainScreen.visibleTexts(it) })
            Screens.tap(privacy)
            MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            // nextStartedActivity also takes this intent off the queue, so the later null check
            // and the mail intent aren't confused with it.
            assertEquals(Uri.parse("https://radio.example/privacy/"), shadowOf(activity).nextStartedActivity.data)

            // Each missing or bad field is told in a message; only a complete form is mailed.
            fun type(@IdRes field: Int, text: String) = page.requireViewById<EditText>(field).setText(text)
            // Taps send, waits for the newest dialog, and compares its message with expected. It
            // then dismisses the dialog and waits until it is gone, so the next call can't read
            // this same dialog again.
            fun submit(@StringRes expected: Int) {
                Screens.tap(page.requireViewById(R.id.button_help_submit))
                MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
                val dialog = ShadowDialog.getLatestDialog() as AlertDialog
                assertEquals(activity.getString(expected), dialog.requireViewById<TextView>(android.R.id.message).text.toString())
                Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
                MainScreen.waitUntil { !dialog.isShowing }
            }
            // One message per submit, in order: first name, last name, missing e-mail, malformed
            // e-mail, missing message.
            submit(R.string.help_no_first_name)
            type(R.id.input_help_first_name, "Ann")
            submit(R.string.help_no_last_name)
            type(R.id.input_help_last_name, "Lee")
            submit(R.string.help_no_email)
            type(R.id.input_help_email, "ann@mail")
            // The first address is refused as malformed; the second passes and moves the check on
            // to the message.
            submit(R.string.help_bad_email)
            type(R.id.input_help_email, "ann@mail.example")
            submit(R.string.help_no_question)
            // None of the refused submits started an activity.
            assertNull(shadowOf(activity).nextStartedActivity)

            type(R.id.input_help_message, "The stream stops at night.")
            Screens.tap(page.requireViewById(R.id.button_help_submit))
            MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val mail = shadowOf(activity).nextStartedActivity
            assertEquals("message/rfc822", mail.type)
            assertEquals(listOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
            assertEquals("Email from News Radio", mail.getStringExtra(Intent.EXTRA_SUBJECT))
            val body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
            // The body must carry every field and the signed-out status. The body is passed as the
            // failure message, so a failing run prints it.
            assertTrue(body, listOf("Ann", "Lee", "ann@mail.example", "User not logged in", "The stream stops at night.").all { it in body })
        }
    }
}
