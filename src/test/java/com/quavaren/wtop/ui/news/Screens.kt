package com.quavaren.wtop.ui.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.wtop.MainActivity
import com.quavaren.wtop.MainScreen
import com.quavaren.wtop.R
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.ui.home.HomeFragment
import com.quavaren.wtop.ui.home.HomeViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.reflect.KClass

/** Steps through the running app (MainScreen): a screen opened as its rows and buttons ask, the view model it shows. */
object Screens {
    /** Asks for [destination] as the app's rows and buttons do and waits until its screen shows. */
    fun open(activity: MainActivity, destination: Destination, screen: KClass<out Fragment>) {
        val before = shown(activity)
        activity.navigationViewModel.navigateTo(destination)
        waitFor(activity, screen) { it !== before }
    }

    fun waitFor(activity: MainActivity, screen: KClass<out Fragment>, also: (Fragment) -> Boolean = { true }) =
        MainScreen.waitUntil({ "for $screen at ${activity.navigationViewModel.currentDestination.value}" }) {
            shown(activity).let { screen.isInstance(it) && it!!.view != null && also(it) }
        }

    fun shown(activity: MainActivity): Fragment? = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_activity_main)?.childFragmentManager?.primaryNavigationFragment

    /** The view model of the screen shown: the one its fragment made through the app's Hilt component. */
    inline fun <reified VM : ViewModel> viewModel(activity: MainActivity): VM = ViewModelProvider(shown(activity)!!)[VM::class.java]

    /** Collects [flow] while the app runs, as a bound view would. */
    fun <T> watch(activity: MainActivity, flow: StateFlow<T>): StateFlow<T> = flow.also { activity.lifecycleScope.launch { it.collect {} } }

    /** Signs a new listener up through the app's user repository (from the home screen). */
    fun signUp(activity: MainActivity) {
        waitFor(activity, HomeFragment::class)
        runBlocking {
            viewModel<HomeViewModel>(activity).userRepository
                .registerWithEmail(UserRegistration("Ann", "Lee", AccountGraph.newEmail(), "secret1", "20001", null, true, null))
        }
    }
}
