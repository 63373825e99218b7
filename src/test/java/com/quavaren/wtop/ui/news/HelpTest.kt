package com.quavaren.wtop.ui.news

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.ui.help.HelpViewModel
import com.quavaren.wtop.ui.help.HelpViewModel.Actions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Help: the help-menu rows, the contact form's checks, and the e-mail it hands to a mail app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpTest {
    private val graph = NewsGraph()

    @Test
    fun helpRowsOpenTheirLinksAndTheFormIsCheckedBeforeTheMailIsSent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        graph.sharing.activity = activity
        val context = graph.context
        val help = HelpViewModel(
            graph.app.settingsRepository, graph.app.userRepository, graph.sharing, graph.app.highlightColor,
            AppModule.provideFullAppVersionString(context), AppModule.provideHelpEmailFormat(context),
        ).apply { navigationViewModel = graph.navigation }
        val rows = graph.app.watch(help.menuItems)
        val station = graph.app.watch(help.stationName)
        waitFor { rows.value.isNotEmpty() && station.value.isNotEmpty() }
        help.onMenuItemClick(rows.value[0])
        assertEquals(Destination.External(Uri.parse("https://radio.example/contact/")), graph.navigation.navigateToDestination.value)

        fun submit(expected: Actions?) {
            help.onSubmitClick()
            assertEquals(expected, help.action.value)
            help.actionHandled()
        }
        submit(Actions.SHOW_EMPTY_FIRST_NAME)
        help.firstName.value = "Ann"
        submit(Actions.SHOW_EMPTY_LAST_NAME)
        help.lastName.value = "Lee"
        submit(Actions.SHOW_EMPTY_EMAIL_ADDRESS)
        help.email.value = "ann@mail"
        submit(Actions.SHOW_BAD_EMAIL_ADDRESS)
        help.email.value = "ann@mail.example"
        submit(Actions.SHOW_EMPTY_MESSAGE)
        assertNull(shadowOf(activity).nextStartedActivity)

        help.message.value = "The stream stops at night."
        submit(null)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals("message/rfc822", mail.type)
        assertEquals(listOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
        assertEquals("Email from News Radio", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        assertTrue(body, listOf("Ann", "Lee", "ann@mail.example", "User not logged in", "The stream stops at night.").all { it in body })
    }
}
