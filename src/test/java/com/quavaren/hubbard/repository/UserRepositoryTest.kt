package com.quavaren.hubbard.repository

import android.app.Application
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.user.RecoverPasswordViewModel
import com.quavaren.wtop.ui.user.RecoverPasswordViewModel.RecoverPasswordStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account jobs against the stand-in HLL server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {
    private val app = AccountGraph()
    private val users = app.userRepository
    private val email = AccountGraph.newEmail()

    /** Registers [email] and signs out again; gives the account's uuid. */
    private fun registerAndSignOut(): String = runBlocking {
        val user = users.registerWithEmail(UserRegistration("Ann", "Lee", email, "secret1", "20001", null, true, null)).data!!
        users.signOut()
        user.uuid
    }

    @Test
    fun logInShowsTheServersMessageForAWrongPasswordThenSignsInAndOut() {
        registerAndSignOut()
        assertNull(users.userState.value.data)

        val refused = runBlocking { users.signInWithEmail(email, "wrong") }
        assertEquals("The e-mail address or password is incorrect.", refused.message)
        assertNull(users.userState.value.data)

        assertEquals("Ann", runBlocking { users.signInWithEmail(email, "secret1") }.data?.firstName)
        assertTrue(runBlocking { users.signOut() } is Status.Success)
        assertTrue(users.userState.value is Resource.Success)
        assertNull(users.userState.value.data)
    }

    @Test
    fun aForgottenPasswordIsReplacedWithTheMailedCode() {
        val uuid = registerAndSignOut()
        assertEquals("We sent a code to $email.", runBlocking { users.recoverPassword(email) }.data)
        val navigation = NavigationViewModel(users)
        val recover = RecoverPasswordViewModel(users).apply { navigationViewModel = navigation }

        // The link in the mail carries the account's uuid and the code.
        recover.setUuidAndCode(uuid, app.server.hll.resetCode(email)!!)
        AccountGraph.waitFor { recover.email.value == email }
        recover.password.value = "newpass1"
        recover.confirmPassword.value = "newpass2"
        recover.onSaveClick()
        assertEquals(RecoverPasswordStatus.ERROR_MISMATCHED_PASSWORD, recover.uiState.value.status)
        recover.onErrorShown()
        recover.confirmPassword.value = "newpass1"
        recover.onSaveClick()
        AccountGraph.waitFor { recover.uiState.value.status == RecoverPasswordStatus.PASSWORD_SAVED }
        recover.onSaveConfirmed()
        assertEquals(Destination.LogIn(email), navigation.navigateToDestination.value)
        assertEquals(email, runBlocking { users.signInWithEmail(email, "newpass1") }.data?.email)
    }

    @Test
    fun facebookAndTwitterSignInEndSignedOutWithTheSignInStandIns() {
        // A Twitter login kept by an earlier run: the next start cannot resume it and is signed out.
        users.prefs.edit().putString("email", "twitter").putString("pass", "twitter").commit()
        val restarted = UserRepository(app.context, app.hllService, app.connectivity, app.appConfigRepository, MutableStateFlow(null), app.scope)
        assertTrue(restarted.userState.value is Resource.Success)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        restarted.signInWithFacebook(activity)
        restarted.signInWithTwitter(activity)
        restarted.registerWithFacebook(activity)
        restarted.registerWithTwitter(activity)
        AccountGraph.waitFor { true }
        assertTrue(restarted.userState.value is Resource.Success)
        assertNull(restarted.userState.value.data)
    }
}
