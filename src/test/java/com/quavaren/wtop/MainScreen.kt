package com.quavaren.wtop

import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.quavaren.hubbard.repository.TestKeyStore
import com.quavaren.stubs.MediaServices
import com.quavaren.stubs.server.StandInServer
import com.quavaren.wtop.repository.WeatherRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Starts MainActivity against the stand-in server (with the sample data) and lets it load: the
 * settings, the user state and the home drawers come over HTTP on background threads, so the
 * main looper is run until it has loaded.
 */
object MainScreen {
    private const val TIMEOUT_MILLIS = 20_000L
    private var startedIn: Application? = null

    val server: StandInServer by lazy { StandInServer.startForTests() }

    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        setUpDevice()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible()
        val activity = controller.get()
        waitUntil({ "for loading: settings loaded ${activity.settingsRepository.isSettingsLoaded.value}" }) {
            activity.viewModel.loadComplete.value
        }
        return controller
    }

    /** Launches MainActivity and waits until the home screen shows its drawers. */
    fun launchHome(): ActivityController<MainActivity> =
        launch().also { controller -> waitUntil { homeDrawerCount(controller.get()) > 0 } }

    /**
     * What a device gives the app and the host does not: its Android id, a network with internet, the Android key
     * store (in memory, for the encrypted user preferences), the media service bound on request
     * (stubs' MediaServices), the manifest's content providers started.
     */
    fun setUpDevice() {
        // First: the app builds its services for the server that this sets (a sandbox of other graphics has its own).
        System.setProperty(StandInServer.URL_PROPERTY, server.url)
        val context = ApplicationProvider.getApplicationContext<Application>()
        TestKeyStore.install()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val network = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(
            network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        // The weather store is one per process (preferencesDataStore), kept from test to test: each starts empty.
        runBlocking { WeatherRepository.run { context.dataStore }.edit { it.clear() } }
        if (startedIn === context) return
        startedIn = context
        // A device creates the manifest's content providers (WorkManager's and Firebase's start-up)
        // when the process starts; Robolectric only when they are first asked for.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        MediaServices.register(context)
    }

    fun homeDrawerCount(activity: MainActivity): Int =
        activity.findViewById<ViewGroup?>(R.id.list_home_drawers)?.childCount ?: 0

    /** Runs the main looper (its clock too) until [condition] holds. */
    fun waitUntil(state: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + TIMEOUT_MILLIS
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting ${state()}" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** The texts the screen shows, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen that the navigation host shows. */
    fun shown(activity: MainActivity): Fragment? = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_activity_main)?.childFragmentManager?.primaryNavigationFragment

    /** The shown text views under [view] that read [text], in layout order. */
    fun textViews(view: View, text: String): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text?.toString()?.trim() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it), text) }
        else -> emptyList()
    }

    /** The first shown text view under [root] that reads [text], or null. */
    fun textView(root: View, text: String): TextView? = textViews(root, text).firstOrNull()

    /** An e-mail address no other test has used on the stand-in server (which outlives each test's sandbox). */
    fun newEmail() = "user-${java.util.UUID.randomUUID()}@mail.example"
}
