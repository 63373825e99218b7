package com.quavaren.wtop.listen

import android.app.Application
import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import com.quavaren.wtop.ui.player.ConnatixFullscreenActivity
import com.quavaren.wtop.ui.player.ConnatixFullscreenActivity_GeneratedInjector
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import android.app.Service
import android.content.Intent
import android.media.AudioManager
import com.quavaren.hubbard.media.HubbardMediaCompanionService
import com.quavaren.hubbard.media.HubbardMediaCompanionService_GeneratedInjector
import com.quavaren.hubbard.media.HubbardMediaCompanionService_MembersInjector as Companion
import com.quavaren.hubbard.repository.AlarmRebootReceiver
import com.quavaren.hubbard.repository.AlarmRebootReceiver_GeneratedInjector
import com.quavaren.hubbard.repository.AlarmRebootReceiver_MembersInjector
import com.quavaren.hubbard.repository.AlarmReceiver
import com.quavaren.hubbard.repository.AlarmReceiver_GeneratedInjector
import com.quavaren.hubbard.repository.AlarmReceiver_MembersInjector
import com.quavaren.media.companion.MediaCompanionApplication
import com.quavaren.media.service.MediaService
import com.quavaren.stubs.MediaServices
import kotlinx.coroutines.cancel
import org.robolectric.android.controller.ServiceController
import com.quavaren.wtop.media.WtopMediaBrowserService
import com.quavaren.wtop.media.WtopMediaBrowserService_GeneratedInjector
import com.quavaren.wtop.media.WtopMediaBrowserService_MembersInjector as Browser
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

/**
 * The application for the listen tests: like WtopApplication it names the media companion, and its
 * Hilt component injects the listen receivers, services and the video screen as the kept component
 * does (the same MembersInjector calls), from [ListenGraph] (the kept component does not compile yet).
 */
class ListenTestApp : Application(), MediaCompanionApplication, GeneratedComponentManager<Any> {
    private val graphOnce = lazy { ListenGraph(this) }
    val graph by graphOnce
    private val controllers = mutableListOf<ServiceController<*>>()

    /** The media service, bound on request as on a device (stubs' MediaServices). */
    fun mediaService(): MediaService = started(MediaServices.register(this)).get()

    /** Keeps [controller]'s service to be destroyed when the test ends. */
    fun <T : Service> started(controller: ServiceController<T>): ServiceController<T> = controller.also { controllers += it }

    /**
     * Robolectric ends each test here. As when the process ends, the services go (the player is
     * released) and the app's work stops: nothing of one test runs on in the next test's main looper.
     */
    override fun onTerminate() {
        controllers.asReversed().forEach { it.destroy() }
        if (graphOnce.isInitialized()) graph.scope.cancel()
        super.onTerminate()
    }

    override fun onCreate() {
        // As WtopApplication: the default cookie handler is in place before anything is built.
        CookieHandler.setDefault(CookieManager(null, CookiePolicy.ACCEPT_ALL))
        super.onCreate()
        // Robolectric's music volume starts at 0 (muted), which keeps live audio paused.
        getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
    }

    override fun getMediaCompanionIntent() = Intent(this, HubbardMediaCompanionService::class.java)

    override fun generatedComponent(): Any = component

    private val component = object : GeneratedComponent, AlarmReceiver_GeneratedInjector,
        AlarmRebootReceiver_GeneratedInjector, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        override fun injectAlarmReceiver(alarmReceiver: AlarmReceiver) =
            AlarmReceiver_MembersInjector.injectAlarmRepository(alarmReceiver, graph.alarmRepository)

        override fun injectAlarmRebootReceiver(alarmRebootReceiver: AlarmRebootReceiver) {
            AlarmRebootReceiver_MembersInjector.injectAlarmRepository(alarmRebootReceiver, graph.alarmRepository)
            AlarmRebootReceiver_MembersInjector.injectApplicationScope(alarmRebootReceiver, graph.scope)
        }

        override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
            override fun build(): ActivityRetainedComponent = retained
        }

        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = services
        }
    }

    private val retained = object : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()

        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = activities
        }
    }

    /** The video screen has nothing to inject and no Hilt view models. */
    private val activities = object : ActivityComponent, GeneratedComponent, ConnatixFullscreenActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint {
        override fun injectConnatixFullscreenActivity(activity: ConnatixFullscreenActivity) = Unit

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), object : ViewModelComponentBuilder {
                override fun savedStateHandle(handle: SavedStateHandle) = this
                override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
                override fun build(): ViewModelComponent = error("no Hilt view models here")
            })
    }

    private val services = object : ServiceComponent, GeneratedComponent,
        HubbardMediaCompanionService_GeneratedInjector, WtopMediaBrowserService_GeneratedInjector {
        override fun injectHubbardMediaCompanionService(service: HubbardMediaCompanionService) = with(graph) {
            Companion.injectPlayerManager(service, playerManager())
            Companion.injectConnectivityManager(service, connectivity)
            Companion.injectNotificationRepository(service, notificationRepository)
            Companion.injectNowPlayingRepository(service, nowPlayingRepository)
            Companion.injectListeningStateRepository(service, listeningStateRepository)
            Companion.injectUserRepository(service, userRepository)
            Companion.injectPodcastListenRepository(service, podcastListenRepository)
            Companion.injectMainActivityRunning(service, mainActivityRunning)
        }

        override fun injectWtopMediaBrowserService(service: WtopMediaBrowserService) = with(graph) {
            Browser.injectAppConfigRepository(service, appConfigRepository)
            Browser.injectPodcastRepository(service, podcastRepository)
            Browser.injectTrafficRepository(service, trafficRepository)
            Browser.injectPlayerManager(service, playerManager())
            Browser.injectDownloadsPodcast(service, downloadsPodcast)
        }
    }
}
