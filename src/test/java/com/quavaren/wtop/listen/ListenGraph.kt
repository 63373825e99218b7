package com.quavaren.wtop.listen

import android.app.Application
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.PlayerManager_Factory
import com.quavaren.hubbard.repository.AlarmRepository
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.PodcastListenRepository
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.hubbard.services.CustomHeaderInterceptor
import com.quavaren.hubbard.services.OfflineCacheInterceptor
import com.quavaren.stubs.server.StandInServer
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.manager.SharingManager
import com.quavaren.wtop.repository.PodcastRepository
import com.quavaren.wtop.repository.SettingsRepository
import com.quavaren.wtop.repository.TrafficRepository

/**
 * The listen part of the app's object graph, built from AppModule's providers and the classes' own
 * constructors as the Hilt component builds them (the kept component does not compile yet), against
 * the local stand-in server. Singletons are built once; [playerManager] gives a new PlayerManager
 * each time, as the unscoped binding does.
 */
class ListenGraph(val context: Application) {
    private val account = AccountGraph()
    val server: StandInServer = account.server
    val scope = account.scope
    val connectivity = account.connectivity
    val appConfigRepository = account.appConfigRepository
    val userRepository = account.userRepository
    private val hllService = account.hllService
    private val moshi = AppModule.provideMoshi()
    private val converter = AppModule.provideMoshiConverterFactory(moshi)
    private val userAgent = AppModule.provideUserAgent(context)
    private val client = AppModule.provideServiceOkHttpClient(
        AppModule.provideBaseOkHttpClient(AppModule.provideOkHttpCache(context)),
        OfflineCacheInterceptor(connectivity),
        CustomHeaderInterceptor(), userAgent,
    )
    private val listeningStatsUpdate = AppModule.provideListeningStatsUpdate()
    val pingResponse = account.pingResponse
    val notificationRepository =
        NotificationRepository(context, hllService, userRepository, pingResponse, listeningStatsUpdate)
    val mainActivityRunning = AppModule.provideMainActivityRunning()
    val downloadsPodcast = AppModule.provideDownloadsPodcast(context)
    val podcastDatabase = AppModule.providePodcastDatabase(context)
    val podcastRepository = PodcastRepository(
        context, account.appService, podcastDatabase,
        userRepository, appConfigRepository, client, userAgent, downloadsPodcast, scope,
    )
    val nowPlayingRepository = NowPlayingRepository(hllService, moshi, appConfigRepository, connectivity, scope)
    val listeningStateRepository = ListeningStateRepository(context)
    val podcastListenRepository = PodcastListenRepository(podcastDatabase, hllService, userRepository, scope, listeningStatsUpdate)
    val trafficRepository = TrafficRepository(
        AppModule.provideWtopService(client, converter), AppModule.provideMetroService(client, converter), userAgent, scope,
    )
    val settingsRepository = SettingsRepository(
        AppModule.provideWtopService(client, converter), account.appService, appConfigRepository, connectivity, scope,
        AppModule.provideToggleSwitchGreen(context), context,
    )
    val rewardRepository get() = account.rewardRepository
    val mediaRepository = MediaRepository()
    val sharingManager = SharingManager(settingsRepository)
    val alarmRepository = AlarmRepository(context, AppModule.provideAlarmDatabase(context), scope) { playerManager() }

    fun playerManager(): PlayerManager = PlayerManager_Factory.newInstance(
        context, appConfigRepository, podcastRepository, nowPlayingRepository, listeningStateRepository, scope,
    )

    /**
     * Collects [flow] as a screen does (the view models share their flows lazily) and gives its
     * current value.
     */
    fun <T> watch(flow: StateFlow<T>): () -> T {
        scope.launch { flow.collect {} }
        return { flow.value }
    }

    companion object {
        /**
         * Runs the main looper until [done], at most 30 s (the first test of a run also loads the classes), moving the clock on 10 ms a turn: the
         * player's own thread waits on that clock.
         */
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(2)
            }
        }
    }
}
