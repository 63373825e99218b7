/*
 * Drives the running app to check saved stories end to end. Signed out, the saved screen offers a
 * log-in row. The test then signs up and saves two posts from their post screens. It checks the
 * count heading, opening a story and coming back, a swipe that removes one, and clear all after
 * its confirmation. Each step waits on what the screen shows before the next.
 */
package com.quavaren.wtop.ui.news

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.home.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Saved stories in the running app, from their menu row: log-in prompt when signed out; saved from posts, the list, open, swipe to remove, clear all. */
@RunWith(RobolectricTestRunner::class)
class SavedPostsTest {

    /**
     * Taps the main menu's "Saved Stories" row and returns the saved screen's view once it shows;
     * used both signed out and signed in.
     */
    private fun openSaved(activity: MainActivity): View {
        Screens.tapText(Screens.openMenu(activity), "Saved Stories")
        return Screens.waitFor(activity, SavedPostsFragment::class)
    }

    @Test
    fun savedStoriesNeedSignInThenListOpenRemoveAndClear() {
        MainScreen.launchHome().use { controller ->
            val activity = controller.get()
            // Signed out, the saved screen shows a log-in row, and tapping it must move navigation
            // to the LogIn destination.
            Screens.tapText(openSaved(activity), activity.getString(R.string.menu_log_in))
            MainScreen.waitUntil { activity.navigationViewModel.currentDestination.value is Destination.LogIn }

            Screens.open(activity, Destination.Home, HomeFragment::class)
            Screens.signUp(activity)
            val stories = listOf("Metro board approves later weekend service", "New bike lanes open downtown")
            for (id in listOf(1001, 1005)) {
                val post = Screens.open(activity, Destination.NewsPost(id), PostFragment::class)
                val save = post.requireViewById<View>(R.id.button_news_post_save)
                // Waits for the title before tapping save, so the tap acts on a loaded post.
                MainScreen.waitUntil { MainScreen.visibleTexts(post.requireViewById(R.id.text_news_post_title)).isNotEmpty() }
                Screens.tap(save)
                // The save button's selected state marks the post as saved; waiting here keeps the
                // list's count from being read before the save lands.
                MainScreen.waitUntil { save.isSelected }
            }

            var list = openSaved(activity)
            // The heading format takes the count: 2 after both saves, 1 after the swipe, 0 after
            // clear all.
            Screens.waitForText(list, activity.getString(R.string.saved_story_title_format, 2))
            Screens.tapText(list, stories[0])
            Screens.waitForText(Screens.waitFor(activity, PostFragment::class).requireViewById(R.id.text_news_post_title), stories[0])
            activity.onBackPressedDispatcher.onBackPressed()
            // The saved screen is looked up again after going back, rather than reusing the
            // earlier view.
            list = Screens.waitFor(activity, SavedPostsFragment::class)

            // A story swiped aside is removed; clear all asks first.
            Screens.drag(Screens.waitForText(list, stories[0]), -0.8f * list.width, 0f)
            // A drag of -0.8 × width moves the finger left across most of the list; the count
            // dropping to 1 shows the swipe removed the story.
            Screens.waitForText(list, activity.getString(R.string.saved_story_title_format, 1))
            MainScreen.waitUntil { MainScreen.textView(list, stories[0]) == null }
            Screens.tapText(list, activity.getString(R.string.saved_story_clear_all))
            MainScreen.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Only the dialog's positive button clears the list.
            Screens.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            Screens.waitForText(list, activity.getString(R.string.saved_story_title_format, 0))
            // stories[1], the one left after the swipe, must be gone as well.
            MainScreen.waitUntil { MainScreen.textView(list, stories[1]) == null }
        }
    }
}
