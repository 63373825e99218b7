/*
 * Controls app-wide audio through a bound MediaService: live streams, podcast episode queues,
 * traffic reports and notifications. Every instance reads and writes the one Session of the
 * application. The session holds the state flows the UI observes, binds to the service on demand
 * and mirrors player events back into those flows. A play request first updates the session
 * (source, title, artwork, queue) synchronously, then awaits the binding and loads media items
 * into the service's player. onResume and onPause count active instances, and the binding is
 * dropped only when none is resumed, nothing plays and the source has been cleared. A pre-roll ad
 * can hold back live playback; its end runs the deferred start.
 */
package com.quavaren.hubbard.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.net.Uri
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Notification
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.ListeningStateRepository
import com.quavaren.hubbard.repository.NowPlayingRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.media.service.MediaService
import com.quavaren.media.service.MediaSessionDelegate
import com.quavaren.wtop.R
import com.quavaren.wtop.data.PodcastEpisode
import com.quavaren.wtop.repository.PodcastRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The app's handle on playback. Each caller gets its own PlayerManager; all of them are thin clients
 * of the one [MediaService] (which owns the player and the media session) and share one [Session]
 * per application, so what one instance starts every other one sees.
 */
class PlayerManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appConfigRepository: AppConfigRepository,
    private val podcastRepository: PodcastRepository,
    private val nowPlayingRepository: NowPlayingRepository,
    private val listeningStateRepository: ListeningStateRepository,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
) {
    /**
     * The first instance built for the application becomes the session's manager, and the session
     * reads its repositories and scope from that instance.
     */
    private val session = Session.of(context.applicationContext).also { if (it.manager == null) it.manager = this }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Read-only views of the session's flows, so two instances expose the same values.
     */
    val state: StateFlow<PlayerState> = session.state.asStateFlow()
    val mediaSource: StateFlow<MediaSource> = session.mediaSource.asStateFlow()
    val streamId: StateFlow<String?> = session.streamId.asStateFlow()

    /**
     * (podcast id, episode id) of the episode in the player, (0, 0) when none.
     */
    val podcastEpisodeId: StateFlow<Pair<Int, Int>> = session.podcastEpisodeId.asStateFlow()
    val duration: StateFlow<Long> = session.duration.asStateFlow()
    val playbackSpeed: StateFlow<Float> = session.playbackSpeed.asStateFlow()
    val title: StateFlow<String?> = session.title.asStateFlow()
    val artworkUrl: StateFlow<String?> = session.artworkUrl.asStateFlow()
    val isAdPlaying: StateFlow<Boolean> = session.preRoll.isPlaying.asStateFlow()

    /**
     * The last playback error's message, null while there is none.
     */
    val playbackError: StateFlow<String?> = session.playbackError.asStateFlow()
    val mediaSessionToken: StateFlow<MediaSessionCompat.Token?> = session.token.asStateFlow()

    /**
     * Zero while the service is not bound.
     */
    val position: Long get() = session.service?.player?.currentPosition ?: 0L

    /**
     * The music stream volume; 0 means muted.
     */
    val volume: Int get() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    val lastEpisodeItem: PodcastEpisode? get() = session.lastEpisodeItem
    val lastEpisodeList: List<PodcastEpisode>? get() = session.lastEpisodeList

    /**
     * Ensures each instance is counted in session.clients at most once, however often onResume
     * runs.
     */
    private var resumed = false
    private var delegate: MediaSessionDelegate? = null

    fun onResume() = onResume(applicationScope)

    fun onResume(scope: CoroutineScope) {
        if (!resumed) {
            resumed = true
            session.clients++
        }
        // Every call asks for the binding; connect binds only once, and later calls wait on the
        // same result.
        scope.launch { session.connect() }
    }

    /**
     * The media browser hands in its delegate, so the session's play-from-id/search requests
     * reach it.
     */
    fun onResume(scope: CoroutineScope, mediaSessionDelegate: MediaSessionDelegate) {
        delegate = mediaSessionDelegate
        session.mediaSessionDelegate = mediaSessionDelegate
        onResume(scope)
    }

    fun onPause() {
        // The session delegate is cleared only if it is still this instance's, so pausing one
        // instance does not drop a delegate another instance has since installed.
        if (delegate != null && session.mediaSessionDelegate === delegate) session.mediaSessionDelegate = null
        delegate = null
        if (resumed) {
            resumed = false
            // The binding is released only once no instance is resumed and playback is idle.
            session.clients--
            session.disconnectIfIdle()
        }
    }

    /**
     * Plays the station's live stream, or the additional stream [streamId]. Unless [skipPreRoll],
     * a pre-roll ad due by the app config plays first, where an ad view is shown.
     */
    suspend fun playListenLive(source: PlayStopSource, skipPreRoll: Boolean = false, streamId: String? = null) {
        LogInstrumentation.d(TAG, "playListenLive: $source $streamId")
        // Set at once: the live card, shown while the config or a pre-roll ad is awaited, opens on it.
        session.streamId.value = streamId
        // Waits until the config has loaded; if the flow ends without a config, the stalled-player
        // error is shown and nothing plays.
        val config = appConfig() ?: run {
            error(context.getString(R.string.player_error_stalled))
            return
        }
        // An id that is not among the additional streams leaves stream null, so the station's main
        // URL and name are used, while streamId still carries the id.
        val stream = streamId?.let { id -> config.additionalAudioStreams?.find { it.apiId == id } }
        // The AAC URL is preferred; the other one is used only when it is empty.
        val url = stream?.let { it.audioStreamAac.ifEmpty { it.audioStream } }
            ?: config.audioStreamAac.ifEmpty { config.audioStream }
        val title = stream?.stationName ?: config.stationName
        val now = System.currentTimeMillis()
        // An ad plays only if it is not skipped, is enabled in the config, at least one ad view is
        // attached and an hour has passed since the last ad. For example, with the last ad at
        // 10:00, a request at 10:59 gets no ad and one at 11:00 does.
        if (!skipPreRoll && config.isVideoPrerollEnabled && session.preRoll.views > 0 &&
            now - listeningStateRepository.preRollTimestamp >= PRE_ROLL_INTERVAL
        ) {
            // The time is stamped before the ad plays, so an ad that fails still counts for the
            // hour.
            listeningStateRepository.preRollTimestamp = now
            session.preRoll.play(config.preRollVideoUrl!!) {
                // The ad's end callback is not a suspend function, so the live start is launched
                // in the application scope.
                applicationScope.launch { startLive(url, streamId, title, stream?.logo) }
            }
        } else {
            startLive(url, streamId, title, stream?.logo)
        }
    }

    private suspend fun startLive(url: String, streamId: String?, title: String, logo: String?) {
        // The main stream's id is MEDIA_ID_LIVE; an additional stream appends a dot and its stream
        // id.
        val mediaId = if (streamId != null) "$MEDIA_ID_LIVE.$streamId" else MEDIA_ID_LIVE
        session.begin(MediaSource.LISTEN_LIVE, streamId, title, logo)
        // A fresh listening state replaces any saved episode or report, so play() with nothing
        // loaded no longer resumes those.
        listeningStateRepository.listeningState = ListeningStateRepository.ListeningState()
        // Suspends until the service is bound.
        session.connect().player.run {
            setMediaItem(mediaItem(url, mediaId, title, logo))
            prepare()
            play()
        }
    }

    fun playEpisode(episode: PodcastEpisode, source: PlayStopSource, episodeList: List<PodcastEpisode>?) {
        LogInstrumentation.d(TAG, "playEpisode: ${episode.id} from $source")
        // Copies: a caller may refill its list (the media browser does) while this one is read.
        val list = episodeList?.toList()
        // The list becomes the queue only if it contains the episode; otherwise the episode plays
        // alone. For example, list [A, B, C] with B gives queue [A, B, C] and index 1, while list
        // [A, C] with B gives [B] and index 0.
        val queue = list?.takeIf { items -> items.any { it.id == episode.id } } ?: listOf(episode)
        val index = queue.indexOfFirst { it.id == episode.id }
        // Session state is set before the launch, so observers see the new episode while the media
        // items are still being built; onMediaItemTransition reads this same queue by index.
        session.queue = queue
        session.lastEpisodeList = list
        session.begin(MediaSource.PODCAST, null, episode.title, episode.artworkUrl)
        session.onEpisode(episode)
        applicationScope.launch {
            // A download finished since the list was loaded plays from its file.
            val items = queue.map { item ->
                val stored = if (item.localUri == null) podcastRepository.getEpisodeSynchronous(item.id).data else null
                // A stored local file wins over the item's own local URI, which wins over the
                // remote audio URL.
                val uri = stored?.localUri ?: item.localUri ?: item.audioUrl
                mediaItem(uri, mediaIdForEpisode(item), item.title, item.artworkUrl)
            }
            session.connect().player.run {
                // The saved position is keyed by the chosen episode's audio URL and applies only
                // to the item at index.
                setMediaItems(items, index, listeningStateRepository.getPlayPosition(episode.audioUrl))
                prepare()
                play()
            }
        }
    }

    fun playTrafficReport(formattedDate: String, streamUrl: String) {
        val title = context.getString(R.string.player_traffic_report_title, formattedDate)
        session.begin(MediaSource.TRAFFIC_REPORT, null, title, null)
        listeningStateRepository.listeningState = ListeningStateRepository.ListeningState(
            title = title, audioUrl = streamUrl, isTrafficReport = true,
        )
        // Plays as a single item through playOnce, not as a queue.
        playOnce(streamUrl, MEDIA_ID_TRAFFIC, title)
    }

    fun playNotification(notification: Notification) {
        // Without an audio URL, nothing changes.
        val url = notification.audioUrl ?: return
        session.begin(MediaSource.NOTIFICATION, null, notification.text, null)
        listeningStateRepository.listeningState = ListeningStateRepository.ListeningState(notification)
        playOnce(url, MEDIA_ID_NOTIFICATION, notification.text)
    }

    /**
     * Once bound, replaces the player's whole playlist with this one item.
     */
    private fun playOnce(url: String, mediaId: String, title: String?) {
        applicationScope.launch {
            session.connect().player.run {
                setMediaItem(mediaItem(url, mediaId, title, null))
                prepare()
                play()
            }
        }
    }

    /**
     * Resumes what is loaded; with nothing loaded, starts what was last listened to (within a day),
     * else the live stream.
     */
    fun play(source: PlayStopSource) {
        LogInstrumentation.d(TAG, "play: $source")
        applicationScope.launch {
            // The binding is needed first to learn whether the player still has items.
            val player = session.connect().player
            val saved = listeningStateRepository.listeningState
            when {
                // Branches are tried in order: loaded live audio, then any other loaded media,
                // then the saved listening state (podcast, traffic report, notification), then
                // live.
                player.mediaItemCount > 0 && mediaSource.value == MediaSource.LISTEN_LIVE -> {
                    // Live resumes at the live edge, not where it was stopped.
                    player.seekToDefaultPosition()
                    player.prepare()
                    player.play()
                }
                player.mediaItemCount > 0 -> {
                    player.prepare()
                    player.play()
                }
                // A saved podcast that cannot be turned back into an episode plays nothing.
                // playEpisode gets no list here, so lastEpisodeList becomes null.
                saved?.isPodcast == true -> saved.toPodcastEpisode()?.let { playEpisode(it, source, null) }
                saved?.isTrafficReport == true && saved.audioUrl != null -> {
                    session.begin(MediaSource.TRAFFIC_REPORT, null, saved.title, null)
                    // Unlike playTrafficReport, this leaves the saved listening state as it is.
                    playOnce(saved.audioUrl, MEDIA_ID_TRAFFIC, saved.title)
                }
                saved?.isNotification == true && saved.audioUrl != null -> {
                    session.begin(MediaSource.NOTIFICATION, null, saved.title, null)
                    playOnce(saved.audioUrl, MEDIA_ID_NOTIFICATION, saved.title)
                }
                else -> playListenLive(source, streamId = streamId.value)
            }
        }
    }

    fun pause(source: PlayStopSource) {
        LogInstrumentation.d(TAG, "pause: $source")
        // Does nothing while the service is not bound.
        session.service?.player?.pause()
    }

    /**
     * A podcast is paused so that it keeps its place; other audio stops. [clear] also forgets the
     * last listening, so the mini player goes away.
     */
    fun stop(source: PlayStopSource, clear: Boolean = false) {
        LogInstrumentation.d(TAG, "stop: $source $clear")
        val player = session.service?.player
        // Only a podcast keeps its loaded item and position; live streams, reports and
        // notifications are stopped.
        if (mediaSource.value == MediaSource.PODCAST && !clear) {
            player?.pause()
        } else {
            player?.stop()
        }
        if (clear) {
            listeningStateRepository.listeningState = null
            player?.clearMediaItems()
            // A source of NONE is one of the conditions disconnectIfIdle needs before it unbinds.
            session.begin(MediaSource.NONE, null, null, null)
        }
    }

    fun seekTo(position: Long) {
        // Like setPlaybackSpeed, this does nothing while the service is unbound.
        session.service?.player?.seekTo(position)
    }

    fun setPlaybackSpeed(speed: Float) {
        session.service?.player?.setPlaybackSpeed(speed)
    }

    /**
     * Shows [message] as the session's error, e.g. on a car screen.
     */
    fun error(message: String) {
        // Set even while unbound, so observers of playbackError still see it; begin clears it on
        // the next start.
        session.playbackError.value = message
        session.service?.showError(message)
    }

    private suspend fun appConfig(): AppConfig? =
        // The config reads as a Success without data until it has loaded.
        (appConfigRepository.appConfig.firstOrNull { it is NetworkResponse.Success && it.data != null } as? NetworkResponse.Success)?.data

    /**
     * When mediaId is null, for example for an episode with id 0, the URI doubles as the media id.
     */
    private fun mediaItem(uri: String, mediaId: String?, title: String?, artworkUrl: String?) =
        MediaItem.Builder()
            .setUri(uri)
            .setMediaId(mediaId ?: uri)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(title)
                    .setArtworkUri(artworkUrl?.let { Uri.parse(it) })
                    .build()
            )
            .build()

    /**
     * Maps [PlaybackStateCompat] states; [isPlaying] counts buffering as playing.
     */
    enum class PlayerState(val playbackState: Int) {
        NONE(PlaybackStateCompat.STATE_NONE),
        STOPPED(PlaybackStateCompat.STATE_STOPPED),
        PAUSED(PlaybackStateCompat.STATE_PAUSED),
        PLAYING(PlaybackStateCompat.STATE_PLAYING),
        FAST_FORWARDING(PlaybackStateCompat.STATE_FAST_FORWARDING),
        REWINDING(PlaybackStateCompat.STATE_REWINDING),
        BUFFERING(PlaybackStateCompat.STATE_BUFFERING);

        // Because buffering counts as playing, disconnectIfIdle also will not unbind during a
        // stall.
        val isPlaying get() = this == PLAYING || this == BUFFERING
        val isBuffering get() = this == BUFFERING
    }

    /**
     * The kind of audio the session holds; begin sets it, and it is NONE at first and after a
     * clearing stop.
     */
    enum class MediaSource {
        NONE,
        LISTEN_LIVE,
        PODCAST,
        TRAFFIC_REPORT,
        NOTIFICATION,
    }

    /**
     * The playback state every PlayerManager of one application shares, and the one binding to
     * the [MediaService].
     */
    internal class Session private constructor(private val context: Context) : ServiceConnection, Player.Listener {
        /**
         * The first PlayerManager; the repositories and scope it holds are the app's singletons.
         */
        var manager: PlayerManager? = null
        /**
         * These getters throw until a PlayerManager has set manager, which happens when that
         * PlayerManager is constructed.
         */
        private val listeningStateRepository get() = manager!!.listeningStateRepository
        private val scope get() = manager!!.applicationScope
        private val nowPlayingRepository get() = manager!!.nowPlayingRepository

        val state = MutableStateFlow(PlayerState.NONE)
        val mediaSource = MutableStateFlow(MediaSource.NONE)
        val streamId = MutableStateFlow<String?>(null)
        val podcastEpisodeId = MutableStateFlow(0 to 0)
        val duration = MutableStateFlow(0L)
        val playbackSpeed = MutableStateFlow(1f)
        val title = MutableStateFlow<String?>(null)
        val artworkUrl = MutableStateFlow<String?>(null)
        val playbackError = MutableStateFlow<String?>(null)
        val token = MutableStateFlow<MediaSessionCompat.Token?>(null)
        val preRoll = PreRoll()
        /**
         * The episodes in the player's playlist, in order, so a media item index maps to an
         * episode.
         */
        var queue: List<PodcastEpisode> = emptyList()
        var lastEpisodeItem: PodcastEpisode? = null
        var lastEpisodeList: List<PodcastEpisode>? = null
        /**
         * The number of resumed PlayerManager instances.
         */
        var clients = 0
        var mediaSessionDelegate: MediaSessionDelegate? = null
            set(value) {
                field = value
                // Forwarded to MediaService at once, whether or not a binding exists.
                MediaService.setMediaSessionDelegate(value)
            }

        var service: MediaService? = null
            private set
        /**
         * Shared by all concurrent connect calls; it is reset to null on disconnect so the next
         * connect binds again.
         */
        private var connection: CompletableDeferred<MediaService>? = null
        private var stateJob: Job? = null
        private var liveTitleJob: Job? = null

        suspend fun connect(): MediaService {
            // The first caller creates the deferred and binds; later callers, until a disconnect,
            // await the same deferred, so bindService runs once per binding.
            val pending = connection ?: CompletableDeferred<MediaService>().also {
                connection = it
                context.bindService(Intent(context, MediaService::class.java), this, Context.BIND_AUTO_CREATE)
            }
            return pending.await()
        }

        fun disconnectIfIdle() {
            // Unbinds only when no instance is resumed, the service is bound, nothing is playing
            // or buffering, and the source is NONE.
            if (clients <= 0 && service != null && !state.value.isPlaying && mediaSource.value == MediaSource.NONE) {
                context.unbindService(this)
                // Android does not call onServiceDisconnected after unbindService, so the cleanup
                // is run by hand.
                onServiceDisconnected(null)
            }
        }

        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val mediaService = (binder as MediaService.LocalBinder).service
            service = mediaService
            mediaService.player.addListener(this)
            token.value = mediaService.mediaSession.sessionToken
            // The service's playback state drives state; the job is cancelled on disconnect.
            stateJob = mediaService.playbackState.onEach { playbackState ->
                state.value = playbackState.toPlayerState()
            }.launchIn(scope)
            // Wakes every caller waiting in connect.
            connection?.complete(mediaService)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service?.player?.removeListener(this)
            service = null
            stateJob?.cancel()
            connection = null
            token.value = null
            // Observers see NONE while unbound.
            state.value = PlayerState.NONE
        }

        /**
         * Starts a new kind of audio: its title and art, until now-playing data (live) or the
         * next episode (podcast) replaces them.
         */
        fun begin(source: MediaSource, stream: String?, title: String?, artwork: String?) {
            mediaSource.value = source
            streamId.value = stream
            playbackError.value = null
            this.title.value = title
            artworkUrl.value = artwork
            // Only a podcast keeps the episode id and the queue, which playEpisode fills.
            if (source != MediaSource.PODCAST) {
                podcastEpisodeId.value = 0 to 0
                queue = emptyList()
            }
            // Cancelled on every start, so an earlier live stream's now-playing updates cannot
            // overwrite the new title.
            liveTitleJob?.cancel()
            // Only the main live stream follows now-playing data; an additional stream keeps the
            // title and logo passed in.
            if (source == MediaSource.LISTEN_LIVE && stream == null) {
                val nowPlaying = if (nowPlayingRepository.isShowMode()) {
                    nowPlayingRepository.lastTimelineShow.map { it?.name to it?.photo }
                } else {
                    nowPlayingRepository.timelineSong.map { it.title to it.artworkUrl }
                }
                // A null name or photo keeps the current title or art.
                liveTitleJob = nowPlaying.onEach { (name, photo) ->
                    if (name != null) this.title.value = name
                    if (photo != null) artworkUrl.value = photo
                }.launchIn(scope)
            }
        }

        fun onEpisode(episode: PodcastEpisode) {
            podcastEpisodeId.value = episode.podcastId to episode.id
            title.value = episode.title
            artworkUrl.value = episode.artworkUrl
            lastEpisodeItem = episode
            // Saving the episode here lets play() restart it after the player has been emptied.
            listeningStateRepository.listeningState = ListeningStateRepository.ListeningState(episode)
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // The player reports an unknown duration as a negative value, which is shown as 0.
            service?.player?.let { duration.value = it.duration.coerceAtLeast(0L) }
            // The player moved on in an episode queue.
            if (mediaSource.value == MediaSource.PODCAST) {
                // The new item index is looked up in queue; an index outside it changes nothing.
                service?.player?.currentMediaItemIndex?.let { queue.getOrNull(it) }?.let { onEpisode(it) }
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            val player = service?.player ?: return
            if (playbackState == Player.STATE_READY) {
                // The duration is often known only once the item is ready.
                duration.value = player.duration.coerceAtLeast(0L)
            }
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            playbackSpeed.value = playbackParameters.speed
        }

        override fun onPlayerError(error: PlaybackException) {
            LogInstrumentation.w(TAG, "onPlayerError", error)
            // Falls back to the error code name when the exception has no message.
            playbackError.value = error.message ?: error.errorCodeName
        }

        companion object {
            private var session: Session? = null

            /**
             * One session is cached, and a different context replaces it; PlayerManager always
             * passes the application context, so all its instances share one session.
             */
            fun of(context: Context): Session =
                session?.takeIf { it.context === context } ?: Session(context).also { session = it }
        }
    }

    /**
     * The pre-roll ad that waits for, or plays in, the ad view a [PlayerAdManager] shows.
     */
    internal class PreRoll {
        /**
         * True from play until finish.
         */
        val isPlaying = MutableStateFlow(false)
        val adTagUrl = MutableStateFlow<String?>(null)
        /**
         * The number of ad views currently attached by PlayerAdManager.
         */
        var views = 0
        private var then: (() -> Unit)? = null

        fun play(adTagUrl: String, then: () -> Unit) {
            // The callback is stored before the flows change, so a view that finishes at once
            // still finds it.
            this.then = then
            isPlaying.value = true
            this.adTagUrl.value = adTagUrl
        }

        /**
         * The ad ended, failed or its view went away: the audio that waited for it starts.
         */
        fun finish() {
            // Both flows are cleared before the callback runs.
            adTagUrl.value = null
            isPlaying.value = false
            then?.invoke()
            // The callback is dropped after running, so it runs at most once per play.
            then = null
        }
    }

    companion object {
        private const val TAG = "PlayerManager"
        private const val MEDIA_ID_LIVE = "wtop.live"
        private const val MEDIA_ID_TRAFFIC = "wtop.traffic"
        private const val MEDIA_ID_NOTIFICATION = "wtop.notification"

        /**
         * At most one pre-roll ad an hour.
         */
        private const val PRE_ROLL_INTERVAL = 60 * 60 * 1000L

        /**
         * The same PreRoll that PlayerManager uses, reachable without a PlayerManager instance.
         */
        internal fun preRoll(context: Context): PreRoll = Session.of(context.applicationContext).preRoll

        fun mediaIdForPodcast(podcast: PodcastItem): String = "wtop.podcast.${podcast.id}"

        /**
         * For example, podcast 12 and episode 345 give an id ending in ".12.345"; an id of 0 gives
         * null, and mediaItem then uses the URI instead.
         */
        fun mediaIdForEpisode(episode: PodcastEpisode): String? =
            if (episode.id != 0) "wtop.episode.${episode.podcastId}.${episode.id}" else null
    }
}
