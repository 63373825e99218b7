package com.quavaren.wtop.ui.news

import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.repository.MediaRepository
import com.quavaren.hubbard.repository.NotificationRepository
import com.quavaren.hubbard.services.CustomHeaderInterceptor
import com.quavaren.hubbard.services.OfflineCacheInterceptor
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.manager.SharingManager
import com.quavaren.wtop.repository.AlertRepository
import com.quavaren.wtop.repository.NewsRepository
import com.quavaren.wtop.repository.PodcastRepository
import com.quavaren.wtop.ui.home.HomeViewModel

/**
 * The news screens' part of the app's object graph, built as the Hilt component builds it (the
 * view models with their factories' arguments) on top of the account part, against the local
 * stand-in server.
 */
class NewsGraph {
    val app = AccountGraph()
    val context = app.context
    val navigation = app.navigation
    val sharing = SharingManager(app.settingsRepository)
    val newsRepository = NewsRepository(app.wtopService, app.settingsRepository, app.scope)
    val alertRepository by lazy {
        AlertRepository(app.wtopService, AppModule.provideAlertDatabase(context), app.userRepository, app.scope)
    }
    val notificationRepository by lazy {
        NotificationRepository(context, app.hllService, app.userRepository, app.pingResponse, AppModule.provideListeningStatsUpdate())
    }

    val playerManager by lazy {
        val client = AppModule.provideServiceOkHttpClient(
            AppModule.provideBaseOkHttpClient(AppModule.provideOkHttpCache(context)),
            OfflineCacheInterceptor(app.connectivity),
            CustomHeaderInterceptor(), AppModule.provideUserAgent(context),
        )
        val podcasts = PodcastRepository(
            context, app.appService, AppModule.providePodcastDatabase(context), app.userRepository, app.appConfigRepository,
            client, AppModule.provideUserAgent(context), AppModule.provideDownloadsPodcast(context), app.scope,
        )
        val nowPlaying = NowPlayingRepository(app.hllService, AppModule.provideMoshi(), app.appConfigRepository, app.connectivity, app.scope)
        PlayerManager(context, app.appConfigRepository, podcasts, nowPlaying, ListeningStateRepository(context), app.scope)
    }

    fun home() = HomeViewModel(
        app.settingsRepository, app.userRepository, MediaRepository(), app.rewardRepository, alertRepository, sharing,
        app.highlightColor, AppModule.provideDrawerItemLargeWidth(context), AppModule.provideDrawerItemSmallWidth(context),
    ).apply { navigationViewModel = navigation }

    fun post() = PostViewModel(
        app.settingsRepository, newsRepository, app.userRepository, app.articleHistoryRepository, sharing,
        AppModule.provideDefaultAuthor(context),
    ).apply { navigationViewModel = navigation }
}
