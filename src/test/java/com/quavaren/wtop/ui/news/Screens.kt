package com.quavaren.wtop.ui.news

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.home.HomeFragment
import com.quavaren.wtop.ui.menu.MenuFragment
import com.quavaren.wtop.ui.user.AccountScreens
import org.robolectric.Shadows.shadowOf
import kotlin.reflect.KClass

/** Steps through the running app (MainScreen): a screen opened as its rows and buttons ask, taps and drags as a finger gives them. */
object Screens {
    /** Asks for [destination] as the app's rows and buttons do and waits until its screen shows. */
    fun open(activity: MainActivity, destination: Destination, screen: KClass<out Fragment>): View {
        val before = MainScreen.shown(activity)
        activity.navigationViewModel.navigateTo(destination)
        return waitFor(activity, screen) { it !== before }
    }

    /** Waits until [screen] shows and returns its view. */
    fun waitFor(activity: MainActivity, screen: KClass<out Fragment>, also: (Fragment) -> Boolean = { true }): View {
        MainScreen.waitUntil({ "for $screen at ${activity.navigationViewModel.currentDestination.value}" }) {
            MainScreen.shown(activity).let { screen.isInstance(it) && it!!.view != null && also(it) }
        }
        return MainScreen.shown(activity)!!.requireView()
    }

    /** The header's menu button shows the main menu card; returns its list once its rows show. */
    fun openMenu(activity: MainActivity): View {
        tap(activity.binding.headerButtonTopLeft)
        MainScreen.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container_player_cards) is MenuFragment }
        val list = activity.supportFragmentManager.findFragmentById(R.id.container_player_cards)!!.requireView().requireViewById<View>(R.id.list_menu)
        waitForText(list, "Top News")
        return list
    }

    /** Waits until [text] shows under [root]; a list scrolls through to it (down, then from the top again) as a user does. */
    fun waitForText(root: View, text: String): TextView {
        MainScreen.waitUntil({ "for \"$text\" in ${MainScreen.visibleTexts(root)}" }) {
            MainScreen.textView(root, text) != null || false.also {
                (root as? RecyclerView)?.run { if (canScrollVertically(1)) scrollBy(0, height / 2) else scrollToPosition(0) }
            }
        }
        return MainScreen.textView(root, text)!!
    }

    fun tapText(root: View, text: String) = tap(waitForText(root, text))

    /**
     * A finger's tap on the middle of [view] once it shows, given to its window: whatever lies on top there takes it.
     * Lists scroll the view up, clear of the bars and buttons at the bottom, as a user does.
     */
    fun tap(view: View) {
        val middle = middleOf(view)
        gesture(view.rootView, middle, middle)
    }

    /** A finger put on the middle of [view], moved by ([dx], [dy]) and lifted. */
    fun drag(view: View, dx: Float, dy: Float) {
        val from = middleOf(view)
        gesture(view.rootView, from, floatArrayOf(from[0] + dx, from[1] + dy))
    }

    private fun middleOf(view: View): FloatArray {
        MainScreen.waitUntil({ "for $view to show" }) { view.isShown && view.width > 0 && view.height > 0 }
        // A scrolling parent that reaches past the window's bottom may leave the view below it: asked again, it scrolls on.
        val at = IntArray(2)
        MainScreen.waitUntil({ "for $view to come into the window" }) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height + view.rootView.height / 3), true)
            shadowOf(Looper.getMainLooper()).idle()
            view.getLocationInWindow(at)
            at[1] + view.height / 2 in 0 until view.rootView.height
        }
        return floatArrayOf(at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    private fun gesture(root: View, from: FloatArray, to: FloatArray) {
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int, x: Float, y: Float) =
            MotionEvent.obtain(start, start + step * 20L, action, x, y, 0).let { root.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0, from[0], from[1])
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step, from[0] + (to[0] - from[0]) * step / 10, from[1] + (to[1] - from[1]) * step / 10)
        send(MotionEvent.ACTION_UP, 11, to[0], to[1])
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A browser on the device: it takes the web links that no other app claims (the app's fallback address). */
    fun installBrowser(activity: MainActivity) {
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-data.example/")), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                name = "Browser"
                packageName = "com.example.browser"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.browser" }
            }
        })
    }

    /** Signs a new listener up through the app's user repository (the home screen's, from the app's Hilt component). */
    fun signUp(activity: MainActivity) = AccountScreens.signUp(AccountScreens.users(activity))
}
