/*
 * Serves a media browsing tree to in-car or other media-browser clients and turns their play,
 * search and browse requests into calls on the shared PlayerManager. The root menu is fixed in
 * onCreate; its three branches (live streams, traffic report, podcasts) are filled from
 * repositories by coroutines in serviceScope, and each podcast gets an EpisodeHandler kept in
 * episodeHandlerMap. A browse request that arrives before its data is ready is detached and parked
 * in a handler field, then answered by the coroutine that later publishes the data. Playback
 * requests arrive through mediaSessionDelegate, which PlayerManager receives in onCreate, and
 * media IDs are parsed by fixed-length prefixes, so the ID formats built here and the substring
 * offsets must change together.
 */
package com.quavaren.wtop.media

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.collection.SparseArrayCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.media.service.MediaSessionDelegate
import com.quavaren.wtop.R
import com.quavaren.wtop.data.PodcastEpisode
import com.quavaren.wtop.repository.PodcastRepository
import com.quavaren.wtop.repository.TrafficRepository
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WtopMediaBrowserService : Hilt_WtopMediaBrowserService(), LifecycleOwner {

    companion object {
        private const val TAG = "MediaBrowserService"
        /**
         * Delay in milliseconds (passed to delay) that an EpisodeHandler waits after its first
         * empty episode list before answering a parked request with an empty list.
         */
        private const val EMPTY_TIMEOUT = 5000L
        private const val MEDIA_ID_LISTEN_LIVE = "wtop.live.MENU"
        private const val MEDIA_ID_TRAFFIC_REPORT_MENU = "wtop.traffic.MENU"
        /**
         * Sentinel returned by searchForTitle when playback has to wait for episodes to load;
         * playFromSearch does nothing for it, and EpisodeHandler.update starts the episode later.
         */
        private const val MEDIA_ID_LOADING = "hubbard.internal.loading"

        /**
         * Podcasts are browsable, so selecting one makes the client call onLoadChildren with this
         * media ID; the matching EpisodeHandler is then looked up by the numeric suffix after
         * "wtop.podcast.".
         */
        internal fun mediaItemForPodcast(podcast: PodcastItem): MediaBrowserCompat.MediaItem {
            return MediaBrowserCompat.MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(PlayerManager.mediaIdForPodcast(podcast))
                    .setTitle(podcast.title.toString())
                    .setIconUri(Uri.parse(podcast.meta.artworkUrl))
                    .build(),
                MediaBrowserCompat.MediaItem.FLAG_BROWSABLE,
            )
        }

        /**
         * Episodes are playable leaves; the download-status extra lets the client mark downloaded
         * episodes, and the media ID is what playPodcastEpisode parses back into podcast and
         * episode IDs.
         */
        private fun mediaItemForEpisode(episode: PodcastEpisode): MediaBrowserCompat.MediaItem {
            return MediaBrowserCompat.MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(PlayerManager.mediaIdForEpisode(episode))
                    .setTitle(episode.title)
                    .setSubtitle(episode.content)
                    .setIconUri(Uri.parse(episode.artworkUrl))
                    .setExtras(
                        bundleOf(
                            MediaDescriptionCompat.EXTRA_DOWNLOAD_STATUS to if (episode.isDownloaded) {
                                MediaDescriptionCompat.STATUS_DOWNLOADED
                            } else {
                                MediaDescriptionCompat.STATUS_NOT_DOWNLOADED
                            },
                        ),
                    )
                    .build(),
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE,
            )
        }
    }

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    @Inject
    lateinit var playerManager: PlayerManager

    @Inject
    lateinit var podcastRepository: PodcastRepository

    @Inject
    lateinit var trafficRepository: TrafficRepository

    /**
     * Every coroutine started here, including all handler collectors and timers, runs on the main
     * thread under this job, so cancelling it in onDestroy stops them all; this also keeps the
     * unsynchronized handler fields touched from one thread.
     */
    private val serviceJob = Job()
    internal val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    /**
     * Routes the service callbacks into lifecycle events; each callback below must call its
     * dispatcher method before super for the events to be dispatched in the expected order.
     */
    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this)
    override val lifecycle: Lifecycle get() = lifecycleDispatcher.lifecycle

    /**
     * Index 0 is used as the station name in "no matching content" errors, so the string array
     * must not be empty.
     */
    private val listenLiveNames by lazy { resources.getStringArray(R.array.settings_auto_listen_live_names).toList() }

    /**
     * Built once in onCreate and sent as is for the root ID; onLoadChildren must not run before
     * onCreate sets it.
     */
    private lateinit var rootChildren: List<MediaBrowserCompat.MediaItem>
    /**
     * Null until buildListenLiveChildren has the app config; while null, live-menu requests are
     * parked in listenLiveResult, and only the latest one is kept.
     */
    private var listenLiveChildren: List<MediaBrowserCompat.MediaItem>? = null
    private var listenLiveResult: Result<List<MediaBrowserCompat.MediaItem>>? = null
    private lateinit var trafficHandler: TrafficHandler
    private lateinit var podcastHandler: PodcastHandler
    /**
     * Keyed by podcast ID; entries are added by PodcastHandler the first time a podcast appears
     * and are never removed here, so a podcast's episode flow keeps being collected for the life
     * of the service.
     */
    internal val episodeHandlerMap = SparseArrayCompat<EpisodeHandler>()
    /**
     * Created only once downloads become available; reached through the parent ID
     * "wtop.podcast.-1" and the episode prefix "wtop.episode.-1.".
     */
    internal var downloadedEpisodesHandler: EpisodeHandler? = null

    @Inject
    @Named("DownloadsPodcast")
    lateinit var downloadsPodcast: PodcastItem
    /**
     * Podcast ID whose first episode should start playing once its EpisodeHandler finishes
     * loading; 0 means nothing is pending, and both searchForTitle and EpisodeHandler.update reset
     * it to 0.
     */
    private var playFirstEpisodeOnLoad = 0

    override fun onCreate() {
        lifecycleDispatcher.onServicePreSuperOnCreate()
        super.onCreate()

        // Waits for the first non-null session token; firstOrNull stops after one value, so this
        // coroutine assigns sessionToken at most once.
        serviceScope.launch {
            playerManager.mediaSessionToken
                .firstOrNull { it != null }
                ?.let { token ->
                    sessionToken = token
                }
        }

        // Runs concurrently with the rest of onCreate; a live-menu request that arrives first is
        // parked and answered when this finishes.
        serviceScope.launch {
            buildListenLiveChildren()
        }

        // The style hint values in these extras are passed through unchanged under the string keys
        // given here.
        val listenLive = MediaDescriptionCompat.Builder()
            .setMediaId(MEDIA_ID_LISTEN_LIVE)
            .setTitle(getString(R.string.title_listen_live))
            .setExtras(bundleOf("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 2))
            .build()
        val trafficReport = MediaDescriptionCompat.Builder()
            .setMediaId(MEDIA_ID_TRAFFIC_REPORT_MENU)
            .setTitle(getString(R.string.auto_traffic_report))
            .setExtras(bundleOf("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to 1))
            .build()
        val podcastMenu = MediaDescriptionCompat.Builder()
            .setMediaId("wtop.podcasts")
            .setTitle(getString(R.string.title_podcasts))
            .setExtras(bundleOf("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT" to 2))
            .build()
        // Root order is live, traffic, podcasts; all three are browsable, so tapping any of them
        // leads to onLoadChildren with that item's media ID.
        rootChildren = listOf(
            MediaBrowserCompat.MediaItem(listenLive, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE),
            MediaBrowserCompat.MediaItem(trafficReport, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE),
            MediaBrowserCompat.MediaItem(podcastMenu, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE),
        )

        trafficHandler = TrafficHandler()
        podcastHandler = PodcastHandler()

        // Hands the session callbacks to PlayerManager, so play and search requests from the
        // session reach mediaSessionDelegate.
        playerManager.onResume(serviceScope, mediaSessionDelegate)
    }

    override fun onBind(intent: Intent?): IBinder? {
        lifecycleDispatcher.onServicePreSuperOnBind()
        return super.onBind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleDispatcher.onServicePreSuperOnStart()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        lifecycleDispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
        // Cancelling after super.onDestroy stops every collector and timer in serviceScope, and
        // any still-parked results are simply never answered.
        serviceJob.cancel()
        playerManager.onPause()
    }

    /**
     * Receives playback requests from the media session and dispatches on the media-ID prefix; it
     * always returns true, even for a null or unmatched ID.
     */
    private val mediaSessionDelegate = object : MediaSessionDelegate() {
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?): Boolean {
            LogInstrumentation.d(TAG, "onPlayFromMediaId: $mediaId")
            mediaId?.let {
                when {
                    it.startsWith("wtop.live") -> {
                        // "wtop.live." is 10 characters, so "wtop.live.123" gives station "123",
                        // while plain "wtop.live" (9 characters) or "wtop.live." gives null, the
                        // default stream.
                        val stationId = if (it.length > 10) {
                            it.substring(10)
                        } else {
                            null
                        }
                        serviceScope.launch {
                            playerManager.playListenLive(
                                PlayStopSource.ANDROID_AUTO,
                                streamId = stationId,
                            )
                        }
                    }
                    it == "wtop.traffic" -> {
                        // Both values are read from the repository's current state without
                        // loading; if either is still null the user gets the "traffic report
                        // unavailable" error instead.
                        val reportLink = trafficRepository.reportLastLink.value
                        val reportUpdateLast = trafficRepository.reportLastUpdate.value
                        if (reportLink != null && reportUpdateLast != null) {
                            playerManager.playTrafficReport(
                                formattedDate = TrafficRepository.toReportUpdateFormat(reportUpdateLast),
                                streamUrl = reportLink,
                            )
                        } else {
                            playerManager.error(getString(R.string.player_traffic_report_unavailable))
                        }
                    }
                    // IDs built by mediaItemForEpisode, for example "wtop.episode.7.123", are
                    // parsed by playPodcastEpisode.
                    it.startsWith("wtop.episode.") -> {
                        playPodcastEpisode(it)
                    }
                    else -> {
                        // Any other ID, including the browsable menu IDs, reports that nothing
                        // matched and names the first listen-live station.
                        playerManager.error(
                            getString(
                                R.string.auto_no_matching_content_format,
                                listenLiveNames[0],
                            ),
                        )
                    }
                }
            }
            return true
        }

        override fun onPlayFromSearch(query: String?, extras: Bundle?): Boolean {
            // Null query and extras become an empty string and an empty bundle, so playFromSearch
            // never sees null.
            playFromSearch(query.orEmpty(), extras ?: Bundle.EMPTY)
            return true
        }
    }

    /**
     * Every client gets the same root regardless of package or hints, with no extras.
     */
    private val browserRoot = BrowserRoot("wtop.root", null)

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?,
    ): BrowserRoot = browserRoot

    override fun onLoadChildren(
        parentId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>,
    ) {
        LogInstrumentation.d(TAG, "onLoadChildren: $parentId")
        when {
            // The IDs handled here must match those set on the menu items in onCreate and in the
            // companion builders.
            parentId == "wtop.root" -> result.sendResult(rootChildren)
            parentId == MEDIA_ID_LISTEN_LIVE -> {
                listenLiveChildren?.let {
                    result.sendResult(it)
                } ?: run {
                    // Detaching tells the browser library the answer comes later;
                    // buildListenLiveChildren sends the parked result. If the app config flow ends
                    // without a successful value, this result is never answered.
                    listenLiveResult = result
                    result.detach()
                }
            }
            parentId == MEDIA_ID_TRAFFIC_REPORT_MENU -> trafficHandler.load(result)
            parentId == "wtop.podcasts" -> podcastHandler.load(result)
            parentId.startsWith("wtop.podcast.") -> {
                try {
                    // "wtop.podcast." is 13 characters, so "wtop.podcast.42" gives 42; a
                    // non-numeric suffix lands in the catch and returns an empty list.
                    val podcastId = parentId.substring(13).toInt()
                    // -1 is reserved for downloaded episodes; any other number is looked up in
                    // episodeHandlerMap, and an unknown ID gets an empty list rather than staying
                    // unanswered.
                    val handler = if (podcastId == -1) {
                        downloadedEpisodesHandler
                    } else {
                        episodeHandlerMap.get(podcastId)
                    }
                    if (handler != null) {
                        handler.load(result)
                    } else {
                        LogInstrumentation.w(TAG, "No matching episode handler for $parentId")
                        result.sendResult(emptyList())
                    }
                } catch (e: NumberFormatException) {
                    LogInstrumentation.w(TAG, "Error getting podcast ID from $parentId")
                    result.sendResult(emptyList())
                }
            }
            else -> {
                LogInstrumentation.w(TAG, "Unrecognized media ID: $parentId")
                result.sendResult(emptyList())
            }
        }
    }

    private fun playPodcastEpisode(mediaId: String) {
        // "wtop.episode." is also 13 characters, so "wtop.episode.7.123" splits into ["7", "123"];
        // anything but exactly two numeric parts is logged and ignored, and "-1" still parses as
        // the downloads podcast.
        val episodeInfo = mediaId.substring(13).split(".").let {
            if (it.size != 2) {
                LogInstrumentation.w(TAG, "Invalid number of parts getting podcast and episode id from $mediaId")
                null
            } else {
                try {
                    it[0].toInt() to it[1].toInt()
                } catch (e: NumberFormatException) {
                    LogInstrumentation.w(TAG, "Error getting podcast and episode id from $mediaId")
                    null
                }
            }
        }
        // The episode is looked up only in episodes already loaded in memory; if the handler is
        // missing, not yet loaded, or lacks the episode, nothing plays and no error is shown.
        episodeInfo?.let { (podcastId, episodeId) ->
            val playable = if (podcastId == -1) {
                downloadedEpisodesHandler?.items?.let { episodes ->
                    Pair(episodes.find { it.id == episodeId }, episodes)
                }
            } else {
                val podcastHandler = episodeHandlerMap[podcastId]
                podcastHandler?.items?.let { episodes ->
                    val episode = episodes.find { it.id == episodeId }
                    Pair(episode, episodes)
                }
            }
            if (playable != null && playable.first != null) {
                val episode = playable.first
                val queue = playable.second
                // If the requested episode is already current, it is resumed only when not already
                // playing or buffering, so a repeated tap does not restart it.
                if (playerManager.podcastEpisodeId.value.second == episode?.id) {
                    if (playerManager.state.value == PlayerManager.PlayerState.PLAYING ||
                        playerManager.state.value == PlayerManager.PlayerState.BUFFERING
                    ) {
                        // no-op
                    } else {
                        playerManager.play(PlayStopSource.ANDROID_AUTO)
                    }
                } else {
                    if (episode != null && queue != null) {
                        // The handler's full episode list is passed as the play queue, so the
                        // following episodes of the same podcast come next.
                        playerManager.playEpisode(episode, PlayStopSource.ANDROID_AUTO, queue)
                    }
                }
            }
        }
    }

    private suspend fun buildListenLiveChildren() {
        // Suspends until the first successful response carrying data; error or empty responses
        // before it are skipped.
        val config = appConfigRepository.appConfig
            .firstOrNull { it is NetworkResponse.Success && it.data != null }
            ?.let { it as? NetworkResponse.Success }
            ?.data
        config?.let {
            val iconUri = R.drawable.ic_live_auto.let { res ->
                Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(resources.getResourcePackageName(res))
                    .appendPath(resources.getResourceTypeName(res))
                    .appendPath(resources.getResourceEntryName(res))
                    .build()
            }
            val listenLiveDefault = MediaDescriptionCompat.Builder()
                .setMediaId("wtop.live")
                .setTitle(getString(R.string.auto_listen_live_title))
                .setIconUri(iconUri)
                .build()
            // The default stream always comes first, with ID "wtop.live" that onPlayFromMediaId
            // treats as no station; each additional stream follows with "wtop.live.<apiId>".
            val children = mutableListOf(
                MediaBrowserCompat.MediaItem(listenLiveDefault, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE),
            )
            it.additionalAudioStreams
                ?.map { stream ->
                    MediaBrowserCompat.MediaItem(
                        MediaDescriptionCompat.Builder()
                            .setMediaId("wtop.live.${stream.apiId}")
                            .setTitle(stream.stationName)
                            .setIconUri(Uri.parse(stream.logo))
                            .build(),
                        MediaBrowserCompat.MediaItem.FLAG_PLAYABLE,
                    )
                }
                ?.let { children.addAll(it) }
            listenLiveChildren = children
            // Answers the request parked by onLoadChildren, if any, and clears it so it is not
            // sent twice.
            listenLiveResult?.let { result ->
                result.sendResult(children)
                listenLiveResult = null
            }
        }
    }

    private fun playFromSearch(query: String, extras: Bundle) {
        val params = VoiceSearchParams(query, extras)
        LogInstrumentation.d(TAG, "playFromSearch: $params")
        // When the search params report isAny the default live stream is played; otherwise the
        // query text is matched against titles.
        val mediaId = if (params.isAny) {
            "wtop.live"
        } else {
            searchForTitle(params.query)
        }
        if (mediaId != null) {
            // MEDIA_ID_LOADING means searchForTitle has already set playFirstEpisodeOnLoad, so
            // playback will start from EpisodeHandler.update.
            if (mediaId != MEDIA_ID_LOADING) {
                mediaSessionDelegate.onPlayFromMediaId(mediaId, null)
            }
        } else {
            playerManager.error(
                getString(
                    R.string.auto_no_matching_content_format,
                    listenLiveNames[0],
                ),
            )
        }
    }

    private fun searchForTitle(query: String): String? {
        // Clears any play-on-load left over from an earlier search before a new one may set it.
        playFirstEpisodeOnLoad = 0
        // Check live radio
        var bestMatch: String? = null
        // Each group below is checked in a fixed order: a title that contains the query returns at
        // once, while a query that contains a title only becomes bestMatch. Apart from the live
        // names, only the first such candidate is kept, and it is returned if no direct hit
        // follows. For example, the query "play the morning show" against a podcast titled
        // "Morning Show" is only a fallback.
        for (name in listenLiveNames) {
            if (name.contains(query, true)) {
                return "wtop.live"
            } else if (query.contains(name, true)) {
                bestMatch = "wtop.live"
            }
        }

        // Check Listen Live audio streams
        listenLiveChildren?.forEach { item ->
            val itemTitle = item.description.title
            // Items without a media ID are skipped because the ID is what gets played.
            if (itemTitle?.contains(query, true) == true && item.description.mediaId != null) {
                return item.description.mediaId
            } else if (bestMatch == null && itemTitle != null && query.contains(itemTitle, true) && item.description.mediaId != null) {
                bestMatch = item.description.mediaId
            }
        }

        // Check podcast titles (get episodes if necessary)
        for (i in 0 until episodeHandlerMap.size()) {
            val key = episodeHandlerMap.keyAt(i)
            val value = episodeHandlerMap.valueAt(i)
            // A title hit with no episodes in memory yet, or whose episode yields no media ID,
            // records this podcast's key and returns the loading sentinel, so the first episode
            // plays once the handler loads.
            if (value.title.contains(query, true)) {
                val firstEpisode = value.items.firstOrNull()
                if (firstEpisode != null) {
                    val mediaId = PlayerManager.mediaIdForEpisode(firstEpisode)
                    if (mediaId != null) {
                        return mediaId
                    }
                }
                playFirstEpisodeOnLoad = key
                return MEDIA_ID_LOADING
            } else if (bestMatch == null && query.contains(value.title, true)) {
                value.items.firstOrNull()?.let { firstEpisode ->
                    bestMatch = PlayerManager.mediaIdForEpisode(firstEpisode)
                }
            }
        }
        // The downloads pseudo-podcast is searched after the regular podcasts, but a title hit
        // here returns only when it already has an episode; otherwise the search moves on to
        // episode titles.
        downloadedEpisodesHandler?.let { handler ->
            if (handler.title.contains(query, true)) {
                handler.items.firstOrNull()?.let { firstEpisode ->
                    return PlayerManager.mediaIdForEpisode(firstEpisode)
                }
            } else if (bestMatch == null && query.contains(handler.title, true)) {
                handler.items.firstOrNull()?.let { firstEpisode ->
                    bestMatch = PlayerManager.mediaIdForEpisode(firstEpisode)
                }
            }
        }

        // Check podcast episode titles
        for (i in 0 until episodeHandlerMap.size()) {
            // Episode titles are checked only after all podcast titles, so a podcast-title hit
            // wins over an episode-title hit anywhere.
            val value = episodeHandlerMap.valueAt(i)
            for (episode in value.items) {
                if (episode.title.contains(query, true)) {
                    return PlayerManager.mediaIdForEpisode(episode)
                } else if (bestMatch == null && query.contains(episode.title, true)) {
                    bestMatch = PlayerManager.mediaIdForEpisode(episode)
                }
            }
        }
        downloadedEpisodesHandler?.let { handler ->
            for (episode in handler.items) {
                if (episode.title.contains(query, true)) {
                    return PlayerManager.mediaIdForEpisode(episode)
                } else if (bestMatch == null && query.contains(episode.title, true)) {
                    bestMatch = PlayerManager.mediaIdForEpisode(episode)
                }
            }
        }

        // Null when nothing matched in either direction; playFromSearch then shows the no-match
        // error.
        return bestMatch
    }

    /**
     * Answers the traffic menu with a single playable item whose subtitle tells how old the latest
     * report is, or with an empty list when no report date is available.
     */
    inner class TrafficHandler {
        var mediaItem: MediaBrowserCompat.MediaItem? = null
        var result: Result<List<MediaBrowserCompat.MediaItem>>? = null

        /**
         * The result is always detached and answered later from a coroutine, because the report
         * date has to be loaded first.
         */
        fun load(result: Result<List<MediaBrowserCompat.MediaItem>>) {
            result.detach()
            this.result = result
            update()
        }

        private fun update() {
            serviceScope.launch {
                LogInstrumentation.d(TAG, "update traffic")
                val updateDate = trafficRepository.loadLatestTrafficReportDate()
                LogInstrumentation.d(TAG, "update traffic: $updateDate")
                mediaItem = if (updateDate != null) {
                    val diff = System.currentTimeMillis().minus(updateDate.time)
                    // The age in milliseconds is divided by 60,000 and rounded: 90 seconds gives
                    // 1.5, which rounds to 2 minutes; 59 minutes 30 seconds rounds to 60 and so
                    // takes the long-ago branch.
                    val mins = (diff / (1000F * 60)).roundToInt()
                    val distance = if (mins < 60) {
                        resources.getQuantityString(
                            R.plurals.traffic_updated_minutes_format,
                            mins,
                            mins,
                        )
                    } else {
                        // At one hour or more, the absolute date and time is shown, in US locale
                        // formatting.
                        resources.getString(
                            R.string.traffic_updated_long_ago_format,
                            DateFormat.getDateTimeInstance(
                                DateFormat.MEDIUM,
                                DateFormat.SHORT,
                                Locale.US,
                            ).format(updateDate),
                        )
                    }
                    MediaBrowserCompat.MediaItem(
                        MediaDescriptionCompat.Builder()
                            .setMediaId("wtop.traffic")
                            .setTitle(getString(R.string.traffic_latest_traffic_report))
                            .setSubtitle(distance)
                            .build(),
                        MediaBrowserCompat.MediaItem.FLAG_PLAYABLE,
                    )
                } else null
                // Sends at most one answer per stored request and then clears it; mediaItem keeps
                // the last built item.
                result?.let {
                    it.sendResult(
                        mediaItem?.let { trafficReport -> listOf(trafficReport) }
                            .orEmpty(),
                    )
                    result = null
                }
            }
        }
    }

    /**
     * Answers the podcasts menu with one browsable item per podcast from the repository, followed
     * by the downloads item when downloads are available, and creates the EpisodeHandlers those
     * items lead to.
     */
    inner class PodcastHandler {
        var mediaItems: List<MediaBrowserCompat.MediaItem>? = null
        var downloadItem: MediaBrowserCompat.MediaItem? = null
        private var result: Result<List<MediaBrowserCompat.MediaItem>>? = null

        init {
            // Each emission rebuilds the whole podcast list; a missing data list becomes an empty
            // list, and update answers any parked request with it.
            serviceScope.launch {
                podcastRepository.podcasts.collect { resource ->
                    mediaItems = resource.data?.map { podcast ->
                        if (episodeHandlerMap[podcast.id] == null) {
                            // Handlers are created only for IDs not yet in the map, so later
                            // emissions reuse the existing handler and its collected episodes.
                            episodeHandlerMap.put(
                                podcast.id,
                                EpisodeHandler(
                                    podcast.id,
                                    podcast.title.toString(),
                                    podcastRepository.getEpisodesForPodcast(podcast.id),
                                ),
                            )
                        }
                        mediaItemForPodcast(podcast)
                    }.orEmpty()
                    update()
                }
            }
            // Shows or hides the downloads item as availability changes; its handler is created
            // the first time downloads are available and kept afterwards.
            podcastRepository.isDownloadsAvailable().onEach { isAvailable ->
                val item = if (isAvailable) {
                    if (downloadedEpisodesHandler == null) {
                        // The downloaded-episodes flow is wrapped as a StateFlow that starts when
                        // the handler begins collecting; its initial empty Success value runs
                        // through the handler's empty-list wait unless real data arrives first.
                        downloadedEpisodesHandler = EpisodeHandler(
                            downloadsPodcast.id,
                            downloadsPodcast.title.toString(),
                            podcastRepository.getDownloadedEpisodes()
                                .map { Resource.Success(it) }
                                .stateIn(
                                    scope = serviceScope,
                                    started = SharingStarted.Lazily,
                                    initialValue = Resource.Success(emptyList()),
                                ),
                        )
                    }
                    mediaItemForPodcast(downloadsPodcast)
                } else null
                downloadItem = item
                update()
            }.launchIn(serviceScope)
        }

        /**
         * Replies at once if the podcast list has been received at least once; otherwise the
         * request is detached and parked until the repository emits.
         */
        fun load(result: Result<List<MediaBrowserCompat.MediaItem>>) {
            mediaItems?.let {
                val toSend = it.toMutableList()
                downloadItem?.let { item -> toSend.add(item) }
                result.sendResult(toSend)
            } ?: run {
                result.detach()
                this.result = result
            }
        }

        /**
         * Sends the current podcasts plus the downloads item to a parked request; when nothing is
         * parked it does nothing.
         */
        internal fun update() {
            result?.let {
                val toSend = mediaItems?.toMutableList() ?: mutableListOf()
                downloadItem?.let { item -> toSend.add(item) }
                it.sendResult(toSend)
                result = null
            }
        }
    }

    /**
     * Collects one podcast's episode flow into items and answers browse requests for that podcast
     * with playable episode items once a successful load arrives. A first empty list is not
     * trusted at once: it waits EMPTY_TIMEOUT for data before answering empty, and a second empty
     * list is accepted immediately.
     */
    inner class EpisodeHandler(
        private val podcastId: Int,
        val title: String,
        episodesResource: StateFlow<Resource<List<PodcastEpisode>>>,
    ) {
        private val _items = mutableListOf<PodcastEpisode>()
        val items: List<PodcastEpisode> get() = _items
        var status: Status? = null
        /**
         * Set by the first empty successful list; from then on, update accepts an empty item list
         * as a complete answer.
         */
        var emptyOnce = false
        var emptyJob: Job? = null
        var mediaItems: List<MediaBrowserCompat.MediaItem>? = null
        var result: Result<List<MediaBrowserCompat.MediaItem>>? = null

        init {
            serviceScope.launch {
                episodesResource.collect {
                    status = it.toStatus()
                    // Loading emissions leave items unchanged; update after them does nothing
                    // because status is not Success.
                    if (status != Status.Loading) {
                        // New data cancels a pending empty-list timer so that it cannot send a
                        // stale empty answer later.
                        emptyJob?.run {
                            cancel()
                            emptyJob = null
                        }
                        // Items are replaced, not merged; a null data list leaves them empty.
                        _items.clear()
                        if (!it.data.isNullOrEmpty()) {
                            _items.addAll(it.data!!)
                        } else if (it.data != null) {
                            if (emptyOnce) {
                                update()
                            } else {
                                emptyOnce = true
                                // After EMPTY_TIMEOUT milliseconds with no newer emission, the
                                // empty list is published and any parked request is answered with
                                // whatever mediaItems now holds.
                                emptyJob = serviceScope.launch {
                                    delay(EMPTY_TIMEOUT)
                                    update()
                                    result?.sendResult(mediaItems ?: emptyList())
                                    result = null
                                }
                                return@collect
                            }
                        }
                    }
                    // Non-empty data, a repeated empty list and null data all reach here; update
                    // only acts on a Success status.
                    update()
                }
            }
        }

        /**
         * Replies at once when this podcast's episodes have been published before; otherwise the
         * request is parked until update or the empty-list timer answers it.
         */
        fun load(result: Result<List<MediaBrowserCompat.MediaItem>>) {
            mediaItems?.let {
                result.sendResult(it)
            } ?: run {
                result.detach()
                this.result = result
            }
        }

        internal fun update() {
            // Publishes only a successful load, and only when there are episodes or an empty list
            // has already been seen once, so a first empty emission is held back.
            if (status == Status.Success && (_items.isNotEmpty() || emptyOnce)) {
                mediaItems = _items.map { episode -> mediaItemForEpisode(episode) }
                result?.sendResult(mediaItems?.toMutableList())
                result = null
                // Completes a search made before these episodes had loaded: the first episode
                // plays with the whole list as its queue, and the request is cleared so it fires
                // only once.
                if (playFirstEpisodeOnLoad == podcastId) {
                    playFirstEpisodeOnLoad = 0
                    _items.firstOrNull()?.let { episode ->
                        playerManager.playEpisode(episode, PlayStopSource.ANDROID_AUTO, _items)
                    }
                }
            }
        }
    }
}
