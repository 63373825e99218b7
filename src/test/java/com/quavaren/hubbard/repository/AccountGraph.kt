package com.quavaren.hubbard.repository

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.content.pm.ServiceInfo
import android.net.NetworkCapabilities
import android.os.Bundle
import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.FirebaseOptions
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.services.BasicAuthInterceptor
import com.quavaren.hubbard.services.CustomHeaderInterceptor
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.OfflineCacheInterceptor
import com.quavaren.stubs.server.StandInServer
import com.quavaren.wtop.R
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.di.AppModule
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.quavaren.wtop.repository.ArticleHistoryRepository
import com.quavaren.wtop.repository.PodcastRepository
import com.quavaren.wtop.repository.SettingsRepository
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The account part of the app's object graph, built from AppModule's providers and the classes'
 * own constructors as the Hilt component builds them (the kept component does not compile yet),
 * against the local stand-in server.
 */
class AccountGraph {
    val context: Application = ApplicationProvider.getApplicationContext()
    val server: StandInServer = StandInServer.startForTests()

    init {
        prepareDevice(context)
        // WtopApplication installs the default cookie handler before anything is injected.
        CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL))
    }

    val scope = AppModule.provideApplicationCoroutineScope()
    private val moshi = AppModule.provideMoshi()
    private val converter = AppModule.provideMoshiConverterFactory(moshi)
    val connectivity = ConnectivityManager(context, scope)
    private val userAgent = AppModule.provideUserAgent(context)
    private val client = AppModule.provideServiceOkHttpClient(
        AppModule.provideBaseOkHttpClient(AppModule.provideOkHttpCache(context)),
        OfflineCacheInterceptor(connectivity), CustomHeaderInterceptor(), userAgent,
    )
    val hllService = AppModule.provideHllService(client, converter, HllService.HllErrorParser(moshi))
    val appService = AppModule.provideWtopAppService(client, converter, BasicAuthInterceptor())
    val highlightColor = AppModule.provideDefaultHighlightColor(context)
    val appConfigRepository = AppConfigRepository(
        context, AppModule.provideApiService(client, converter, BasicAuthInterceptor()), hllService, connectivity, scope,
    )
    val pingResponse = AppModule.providePingResponse()
    val userRepository = UserRepository(context, hllService, connectivity, appConfigRepository, AppModule.provideListeningStatsUpdate(), scope)
    val wtopService = AppModule.provideWtopService(client, converter)
    val settingsRepository = SettingsRepository(
        wtopService, appService, appConfigRepository, connectivity, scope,
        AppModule.provideToggleSwitchGreen(context), context,
    )
    val articleHistoryRepository by lazy {
        ArticleHistoryRepository(hllService, AppModule.provideArticleHistoryDatabase(context), userRepository, scope)
    }
    val playerManager by lazy {
        PlayerManager(
            context, appConfigRepository,
            PodcastRepository(
                context, appService, AppModule.providePodcastDatabase(context), userRepository, appConfigRepository, client, userAgent,
                AppModule.provideDownloadsPodcast(context), scope,
            ),
            NowPlayingRepository(hllService, moshi, appConfigRepository, connectivity, scope), ListeningStateRepository(context), scope,
        )
    }
    val rewardRepository by lazy {
        RewardRepository(
            hllService, appConfigRepository, userRepository, pingResponse, scope,
            context.getString(R.string.rewards_exclusive_label), context.getString(R.string.rewards_exclusive_badge),
            context.getString(R.string.rewards_exclusive_description),
        )
    }

    val navigation = NavigationViewModel(userRepository)

    /** Registers [email] with the password "secret1" (signed in afterwards); gives the user. */
    fun register(email: String) = runBlocking {
        userRepository.registerWithEmail(UserRegistration("Ann", "Lee", email, "secret1", "20001", null, true, null)).data!!
    }

    /** Collects [flow] on the app's scope, as a bound view would, so that a lazily shared state updates. */
    fun <T> watch(flow: StateFlow<T>): StateFlow<T> = flow.also { scope.launch { it.collect {} } }

    companion object {
        private val count = AtomicInteger()

        /**
         * The device the app runs on: with its Android id; online; with an AndroidKeyStore (Robolectric has none: an
         * in-memory one, so the encrypted user prefs open); with a default Firebase app and its
         * installations component, as the Firebase libraries' merged manifest entry and the
         * google-services configuration give a device build.
         */
        fun prepareDevice(context: Application) {
            TestKeyStore.install()
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            val network = context.getSystemService(android.net.ConnectivityManager::class.java)!!
            shadowOf(network).setNetworkCapabilities(
                network.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
            )
            if (FirebaseApp.getApps(context).isEmpty()) {
                shadowOf(context.packageManager).addOrUpdateService(
                    ServiceInfo().apply {
                        name = ComponentDiscoveryService::class.java.name
                        packageName = context.packageName
                        metaData = Bundle().apply {
                            putString("com.google.firebase.components:${FirebaseInstallationsRegistrar::class.java.name}", ComponentRegistrar::class.java.name)
                        }
                    },
                )
                FirebaseApp.initializeApp(
                    context,
                    FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("AIza" + "0".repeat(35)).build(),
                )
            }
        }

        /** An address no other test has used on this server. */
        fun newEmail() = "listener${count.incrementAndGet()}@mail.example"

        /** Runs the main looper (where the app's scopes run) until [done], at most 10 s. */
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }
}
