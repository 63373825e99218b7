/*
 * Keeps podcasts and their episodes. The podcast list lives in a state flow filled from the API.
 * Each podcast's episodes are paged 30 at a time into the episode table through a PodcastHandler,
 * and observers read the table, so fetched pages reach them through the database. Downloads write
 * audio and artwork under downloadsDirectory, record them in the table, and report byte progress
 * through a per-episode flow held in memory. All loads run in the application scope.
 */
package com.quavaren.wtop.repository

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.repository.firstNotLoadingOrNull
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.wtop.data.PodcastEpisode
import com.quavaren.wtop.services.WtopAppService
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink

/**
 * Podcasts and their episodes from the app API, the episodes kept in the podcast database and
 * paged 30 at a time, and episode downloads into [downloadsDirectory].
 */
@Singleton
class PodcastRepository @Inject constructor(
    @ApplicationContext context: Context,
    internal val wtopAppService: WtopAppService,
    podcastDatabase: PodcastDatabase,
    private val userRepository: UserRepository,
    private val appConfigRepository: AppConfigRepository,
    internal val okHttpClient: OkHttpClient,
    @Named("UserAgent") internal val userAgent: String,
    @Named("DownloadsPodcast") private val downloadsPodcast: PodcastItem,
    @Named("ApplicationScope") internal val applicationScope: CoroutineScope,
) {
    internal val episodeDao = podcastDatabase.episodeDao()

    /**
     * Falls back to a podcasts folder in internal storage when getExternalFilesDir returns null.
     */
    internal val downloadsDirectory: File =
        context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS) ?: File(context.filesDir, "podcasts")

    internal val _podcasts = MutableStateFlow<Resource<List<PodcastItem>>>(Resource.Loading())

    /**
     * The podcasts of the API, without the downloads entry.
     */
    val podcasts: StateFlow<Resource<List<PodcastItem>>> = _podcasts.asStateFlow()

    private var podcastsJob: Job? = null
    /**
     * Keyed by podcast id; nothing in this class removes entries.
     */
    private val handlers = mutableMapOf<Int, PodcastHandler>()
    /**
     * Keyed by episode id; removeDownload drops an entry, and download replaces one that is no
     * longer Loading.
     */
    private val downloads = mutableMapOf<Int, MutableStateFlow<Resource<Pair<Int, Int>>>>()

    init {
        reloadPodcasts()
    }

    /**
     * The podcasts with the downloads entry last while there are downloads.
     */
    @JvmName("getPodcastsWithDownloads")
    fun getPodcasts(): Flow<Resource<List<PodcastItem>>> =
        podcasts.combine(isDownloadsAvailable()) { podcasts, showDownloads ->
            AppendDownloadsPodcast(downloadsPodcast)(podcasts, showDownloads)
        }

    fun reloadPodcasts() {
        // A call while a fetch is running is ignored instead of starting a second one.
        if (podcastsJob?.isActive == true) return
        // Loading keeps the previous list, so observers still see it during a reload.
        _podcasts.update { Resource.Loading(it.data) }
        podcastsJob = applicationScope.launch {
            // Failures keep the last list as data; an ApiError carries its message only when
            // flagged for the user, and other failures carry none.
            _podcasts.value = when (val response = wtopAppService.getPodcasts()) {
                is NetworkResponse.Success -> Resource.Success(response.data)
                is NetworkResponse.ApiError -> Resource.Error(_podcasts.value.data, response.message.takeIf { response.isUserMessage })
                else -> Resource.Error(_podcasts.value.data)
            }
        }
    }

    /**
     * The episodes of the home screen's "latest" episodes drawer.
     */
    fun getLatestPodcastEpisodes(): Flow<Resource<List<EpisodeItem>>> =
        appConfigRepository.homeDrawers.map { drawers ->
            // The drawers are empty until they load.
            LatestPodcastEpisodesTransform()(if (drawers.isEmpty()) Status.Loading else Status.Success, drawers)
        }

    suspend fun reloadLatestPodcastEpisodes() {
        appConfigRepository.reloadHomeDrawers()
    }

    fun getPodcast(id: Int): Flow<Resource<PodcastItem?>> = PodcastMapFlow(podcasts, this, id)

    suspend fun getPodcastTitle(id: Int): String? =
        if (id == downloadsPodcast.id) downloadsPodcast.title.toString()
        else getPodcast(id).firstNotLoadingOrNull()?.data?.title?.toString()

    /**
     * Any non-success response yields null.
     */
    internal suspend fun loadPodcast(id: Int): PodcastItem? =
        (wtopAppService.getPodcast(id) as? NetworkResponse.Success)?.data

    /**
     * The stored episodes of a podcast with the state of their loading; the first page is loaded
     * when the podcast was not loaded in the last [EPISODES_MAX_AGE].
     */
    fun getEpisodesForPodcast(id: Int): StateFlow<Resource<List<PodcastEpisode>>> {
        val handler = handlerFor(id)
        // lastUpdate starts at 0, so the first call for a positive id starts a load. After that,
        // with EPISODES_MAX_AGE at 900,000 ms, a call 16 minutes after the last successful page
        // reloads, while one after 10 minutes does not. No load starts while one is running.
        if (handler.loadingJob == null && handler.lastUpdate + EPISODES_MAX_AGE < System.currentTimeMillis()) {
            refreshEpisodesForPodcast(id)
        }
        return handler.episodes
    }

    fun refreshEpisodesForPodcast(id: Int) {
        // Ids of zero or below are ignored, so no handler or load is created for them.
        if (id <= 0) return
        val handler = handlerFor(id)
        // Any running load is cancelled, and paging restarts at page 1 with no known last page.
        handler.loadingJob?.cancel()
        handler.page = 1
        handler.lastPage = 0
        handler.status.value = Status.Loading
        handler.loadingJob = applicationScope.launch { loadFirstPage(handler) }
    }

    /**
     * Loads the podcast's next page of episodes, unless one is loading or the last is loaded.
     */
    fun loadMoreEpisodesForPodcast(id: Int) {
        // Returns when no handler exists, meaning neither getEpisodesForPodcast nor a refresh was
        // called for this id.
        val handler = handlers[id] ?: return
        // A non-zero lastPage means a short page was already seen; no more pages are requested
        // until a refresh resets it to 0.
        if (handler.loadingJob != null || handler.lastPage != 0) return
        // The page is advanced before the request, and loadMore steps it back on failure.
        handler.page++
        handler.status.value = Status.Loading
        handler.loadingJob = applicationScope.launch { loadMore(handler) }
    }

    private fun handlerFor(id: Int) = handlers.getOrPut(id) {
        // New handlers start on page 1 with no last page, lastUpdate 0 and a Success status, with
        // no load running.
        PodcastHandler(id, 1, 0, 0L, MutableStateFlow(Status.Success), null)
    }

    fun getEpisode(id: Int, podcastId: Int = 0): Flow<Resource<PodcastEpisode>> =
        episodeDao.getEpisode(id).transformLatest(EpisodeFlatMapLatest(this, id, podcastId))

    /**
     * Loads an episode that is not stored from the API, and stores it.
     */
    internal suspend fun loadEpisode(episodeId: Int, podcastId: Int): PodcastEpisode? {
        val item = (wtopAppService.getEpisode(episodeId) as? NetworkResponse.Success)?.data ?: return null
        // The list has one item, so first() takes its converted episode.
        val episode = episodesToPodcastEpisodes(listOf(item), podcastId).first()
        // When podcastId is 0 and the item carries none, the episode is stored with podcastId 0.
        episodeDao.insertEpisodesForPodcast(episode.podcastId, listOf(episode), false)
        // The stored row is read back so the caller gets what the table holds; the converted
        // episode is the fallback.
        return episodeDao.getEpisodeSynchronous(episodeId) ?: episode
    }

    /**
     * The table is tried first, then the API with podcast id 0; the result is an Error with no
     * data when both give nothing.
     */
    suspend fun getEpisodeSynchronous(id: Int): Resource<PodcastEpisode> =
        (episodeDao.getEpisodeSynchronous(id) ?: loadEpisode(id, 0))
            ?.let { Resource.Success(it) } ?: Resource.Error()

    /**
     * An episode with no row counts as not downloaded.
     */
    suspend fun isDownloaded(id: Int): Boolean = episodeDao.getEpisodeSynchronous(id)?.isDownloaded == true

    fun getDownloadedEpisodes(): Flow<List<PodcastEpisode>> = episodeDao.getDownloadedEpisodes()

    /**
     * Emits true while the downloads count is above 0.
     */
    fun isDownloadsAvailable(): Flow<Boolean> = DownloadProgressMapFlow(episodeDao.getDownloadsCount())

    /**
     * Downloads the episode's audio (then its artwork); the flow carries (bytes done, bytes total)
     * while loading.
     */
    fun download(episode: PodcastEpisode): StateFlow<Resource<Pair<Int, Int>>> {
        // A download still Loading is joined by returning its flow. After Success or Error, a new
        // flow replaces the old one and the episode downloads again.
        downloads[episode.id]?.takeIf { it.value is Resource.Loading }?.let { return it }
        val progress = MutableStateFlow<Resource<Pair<Int, Int>>>(Resource.Loading())
        downloads[episode.id] = progress
        // The episode id doubles as the download id used in the table and in both file names.
        val downloadId = episode.id.toLong()
        applicationScope.launch {
            val stored = episodeDao.getEpisodeSynchronous(episode.id) ?: episode
            // Marks the row with DownloadManager.STATUS_RUNNING before any bytes are fetched; the
            // passed episode stands in when the table has no row.
            episodeDao.updateEpisodes(listOf(stored.withDownloadData(downloadId, DownloadManager.STATUS_RUNNING, null)))
            // The extension comes from the audio URL: episode 42 with an m4a URL gives
            // episode_42.m4a, and with no extension in the URL gives episode_42.mp3.
            val file = File(downloadsDirectory, "episode_$downloadId.${MimeTypeMap.getFileExtensionFromUrl(episode.audioUrl).ifEmpty { "mp3" }}")
            val done = withContext(Dispatchers.IO) { downloadFile(episode.audioUrl, file, progress) }
            if (done) {
                episodeDao.completeDownload(downloadId, Uri.fromFile(file).toString())
                // The artwork is fetched only after the audio is recorded as complete; an
                // IOException while fetching it is logged and does not change the outcome.
                withContext(Dispatchers.IO) { downloadImage(stored.withDownloadData(downloadId, null, null)) }
                // Success keeps the last (done, total) pair, or (0, 0) if no bytes were reported.
                progress.value = Resource.Success(progress.value.data ?: (0 to 0))
            } else {
                // On failure the partial file is deleted, the row's download data is cleared, and
                // the flow ends as Error with no data.
                file.delete()
                episodeDao.clearDownloadData(listOf(downloadId))
                progress.value = Resource.Error()
            }
        }
        return progress
    }

    private fun downloadFile(url: String, file: File, progress: MutableStateFlow<Resource<Pair<Int, Int>>>): Boolean = try {
        downloadsDirectory.mkdirs()
        // use closes the response and its body whether or not the copy completes.
        okHttpClient.newCall(Request.Builder().url(url).header("User-Agent", userAgent).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                LogInstrumentation.w("PodcastRepository", "download: failed ${response.code} $url")
                false
            } else {
                // contentLength is -1 when the server sends no length, so total is -1 in that
                // case.
                val total = body.contentLength().toInt()
                var done = 0
                file.sink().buffer().use { sink ->
                    val source = body.source()
                    while (true) {
                        // Each read moves up to 64 KiB from the network into the sink's buffer; -1
                        // marks the end of the body.
                        val read = source.read(sink.buffer, 64 * 1024L)
                        if (read == -1L) break
                        // Full segments go to the file as they fill; the remainder is flushed when
                        // use closes the sink.
                        sink.emitCompleteSegments()
                        done += read.toInt()
                        // Progress is published after every read; for example, after reads
                        // totalling 65536 bytes of a 1,000,000-byte body, the flow holds (65536,
                        // 1000000).
                        progress.value = Resource.Loading(done to total)
                    }
                }
                true
            }
        }
    } catch (e: IOException) {
        // Only IOException is caught and turned into false.
        LogInstrumentation.w("PodcastRepository", "download: error $url", e)
        false
    }

    /**
     * Null when this episode has no download started in this process, or its entry was removed.
     */
    fun getDownloadProgress(episode: PodcastEpisode): StateFlow<Resource<Pair<Int, Int>>>? = downloads[episode.id]

    suspend fun removeDownload(episode: PodcastEpisode) {
        val stored = episodeDao.getEpisodeSynchronous(episode.id) ?: episode
        // An episode with no download id has nothing to remove.
        val downloadId = stored.downloadId ?: return
        downloads.remove(episode.id)
        // The audio path comes from the stored localUri; a row without one skips the delete.
        stored.localUri?.let { Uri.parse(it).path }?.let { File(it).delete() }
        DownloadImageRemover(this, stored, downloadId)()
        // The row is cleared last, after the audio and artwork files are handled.
        episodeDao.clearDownloadData(listOf(downloadId))
    }

    suspend fun loadDuration(audioUrl: String): Long =
        withContext(Dispatchers.IO) { LoadDurationBlock(audioUrl, this@PodcastRepository)(this) }

    /**
     * Titles and content become plain strings, a missing duration becomes an empty string, and an
     * item without a podcast id takes the given podcastId.
     */
    internal fun episodesToPodcastEpisodes(episodes: List<EpisodeItem>, podcastId: Int): List<PodcastEpisode> =
        episodes.map { episode ->
            PodcastEpisode(
                id = episode.id,
                gmtDate = episode.gmtDate,
                link = episode.link,
                title = episode.title.toString(),
                content = episode.content.toString(),
                audioUrl = episode.meta.audioUrl,
                artworkUrl = episode.meta.artworkUrl,
                durationString = episode.metaBox?.duration.orEmpty(),
                podcastId = episode.podcastId ?: podcastId,
            )
        }

    /**
     * Paging state of one podcast's episodes. lastPage is 0 until a short page shows the end.
     */
    inner class PodcastHandler(
        val podcastId: Int,
        var page: Int,
        var lastPage: Int,
        var lastUpdate: Long,
        val status: MutableStateFlow<Status>,
        var loadingJob: Job?,
    ) {
        // Each status change queries the table afresh, so a finished load is never paired with
        // the list from before it.
        val episodes: StateFlow<Resource<List<PodcastEpisode>>> = status.flatMapLatest { status ->
            episodeDao.getEpisodesForPodcast(podcastId).map { list -> episodesResource(list, status) }
        }.stateIn(applicationScope, SharingStarted.Eagerly, Resource.Loading(emptyList()))
    }

    companion object {
        /**
         * Episodes loaded longer ago than this are reloaded when shown.
         */
        private const val EPISODES_MAX_AGE = 15 * 60 * 1000L
    }
}

