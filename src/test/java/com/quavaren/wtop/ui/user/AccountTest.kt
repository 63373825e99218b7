package com.quavaren.wtop.ui.user

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.manager.SharingManager
import com.quavaren.wtop.ui.settings.SettingsViewModel
import com.quavaren.wtop.ui.user.RecoverPasswordViewModel.RecoverPasswordStatus
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account screens' view models, as their fragments drive them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountTest {
    private val app = AccountGraph()
    private val users = app.userRepository
    private val navigation = app.navigation
    private val email = AccountGraph.newEmail()
    private val color = app.highlightColor

    private fun logIn() = LogInViewModel(app.settingsRepository, users).apply { navigationViewModel = navigation }

    private fun profile() = ProfileViewModel(
        app.appConfigRepository, app.settingsRepository, app.articleHistoryRepository, users,
        SharingManager(app.settingsRepository), color, AppModule.provideDrawerItemSmallWidth(app.context),
    ).apply { navigationViewModel = navigation }

    @Test
    fun forgottenPasswordIsReplacedWithTheMailedCodeAndResetWhileSignedIn() {
        val uuid = app.register(email).uuid
        runBlocking { users.signOut() }
        val logIn = logIn()
        logIn.onForgotPassword(email)
        waitFor { logIn.action.value != null }
        assertEquals(LogInViewModel.Actions.ShowRecoverPasswordMessage("We sent a code to $email."), logIn.action.value)

        // The mailed link carries the account's uuid and the code.
        val recover = RecoverPasswordViewModel(users).apply { navigationViewModel = navigation }
        recover.setUuidAndCode(uuid, app.server.hll.resetCode(email)!!)
        waitFor { recover.email.value == email }
        recover.password.value = "newpass1"
        recover.confirmPassword.value = "newpass2"
        recover.onSaveClick()
        assertEquals(RecoverPasswordStatus.ERROR_MISMATCHED_PASSWORD, recover.uiState.value.status)
        recover.onErrorShown()
        recover.confirmPassword.value = "newpass1"
        recover.onSaveClick()
        waitFor { recover.uiState.value.status == RecoverPasswordStatus.PASSWORD_SAVED }
        recover.onSaveConfirmed()
        assertEquals(Destination.LogIn(email), navigation.navigateToDestination.value)
        assertEquals(email, runBlocking { users.signInWithEmail(email, "newpass1") }.data?.email)

        val reset = ResetPasswordViewModel(app.settingsRepository, users, color).apply { navigationViewModel = navigation }
        reset.password.value = "short"
        reset.onSaveClick()
        assertEquals(ResetPasswordViewModel.Actions.ShortPassword, reset.action.value)
        reset.password.value = "newpass2"
        reset.confirmPassword.value = "newpass2"
        reset.onSaveClick()
        waitFor { reset.action.value == ResetPasswordViewModel.Actions.SaveComplete }
        assertEquals(email, runBlocking { users.signInWithEmail(email, "newpass2") }.data?.email)
    }

    @Test
    fun profileShowsReadingHistorySavedStoriesAndListeningRank() {
        app.register(email)
        val profile = profile()
        val history = app.watch(profile.articleHistories)
        val saved = app.watch(profile.savedStories)
        // The post screen records each post read.
        val post = (runBlocking { app.wtopService.getPost(1003) } as NetworkResponse.Success).data
        waitFor { runBlocking { app.articleHistoryRepository.addArticleHistory(post, null) }; history.value.isNotEmpty() }
        assertEquals(1003, history.value.single().id)

        profile.onSaveArticleHistoryClick(history.value.single(), false)
        waitFor { saved.value.map { it.id } == listOf(1003) }
        profile.onSavedStorySaveClick(saved.value.single(), true)
        waitFor { saved.value.isEmpty() }

        val rankShown = app.watch(profile.isRankShown)
        waitFor { rankShown.value }
        assertEquals("1", profile.listeningStats.value.rankAll)
    }

    @Test
    fun editProfileSavesFieldsAndPhotoAndDeletesTheAccount() {
        app.register(email)
        val edit = EditProfileViewModel(app.settingsRepository, users, color, AppModule.provideDeleteAccountMatch(app.context))
            .apply { navigationViewModel = navigation }
        edit.city.value = "Springfield"
        edit.dateOfBirth.value = "05/17/1990"
        edit.gender.value = User.Gender.FEMALE
        edit.onSaveClick()
        waitFor { navigation.navigateToDestination.value == Destination.GoBack }
        val user = users.userState.value.data!!
        assertEquals("Springfield", user.city)
        assertEquals("1990-05-17", user.dateOfBirthString)

        val photo = File(app.context.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        edit.onNewUserPhotoSelected(photo)
        waitFor { edit.action.value == EditProfileViewModel.Actions.ShowUploadPhotoSuccess }
        assertTrue(users.userState.value.data?.photo?.startsWith(app.server.url) == true)
        edit.onRemovePhotoClick()
        waitFor { users.userState.value.data?.photo == null }

        edit.onDeleteConfirmed("no")
        assertEquals(EditProfileViewModel.Actions.ShowDeleteAccountMismatch, edit.action.value)
        edit.onDeleteConfirmed(AppModule.provideDeleteAccountMatch(app.context))
        waitFor { edit.action.value == EditProfileViewModel.Actions.ShowDeleteAccountSuccess }
        assertNull(users.userState.value.data)
        assertEquals("The e-mail address or password is incorrect.", runBlocking { users.signInWithEmail(email, "secret1") }.message)
    }

    @Test
    fun notificationPreferencesAreSavedWithTheAccount() {
        app.register(email)
        val settings = SettingsViewModel(app.settingsRepository, users).apply { navigationViewModel = navigation }
        waitFor { settings.notificationCategories.value.isNotEmpty() }
        val categories = settings.notificationCategories.value.associateBy { it.notificationCategory.key }
        assertEquals(true, settings.isCategorySelected(categories.getValue("breaking").notificationCategory).value)
        settings.onCategoryClicked(categories.getValue("breaking").notificationCategory, false)
        settings.onSaveClicked()
        waitFor { settings.action.value == SettingsViewModel.Actions.SHOW_SAVED }

        runBlocking { users.signOut() }
        val again = runBlocking { users.signInWithEmail(email, "secret1") }.data!!
        assertEquals(false, again.notificationCategorySelections["breaking"])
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
        waitFor { true }
        assertTrue(restarted.userState.value is Resource.Success)
        assertNull(restarted.userState.value.data)
    }
}
