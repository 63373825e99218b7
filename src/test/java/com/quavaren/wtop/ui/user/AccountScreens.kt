package com.quavaren.wtop.ui.user

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.home.HomeFragment
import com.quavaren.wtop.ui.home.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog

/**
 * Steps of the account, rewards and feedback tests on the running app (MainScreen): the screen shown, typing into and
 * tapping its views and dialogs, and a listener signed up through the app's own user repository.
 */
object AccountScreens {
    /** Waits until the screen [F] shows; gives it. */
    inline fun <reified F : Fragment> waitFor(activity: MainActivity): F {
        MainScreen.waitUntil({ "for ${F::class.simpleName} at ${activity.navigationViewModel.currentDestination.value}" }) {
            (MainScreen.shown(activity) as? F)?.view != null
        }
        return MainScreen.shown(activity) as F
    }

    /** Asks for [destination] as the app's rows and buttons do; gives the screen [F] once it shows. */
    inline fun <reified F : Fragment> open(activity: MainActivity, destination: Destination): F {
        activity.navigationViewModel.navigateTo(destination)
        return waitFor(activity)
    }

    /** The view [id] of the shown screen, once it shows. */
    fun <V : View> MainActivity.onScreen(id: Int): V {
        MainScreen.waitUntil({ "for ${resources.getResourceEntryName(id)} on ${MainScreen.shown(this)}" }) {
            MainScreen.shown(this)?.view?.findViewById<View>(id)?.isShown == true
        }
        return MainScreen.shown(this)!!.requireView().findViewById<V>(id)!!
    }

    fun MainActivity.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> onScreen<EditText>(id).setText(text) }

    fun MainActivity.tap(id: Int) = onScreen<View>(id).performClick()

    /** The view of the shown screen that shows [text], once it shows. */
    fun MainActivity.withText(text: String): TextView {
        MainScreen.waitUntil({ "for \"$text\" on ${MainScreen.shown(this)}" }) { MainScreen.shown(this)?.view?.let { MainScreen.textView(it, text) } != null }
        return MainScreen.textView(MainScreen.shown(this)!!.requireView(), text)!!
    }

    /** Taps the button, row or tile that shows [text], once it shows. */
    fun MainActivity.tapText(text: String) {
        val tappable = {
            MainScreen.shown(this)?.view?.let { MainScreen.textViews(it, text) }.orEmpty()
                .firstNotNullOfOrNull { shown -> generateSequence<View>(shown) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() || it is CompoundButton } }
        }
        MainScreen.waitUntil({ "for \"$text\" to tap on ${MainScreen.shown(this)}" }) { tappable() != null }
        tappable()!!.performClick()
    }

    /** The dialog on screen, once one shows. */
    fun dialog(): AlertDialog {
        MainScreen.waitUntil({ "for a dialog" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** Taps the dialog's OK (or its other [button]); waits until the dialog has closed. */
    fun AlertDialog.ok(button: Int = DialogInterface.BUTTON_POSITIVE) {
        getButton(button).performClick()
        MainScreen.waitUntil { !isShowing }
    }

    /** The message of the dialog on screen, which is then closed with its OK (or its other [button]). */
    fun dialogMessage(button: Int = DialogInterface.BUTTON_POSITIVE): String =
        dialog().run { findViewById<TextView>(android.R.id.message)!!.text.toString().also { ok(button) } }

    /** Types [text] into the field of the input dialog on screen and taps its OK. */
    fun answerDialog(text: String) = dialog().run {
        val field = findViewById<TextInputLayout>(R.id.dialog_text_input_layout)!!.editText!!
        check(field.isShown) { "the dialog's field is not shown" }
        field.setText(text)
        ok()
    }

    /** The app's own user repository, from the home screen that the app starts on. */
    fun users(activity: MainActivity): UserRepository = ViewModelProvider(waitFor<HomeFragment>(activity))[HomeViewModel::class.java].userRepository

    /** Signs a new listener up (and in) with the password "secret1" through the app's user repository; gives the e-mail. */
    fun signUp(users: UserRepository): String = MainScreen.newEmail().also { email ->
        runBlocking { users.registerWithEmail(UserRegistration("Ann", "Lee", email, "secret1", "20001", null, true, null)) }.data!!
    }

    /** An account that was signed up through the app's user repository and signed out again; gives its e-mail. */
    fun signedOutAccount(activity: MainActivity): String = users(activity).let { users -> signUp(users).also { runBlocking { users.signOut() } } }
}