/**
 * Fetches page handler.page (1 after a refresh) of 30 episodes and records the outcome in the
 * handler. The status change makes the handler's episodes flow query the table again.
 */
private suspend fun PodcastRepository.loadFirstPage(handler: PodcastRepository.PodcastHandler) {
    when (val response = wtopAppService.getEpisodes(30, handler.page, handler.podcastId)) {
        is NetworkResponse.Success -> {
            LogInstrumentation.d("PodcastRepository", "loadFirstPage (${handler.podcastId}): success")
            val episodes = response.data
            // A first page with fewer than 30 episodes means nothing more to fetch, so page 1 is
            // recorded as the last.
            if (episodes.size < 30) {
                handler.lastPage = 1
            }
            // Only a successful page sets lastUpdate, so after a failure the next
            // getEpisodesForPodcast call loads again.
            handler.lastUpdate = System.currentTimeMillis()
            // Passes true here; loadMore passes false for the same call.
            episodeDao.insertEpisodesForPodcast(
                handler.podcastId,
                episodesToPodcastEpisodes(episodes, handler.podcastId),
                true
            )
            // Status changes only after the insert, so the query it triggers already includes the
            // new rows.
            handler.status.update { Status.Success }
            handler.loadingJob = null
        }

        is NetworkResponse.ApiError -> {
            LogInstrumentation.d("PodcastRepository", "loadFirstPage (${handler.podcastId}): ApiError: $response")
            handler.status.update {
                // Only messages flagged for the user are kept; others give an Error with no
                // message.
                Status.Error(response.message.takeIf { response.isUserMessage })
            }
            handler.loadingJob = null
        }

        is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
            LogInstrumentation.d("PodcastRepository", "loadFirstPage (${handler.podcastId}): Error: $response")
            handler.status.update {
                Status.Error()
            }
            // loadingJob is cleared on every outcome, success or failure.
            handler.loadingJob = null
        }
    }
}

