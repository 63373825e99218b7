package com.quavaren.wtop.ui.news

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Saved stories in the running app: log-in prompt when signed out; save from a post, the list, open, swipe to remove, clear all. */
@RunWith(RobolectricTestRunner::class)
class SavedPostsTest {

    @Test
    fun savedStoriesNeedSignInThenListOpenRemoveAndClear() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            Screens.open(activity, Destination.SavedPosts, SavedPostsFragment::class)
            val signedOut = Screens.viewModel<SavedPostsViewModel>(activity)
            assertFalse(Screens.watch(activity, signedOut.isLoggedIn).value)
            signedOut.onLogInClicked()
            MainScreen.waitUntil { activity.navigationViewModel.currentDestination.value is Destination.LogIn }

            Screens.open(activity, Destination.Home, com.quavaren.wtop.ui.home.HomeFragment::class)
            Screens.signUp(activity)
            for (id in listOf(1001, 1005, 1009)) {
                Screens.open(activity, Destination.NewsPost(id), PostFragment::class)
                val post = Screens.viewModel<PostViewModel>(activity)
                val isSaved = Screens.watch(activity, post.isSaved)
                MainScreen.waitUntil { post.post.value?.id == id }
                Screens.shown(activity)!!.requireView().findViewById<View>(R.id.button_news_post_save)!!.performClick()
                MainScreen.waitUntil { isSaved.value }
            }

            Screens.open(activity, Destination.SavedPosts, SavedPostsFragment::class)
            val saved = Screens.viewModel<SavedPostsViewModel>(activity)
            val stories = Screens.watch(activity, saved.savedStories)
            val count = Screens.watch(activity, saved.savedStoryCount)
            MainScreen.waitUntil { count.value == 3 }
            assertEquals(setOf(1001, 1005, 1009), stories.value.map { it.id }.toSet())

            saved.onSavedStoryClicked(stories.value[0])
            MainScreen.waitUntil { (activity.navigationViewModel.currentDestination.value as? Destination.NewsPost)?.id == stories.value[0].id }
            activity.onBackPressedDispatcher.onBackPressed()
            Screens.waitFor(activity, SavedPostsFragment::class)

            val removed = stories.value[1]
            saved.onSavedStorySwipe(removed)
            MainScreen.waitUntil { count.value == 2 }
            assertFalse(removed.id in stories.value.map { it.id })
            // Clear all asks first.
            saved.onClearAllClicked()
            MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            MainScreen.waitUntil { count.value == 0 && stories.value.isEmpty() }
        }
    }
}
