package com.quavaren.wtop.ui.news

import android.content.Intent
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.help.HelpFragment
import com.quavaren.wtop.ui.help.HelpViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Help in the running app: the help-menu rows, the contact form's checks, and the e-mail it hands to a mail app. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {

    @Test
    fun helpRowsShowAndTheFormIsCheckedBeforeTheMailIsSent() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            Screens.open(activity, Destination.Help, HelpFragment::class)
            val help = Screens.viewModel<HelpViewModel>(activity)
            val rows = Screens.watch(activity, help.menuItems)
            MainScreen.waitUntil { rows.value.isNotEmpty() }
            assertEquals(listOf("Contact us", "Privacy policy"), rows.value.map { it.label })

            // Each missing or bad field is told in a message; only a complete form is mailed.
            fun submit(@StringRes expected: Int) {
                help.onSubmitClick()
                MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
                val dialog = ShadowDialog.getLatestDialog() as AlertDialog
                assertEquals(activity.getString(expected), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
                dialog.dismiss()
            }
            submit(R.string.help_no_first_name)
            help.firstName.value = "Ann"
            submit(R.string.help_no_last_name)
            help.lastName.value = "Lee"
            submit(R.string.help_no_email)
            help.email.value = "ann@mail"
            submit(R.string.help_bad_email)
            help.email.value = "ann@mail.example"
            submit(R.string.help_no_question)
            assertNull(shadowOf(activity).nextStartedActivity)

            help.message.value = "The stream stops at night."
            help.onSubmitClick()
            val mail = shadowOf(activity).nextStartedActivity
            assertEquals("message/rfc822", mail.type)
            assertEquals(listOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
            assertEquals("Email from News Radio", mail.getStringExtra(Intent.EXTRA_SUBJECT))
            val body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
            assertTrue(body, listOf("Ann", "Lee", "ann@mail.example", "User not logged in", "The stream stops at night.").all { it in body })
        }
    }
}