/**
 * Fetches the page that loadMoreEpisodesForPodcast advanced to, following the same handler rules
 * as loadFirstPage.
 */
private suspend fun PodcastRepository.loadMore(handler: PodcastRepository.PodcastHandler) {
    when (val response = wtopAppService.getEpisodes(30, handler.page, handler.podcastId)) {
        is NetworkResponse.Success -> {
            LogInstrumentation.d("PodcastRepository", "loadMore (${handler.podcastId}): success")
            val episodes = response.data
            // A short page marks the current page as the last, e.g. 12 episodes on page 3 sets
            // lastPage to 3.
            if (episodes.size < 30) {
                handler.lastPage = handler.page
            }
            handler.lastUpdate = System.currentTimeMillis()
            // Passes false where loadFirstPage passes true.
            episodeDao.insertEpisodesForPodcast(
                handler.podcastId,
                episodesToPodcastEpisodes(episodes, handler.podcastId),
                false
            )
            handler.status.update { Status.Success }
            handler.loadingJob = null
        }
        is NetworkResponse.ApiError -> {
            LogInstrumentation.d("PodcastRepository", "loadMore (${handler.podcastId}): ApiError: $response")
            // Steps the page back so the next call asks for the same page again: a failed page 3
            // returns to 2, and the retry advances to 3.
            handler.page--
            handler.status.update {
                // Only messages flagged for the user are kept; others give an Error with no
                // message.
                Status.Error(response.message.takeIf { response.isUserMessage })
            }
            handler.loadingJob = null
        }
        is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
            LogInstrumentation.d("PodcastRepository", "loadMore (${handler.podcastId}): Error: $response")
            handler.page--
            handler.status.update {
                Status.Error()
            }
            // loadingJob is cleared on every outcome, success or failure.
            handler.loadingJob = null
        }
    }
}

