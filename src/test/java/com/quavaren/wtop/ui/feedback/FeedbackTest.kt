/*
 * Runs the feedback screen's flows in the full app on a 400x1600dp screen. Each test launches
 * MainScreen, signs in or stays signed out through the AccountScreens helpers, and opens a form
 * with the form extension. Each test ends by checking the dialog the app shows. Sending is refused
 * in a set order: a signed-out listener is first sent to log in, then an empty message is refused,
 * and only then is the form sent. A poll likewise needs an answer before its results show.
 */
package com.quavaren.wtop.ui.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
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
import com.quavaren.wtop.ui.user.LogInFragment
import com.quavaren.wtop.ui.user.ProfileFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The feedback screen, its forms and the polls on the running app's screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class FeedbackTest {

    /** Opens the feedback screen's form [label]. */
    private fun MainActivity.form(label: String) {
        // Opens the list, taps the row named label, waits for the form fragment, then looks for
        // the label again on the form.
        open<FeedbackFragment>(this, Destination.Feedback)
        tapText(label)
        waitFor<FeedbackFormFragment>(this)
        withText(label)
    }

    /**
     * The last step of each successful submission: tap send, then expect the sent dialog's
     * message.
     */
    private fun MainActivity.sends() {
        tap(R.id.button_feedback_form_send)
        assertEquals(getString(R.string.feedback_message_sent), dialogMessage())
    }

    @Test
    fun messageIsSentOnlyBySignedInListenersWithAMessage() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            val email = AccountScreens.signedOutAccount(activity)
            open<FeedbackFragment>(activity, Destination.Feedback)
            listOf("Live polls", "Send a photo or video", "Send a message", "Record a message", "Contact the newsroom").forEach { activity.withText(it) }
            // The live polls count arrives after the screen shows, so the test waits until it
            // reads "1" instead of asserting once.
            MainScreen.waitUntil { activity.onScreen<TextView>(R.id.text_feedback_live_polls_count).text.toString() == "1" }

            // Signed out, send is refused before the message is even checked: the not-logged-in
            // dialog shows and the app moves to the log in screen.
            activity.form("Send a message")
            activity.tap(R.id.button_feedback_form_send)
            assertEquals(activity.getString(R.string.feedback_not_logged_in_message), dialogMessage())
            waitFor<LogInFragment>(activity)
            activity.type(R.id.input_log_in_email to email, R.id.input_log_in_password to "secret1")
            activity.tap(R.id.button_log_in)
            // Logging in lands on the profile and not back on the form, so the form is opened
            // again.
            waitFor<ProfileFragment>(activity)

            activity.form("Send a message")
            activity.tap(R.id.button_feedback_form_send)
            // Now signed in, the blank message is the next thing refused.
            assertEquals(activity.getString(R.string.feedback_empty_message), dialogMessage())
            activity.type(R.id.input_feedback_form_message to "The bridge is closed.")
            activity.sends()
        }
    }

    @Test
    fun photoAndRecordedAudioAreSentWithTheMessage() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            AccountScreens.signUp(AccountScreens.users(activity))
            activity.form("Send a photo or video")
            activity.type(R.id.input_feedback_form_message to "Fallen tree on Elm St.")
            // The library image starts an activity for result, and the test answers that request
            // itself below.
            activity.tap(R.id.image_feedback_form_saved_library)
            // The system's picker gives a picture of the device's.
            MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val picker = shadowOf(activity).nextStartedActivityForResult.intent
            // The picture is written under the app's external pictures directory and handed back
            // as a content URI from the app's FileProvider, as a real picker would return.
            val picture = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tree.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
            val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", picture)
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
            activity.sends()

            activity.form("Record a message")
            activity.type(R.id.input_feedback_form_message to "Listen to this.")
            // The permission is granted before the record label is tapped, so recording can start
            // without a permission prompt.
            shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
            activity.tapText(activity.getString(R.string.feedback_press_to_record))
            // Recording has started once the label turns into a countdown ending in "seconds
            // left".
            MainScreen.waitUntil { activity.onScreen<TextView>(R.id.text_feedback_form_press_to_record).text.endsWith("seconds left") }
            // What the microphone recorded (the device's part).
            File(activity.cacheDir, "feedback_recording.m4a").writeBytes(ByteArray(64))
            // A second tap on the same label stops the recording.
            activity.tap(R.id.text_feedback_form_press_to_record)
            activity.sends()
        }
    }

    @Test
    fun liveVoteIsRecordedAndItsResultsShown() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            AccountScreens.signUp(AccountScreens.users(activity))
            open<FeedbackFragment>(activity, Destination.Feedback)
            activity.tapText("Live polls")
            waitFor<PollsFragment>(activity)
            activity.tapText("Will you ride the new late trains?")
            waitFor<LivePollFragment>(activity)
            activity.tap(R.id.button_live_poll_submit)
            // With no answer chosen, submit shows the empty-poll dialog and stays on the poll.
            assertEquals(activity.getString(R.string.poll_empty_message), dialogMessage())
            activity.tapText("Yes")
            activity.tap(R.id.button_live_poll_submit)
            waitFor<PollResultFragment>(activity)
            val results = activity.onScreen<ViewGroup>(R.id.container_poll_results)
            // With this single vote the shares are Yes 100% and No and Maybe 0%; the results load
            // later, so the test waits for them.
            MainScreen.waitUntil { MainScreen.visibleTexts(results) == listOf("Yes", "100%", "No", "0%", "Maybe", "0%") }
            activity.onScreen<TextView>(R.id.text_live_poll_recorded)
        }
    }
}
