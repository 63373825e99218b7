/*
 * Runs the profile-side account flows end to end on the launched app, and each test creates its
 * own listener through AccountScreens, so no test relies on another's account. Steps type and tap
 * through the AccountScreens helpers and read outcomes from the dialogs those helpers close. The
 * result is then checked beyond the screen: by signing in through the app's user repository,
 * through the code the server holds for the address, or by the pixels of the shown photo. Every
 * test runs inside MainScreen.launch().use, so the activity is closed even when an assertion
 * fails.
 */
package com.quavaren.wtop.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.quavaren.hubbard.media.HubbardMediaCompanionService
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.home.HomeFragment
import com.quavaren.wtop.ui.news.PostFragment
import com.quavaren.wtop.ui.user.AccountScreens.answerDialog
import com.quavaren.wtop.ui.user.AccountScreens.dialog
import com.quavaren.wtop.ui.user.AccountScreens.dialogMessage
import com.quavaren.wtop.ui.user.AccountScreens.ok
import com.quavaren.wtop.ui.user.AccountScreens.onScreen
import com.quavaren.wtop.ui.user.AccountScreens.open
import com.quavaren.wtop.ui.user.AccountScreens.tap
import com.quavaren.wtop.ui.user.AccountScreens.tapText
import com.quavaren.wtop.ui.user.AccountScreens.type
import com.quavaren.wtop.ui.user.AccountScreens.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Passwords, profile, edit profile and photo, and deleting the account, on the running app's screens against the stand-in
 * server. Native graphics: the picked photo is decoded and shown for real, and the edit screen's shapes are drawn in
 * milliseconds (the legacy shadows' path operations take seconds).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {
    @Test
    fun forgottenPasswordIsReplacedWithTheMailedCodeThenResetWhileSignedIn() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            // users waits for the home screen, so the repository is fetched here, before the test
            // navigates away from home.
            val users = AccountScreens.users(activity)
            val email = AccountScreens.signedOutAccount(activity)
            open<LogInFragment>(activity, Destination.LogIn())
            activity.tap(R.id.button_log_in_forgot_password)
            // The forgot-password dialog takes the e-mail, and the confirmation that follows must
            // name that same address.
            answerDialog(email)
            assertEquals("We sent a code to $email.", dialogMessage())

            // The stand-in's "mail" holds the code.
            activity.tap(R.id.button_log_in_enter_reset_code)
            waitFor<RecoverPasswordFragment>(activity)
            // The confirmation differs from the new password on purpose, so the first submit is
            // refused; resetCode's !! fails the test if the server holds no code for this address.
            activity.type(
                R.id.input_recover_password_email to email, R.id.input_recover_password_code to MainScreen.server.hll.resetCode(email)!!,
                R.id.input_recover_password_new to "newpass1", R.id.input_recover_password_confirm to "newpass2",
            )
            activity.tapText(activity.getString(R.string.recover_password_submit))
            // dialogMessage closes the mismatch dialog, which leaves the form in place for the
            // corrected confirmation.
            assertEquals(activity.getString(R.string.reset_password_mismatch), dialogMessage())
            activity.type(R.id.input_recover_password_confirm to "newpass1")
            activity.tapText(activity.getString(R.string.recover_password_submit))
            assertEquals(activity.getString(R.string.reset_password_saved_message), dialogMessage())

            // Log in with the new password, the e-mail filled in; then reset it from the profile.
            waitFor<LogInFragment>(activity)
            // The log-in screen fills in the e-mail itself and may do so after it shows, so the
            // field is polled instead of read once.
            MainScreen.waitUntil { activity.onScreen<EditText>(R.id.input_log_in_email).text.toString() == email }
            activity.type(R.id.input_log_in_password to "newpass1")
            activity.tap(R.id.button_log_in)
            waitFor<ProfileFragment>(activity)
            activity.tap(R.id.button_profile_edit)
            waitFor<EditProfileFragment>(activity)
            activity.tap(R.id.button_edit_profile_reset_password)
            waitFor<ResetPasswordFragment>(activity)
            // Only the new password is typed. The too-short rule is reported as the field's error,
            // not in a dialog, so the test waits on the TextInputLayout.
            activity.type(R.id.input_reset_password_new to "short")
            activity.tap(R.id.button_reset_password_submit)
            val tooShort = activity.getString(R.string.reset_password_too_short)
            MainScreen.waitUntil { activity.onScreen<TextInputLayout>(R.id.til_reset_password_new).error == tooShort }
            activity.type(R.id.input_reset_password_new to "newpass2", R.id.input_reset_password_confirm to "newpass2")
            activity.tap(R.id.button_reset_password_submit)
            assertEquals(activity.getString(R.string.reset_password_saved_message), dialogMessage())
            // Signing in with the second password through the repository shows that the reset
            // reached the server, not just the screen.
            assertEquals(email, runBlocking { users.signInWithEmail(email, "newpass2") }.data?.email)
        }
    }

    @Test
    fun profileShowsListeningHoursAndThePostsRead() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            AccountScreens.signUp(AccountScreens.users(activity))
            // Two hours of a podcast episode, recorded as the media companion records a listen.
            val companion = Robolectric.buildService(HubbardMediaCompanionService::class.java).create()
            companion.get().podcastListenRepository.run {
                startListen(301, 4001, true, 0)
                // 2 * 3600 = 7200 seconds, which the profile is expected to show as "2" with the
                // unit "hours".
                endListen(2 * 3600)
            }
            companion.destroy()
            // Opening post 1003 and waiting for its title is what puts it on the profile's
            // recently-read list checked below.
            open<PostFragment>(activity, Destination.NewsPost(1003))
            activity.onScreen<TextView>(R.id.text_news_post_title)

            open<ProfileFragment>(activity, Destination.Profile)
            val shown = { id: Int -> activity.onScreen<TextView>(id).text.toString() }
            // The failure message prints the values actually shown, so a timeout reports, for
            // example, "120 minutes" instead of a bare failure.
            MainScreen.waitUntil({ "for 2 hours, shown: ${shown(R.id.text_profile_listening_all_time)} ${shown(R.id.text_profile_listening_all_time_units)}" }) {
                shown(R.id.text_profile_listening_all_time) == "2" && shown(R.id.text_profile_listening_all_time_units) == "hours"
            }
            // The listen was recorded moments ago, so today's total must equal the all-time total.
            assertEquals(listOf("2", "hours"), listOf(shown(R.id.text_profile_listening_today), shown(R.id.text_profile_listening_today_units)))
            val read = activity.onScreen<View>(R.id.list_profile_recently_read)
            MainScreen.waitUntil { MainScreen.textView(read, "Home team rallies in the ninth for a 5-4 win") != null }
        }
    }

    @Test
    fun editProfileSavesTheFieldsAndAPickedPhoto() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            AccountScreens.signUp(AccountScreens.users(activity))
            open<ProfileFragment>(activity, Destination.Profile)
            activity.tap(R.id.button_profile_edit)
            waitFor<EditProfileFragment>(activity)
            // The date of birth is typed as month/day/year and must come back in exactly that
            // form.
            activity.type(R.id.input_edit_profile_city to "Springfield", R.id.input_edit_profile_date_of_birth to "05/17/1990")
            activity.tap(R.id.gender_female)
            activity.tap(R.id.button_edit_profile_submit)
            waitFor<ProfileFragment>(activity)
            // The edit screen shows what the server kept.
            activity.tap(R.id.button_profile_edit)
            waitFor<EditProfileFragment>(activity)
            val text = { id: Int -> activity.onScreen<EditText>(id).text.toString() }
            MainScreen.waitUntil { text(R.id.input_edit_profile_city) == "Springfield" && text(R.id.input_edit_profile_date_of_birth) == "05/17/1990" }
            assertEquals(true, activity.onScreen<MaterialButton>(R.id.gender_female).isChecked)

            // The system's photo picker gives a picture of the device's.
            activity.tap(R.id.button_edit_profile_upload_photo)
            // The upload button starts the picker for a result; the test waits for that request
            // and then answers it.
            MainScreen.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val picker = shadowOf(activity).nextStartedActivityForResult.intent
            val picture = File(activity.cacheDir, "picked.png")
            // A 400 by 300 PNG filled with red is written to the cache and returned as the
            // picker's file URI.
            picture.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            assertEquals(activity.getString(R.string.edit_profile_photo_saved), dialogMessage())
            val image = activity.onScreen<ImageView>(R.id.image_edit_profile)
            val middle = { (image.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } }
            // Only the middle pixel is sampled. Red above 200 with green below 60 allows for
            // scaling and decoding shifting the exact value, and the timeout message prints the
            // pixel in hex.
            MainScreen.waitUntil({ "for the red photo, shown: ${middle()?.let(Integer::toHexString)}" }) { middle()?.let { Color.red(it) > 200 && Color.green(it) < 60 } == true }
        }
    }

    @Test
    fun deletingTheAccountAsksForTheTypedWord() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            val users = AccountScreens.users(activity)
            val email = AccountScreens.signUp(users)
            open<EditProfileFragment>(activity, Destination.EditProfile)
            activity.tap(R.id.button_edit_profile_delete_account)
            // The first dialog only confirms; its OK leads to the input dialog that asks for the
            // word.
            dialog().ok()
            // "delete" is expected to differ from edit_profile_delete_account_match, so the
            // deletion is refused and the account stays.
            answerDialog("delete")
            assertEquals(activity.getString(R.string.edit_profile_delete_account_mismatch), dialogMessage())
            activity.tap(R.id.button_edit_profile_delete_account)
            dialog().ok()
            answerDialog(activity.getString(R.string.edit_profile_delete_account_match))
            assertEquals(activity.getString(R.string.edit_profile_delete_account_success), dialogMessage())
            waitFor<HomeFragment>(activity)
            // The repository holds no user afterwards, and the old password no longer signs in, so
            // the account is gone on the server too.
            assertNull(users.userState.value.data)
            assertEquals("The e-mail address or password is incorrect.", runBlocking { users.signInWithEmail(email, "secret1") }.message)
        }
    }
}