/**
 * Saves the episode's artwork beside its audio; an IOException is logged rather than thrown.
 */
private suspend fun PodcastRepository.downloadImage(episode: PodcastEpisode) {
    LogInstrumentation.d("PodcastRepository", "downloadImage: ${episode.title}")
    val artworkUrl: String = episode.artworkUrl
    val ext = MimeTypeMap.getFileExtensionFromUrl(artworkUrl)
    // Named by downloadId and the URL's extension, e.g. id 42 with a jpg URL gives
    // episode_image_42.jpg.
    val fileName = String.format("episode_image_%1\$d.%2\$s", episode.downloadId, ext)
    val file = File(downloadsDirectory, fileName)
    // Unlike the audio request, this one sets no User-Agent header.
    val request = Request.Builder().url(artworkUrl).build()
    try {
        val response = okHttpClient.newCall(request).execute()
        // A non-2xx response returns before the file is opened.
        if (!response.isSuccessful) {
            LogInstrumentation.w("PodcastRepository", "downloadImage: failed ${response.code} ${response.message}")
            response.close()
            return
        }
        // With a null body the file is still opened and left empty.
        file.sink().buffer().use { sink ->
            response.body?.source()?.use { source ->
                sink.writeAll(source)
            }
        }
        LogInstrumentation.d("PodcastRepository", "downloadImage: complete: ${episode.title}")
    } catch (e: IOException) {
        LogInstrumentation.w("PodcastRepository", "downloadImage: Error downloading episode image", e)
    }
}

/**
 * Maps a load status to the matching Resource kind, always carrying the list.
 */
private fun episodesResource(
    list: List<PodcastEpisode>,
    status: Status
) = when (status) {
    is Status.Error -> Resource.Error(list, status.message)
    Status.Loading -> Resource.Loading(list)
    Status.Success -> Resource.Success(list)
}
