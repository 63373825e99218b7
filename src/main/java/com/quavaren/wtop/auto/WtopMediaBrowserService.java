/*
 * Publishes a browsable media catalogue to media browser clients and turns their play and
 * voice-search requests into player calls. onCreate injects dependencies, starts traffic reports,
 * attaches the player listener and session callback, and observes the podcast list;
 * onPodcastsLoaded then builds the root items and answers root requests that arrived too early.
 * Each podcast gets a PodcastHandler that observes its episodes and answers "wtop.podcast.<id>"
 * child requests. Playback is routed by media id ("wtop.live", "wtop.traffic",
 * "wtop.episode.<podcastId>.<episodeId>"), and search resolves a query to one of those ids.
 * currentEpisode and playbackPosition carry a saved position until the player is playing, when
 * seekToSavedPosition applies it.
 */
package com.quavaren.wtop.auto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.Observable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ServiceLifecycleDispatcher;

import com.audionowdigital.player.wtopradio.R;
import com.quavaren.wtop.WtopApplication;
import com.quavaren.wtop.data.Episode2;
import com.quavaren.wtop.data.Podcast2;
import com.quavaren.wtop.data.Status;
import com.quavaren.wtop.listen.podcast.PodcastDownloads;
import com.quavaren.wtop.services.Resource;

import analytics.Analytics;
import collection.IntSparseArray;
import search.MediaSearchQuery;
import repository.ObservableHost;
import repository.PodcastRepository2;
import repository.TrafficReports;
import media.MediaBrowserServiceCompat;
import session.MediaSessionCallback;
import player.PlayerController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as a LifecycleOwner through lifecycleDispatcher, so the LiveData observers registered in
 * onCreate and in each PodcastHandler follow the service's lifecycle.
 */
public class WtopMediaBrowserService extends MediaBrowserServiceCompat implements LifecycleOwner {

    private static final String TAG = WtopMediaBrowserService.class.getSimpleName();

    @Inject
    PlayerController playerController;

    @Inject
    PodcastDownloads podcastDownloads;

    @Inject
    PodcastRepository2 repository;

    @Inject
    TrafficReports trafficReports;

    @Inject
    ObservableHost mediaNotifier;

    @Inject
    Analytics analytics;

    private final ServiceLifecycleDispatcher lifecycleDispatcher = new ServiceLifecycleDispatcher(this);
    /**
     * Keeps podcasts in load order, which decides which match search finds first;
     * podcastHandlersById maps podcast id to the same handlers for child loads and playback. Both
     * stay null until the first successful load, so every reader null-checks them.
     */
    private List<PodcastHandler> podcastHandlers;
    private IntSparseArray<PodcastHandler> podcastHandlersById;
    /**
     * Holds a root request that came in before podcasts loaded, until onPodcastsLoaded answers it.
     * Earlier ones that are still waiting are kept in pendingRootResults.
     */
    private MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> pendingRootResult;
    private final List<MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>> pendingRootResults = new ArrayList<>();
    /**
     * Null until the first successful podcast load; while null, root requests are detached and
     * queued rather than answered.
     */
    private List<MediaBrowserCompat.MediaItem> rootItems;
    /**
     * Children of the "wtop.podcast.MENU" node, shown with images; rebuilt together with
     * rootItems.
     */
    private List<MediaBrowserCompat.MediaItem> podcastMenuItems;

    @Inject
    String[] searchNames;

    /**
     * Lower-cased copies of the resource name lists, filled lazily by ensureNameArrays.
     */
    private String[] liveNames;
    private String[] trafficNames;

    /**
     * Paired with playbackPosition: the position to restore for this episode, where 0 means no
     * seek is pending.
     */
    private Episode2 currentEpisode;
    private long playbackPosition;

    /**
     * Every client gets this one root id, which onLoadChildren recognises as "wtop.root".
     */
    private final MediaBrowserServiceCompat.BrowserRoot rootNode = new MediaBrowserServiceCompat.BrowserRoot("wtop.root", null);

    // 105 and 129 are data binding property ids reported by the player controller
    private final Observable.OnPropertyChangedCallback playerListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // The first property hands the controller's session token to the browser service; the
            // second re-checks whether a pending saved position can now be applied to the current
            // playback state.
            if (i == 105) {
                setSessionToken(playerController.getSessionToken());
            } else if (i == 129) {
                seekToSavedPosition(playerController.getPlaybackState());
            }
        }
    };

    /**
     * Session callback given to the player controller, turning browser play and voice-search
     * requests into player calls.
     */
    private class PlaybackCallback extends MediaSessionCallback {

        @Override
        public boolean onPlayFromMediaId(String mediaId, Bundle extras) {
            // A null id or an id with no known prefix is ignored; the request is still reported as
            // handled.
            if (mediaId != null) {
                if (mediaId.equals("wtop.live")) {
                    analytics.logEvent("Android Auto", "Play Stream", null);
                    playerController.playLiveStream();
                } else if (mediaId.equals("wtop.traffic")) {
                    final String url = trafficReports.getReportUrl();
                    // With no report URL nothing plays and no error is shown; a missing report
                    // date is passed on as a null string.
                    if (url != null) {
                        analytics.logEvent("Android Auto", "Play Traffic Report", null);
                        final Date date = trafficReports.getReportDate();
                        final String dateString = date != null ? TrafficReports.DATE_FORMAT.format(date) : null;

                        playerController.playTrafficReport(dateString, url);
                    }
                } else if (mediaId.startsWith("wtop.episode.")) {
                    // Episode ids are parsed and resolved in playEpisode.
                    playEpisode(mediaId);
                }
            }
            return true;
        }

        @Override
        public boolean onPlayFromSearch(String query, Bundle extras) {
            final MediaSearchQuery searchQuery = new MediaSearchQuery(query, extras);
            Log.d(TAG, "onPlayFromSearch: " + searchQuery);
            String matchId = null;
            // A live-stream search skips text matching entirely.
            if (searchQuery.isLive) {
                // Search is for livestream
                matchId = "wtop.live";
            } else {
                matchId = findMatchingMediaId(searchQuery.query);
            }
            if (matchId != null) {
                onPlayFromMediaId(matchId, null);
            } else {
                // The error message names the first live-stream name, so the name arrays must be
                // loaded first.
                ensureNameArrays();
                playerController.showError(getString(R.string.auto_no_matching_content_format, liveNames[0]));
            }
            return true;
        }

    }

    /**
     * Loads both arrays on the first call only; the guard checks liveNames alone because both
     * arrays are always filled together.
     */
    private void ensureNameArrays() {
        if (liveNames == null) {
            String[] ln = getResources().getStringArray(R.array.settings_auto_listen_live_names);
            liveNames = new String[ln.length];
            for (int i = 0; i < ln.length; i++)
                liveNames[i] = ln[i].toLowerCase(Locale.getDefault());

            String[] tn = getResources().getStringArray(R.array.settings_auto_traffic_report_names);
            trafficNames = new String[tn.length];
            for (int i = 0; i < tn.length; i++)
                trafficNames[i] = tn[i].toLowerCase(Locale.getDefault());
        }
    }


    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(String s, int i, Bundle bundle) {
        return rootNode;
    }

    @Override
    public void onLoadChildren(final String s, final MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        // The MENU id has to be tested before the general "wtop.podcast." prefix, because it also
        // starts with that prefix and would otherwise fail the number parse in
        // loadPodcastChildren.
        if (s.equals("wtop.root")) {
            if (rootItems != null) {
                result.sendResult(rootItems);
            } else {
                // detach allows sending the result later; an earlier request that is still waiting
                // is moved to the list so it is answered too.
                result.detach();
                if (pendingRootResult != null) {
                    pendingRootResults.add(pendingRootResult);
                }
                pendingRootResult = result;
            }
        } else if (s.equals("wtop.podcast.MENU")) {
            result.sendResult(podcastMenuItems);
        } else if (s.startsWith("wtop.podcast.")) {
            loadPodcastChildren(s, result);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleDispatcher.getLifecycle();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // ServiceLifecycleDispatcher requires each pre-super call before the matching super call
        // so lifecycle events are dispatched in order.
        lifecycleDispatcher.onServicePreSuperOnBind();
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        // Injection must come first, since every later step uses injected fields.
        WtopApplication.get(this).getAppComponent().inject(this);

        lifecycleDispatcher.onServicePreSuperOnCreate();

        super.onCreate();

        trafficReports.start();

        playerController.addOnPropertyChangedCallback(playerListener);

        playerController.setMediaSessionCallback(new PlaybackCallback());

        // The observer is tied to this service's lifecycle and runs on each emission, so the root
        // items are rebuilt on every successful reload.
        repository.getPodcasts().observe(this, this::onPodcastsLoaded);
    }

    @Override
    public void onDestroy() {
        // Dispatches the destroy event first, then detaches the listener, releases the player and
        // stops traffic reports.
        lifecycleDispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
        mediaNotifier.removeOnPropertyChangedCallback(playerListener);
        playerController.removeOnPropertyChangedCallback(playerListener);
        playerController.release();
        trafficReports.stop();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        lifecycleDispatcher.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    /**
     * Only a SUCCESS result builds items; LOADING and null are ignored, and ERROR shows a message
     * but leaves queued root requests waiting for a later success.
     */
    private void onPodcastsLoaded(Resource<List<Podcast2>> podcastListRes) {
        if (podcastListRes != null) {
            if (Status.ERROR.equals(podcastListRes.getStatus())) {
                playerController.showError(getString(R.string.auto_error_loading));
            } else if (Status.SUCCESS.equals(podcastListRes.getStatus())) {

                // Capacity of 3 fits live, traffic and one podcast entry, the most this method
                // adds.
                rootItems = new ArrayList<>(3);

                MediaDescriptionCompat liveStrean = new MediaDescriptionCompat.Builder()
                        .setMediaId("wtop.live")
                        .setTitle(getString(R.string.auto_listen_live))
                        .build();

                rootItems.add(new MediaBrowserCompat.MediaItem(liveStrean, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));


                MediaDescriptionCompat trafficReport = new MediaDescriptionCompat.Builder()
                        .setMediaId("wtop.traffic")
                        .setTitle(getString(R.string.auto_traffic_report))
                        .build();

                rootItems.add(new MediaBrowserCompat.MediaItem(trafficReport, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));

                int count = 0;
                final List<Podcast2> podcasts;
                final List<Podcast2> src =  podcastListRes.getData();
                // The downloads pseudo-podcast is appended only when at least one real podcast
                // exists and there are downloads; for example 4 podcasts plus downloads give a
                // count of 5.
                if (src != null && !src.isEmpty()) {
                    podcasts = new ArrayList<>(src);

                    if (podcastDownloads.hasDownloads()) {
                        podcasts.add(Podcast2.createDownloadsPodcast(getString(R.string.listen_podcast_downloads),
                                getPackageName(), R.drawable.podcast_downloads));
                    }
                    count = podcasts.size();
                } else {
                    podcasts = null;
                }

                // With no podcasts the root holds just the live stream and the traffic report, and
                // podcast child requests find no handler.
                if (count == 0) {
                    podcastHandlers = Collections.emptyList();
                    podcastHandlersById = new IntSparseArray<>(0);
                    podcastMenuItems = Collections.emptyList();
                } else {
                    podcastHandlers = new ArrayList<>(count);
                    podcastHandlersById = new IntSparseArray<>(count);
                    podcastMenuItems = new ArrayList<>(count);

                    // Each handler starts loading its episodes in its constructor, so episode
                    // lists fill in after this loop.
                    for (Podcast2 p : podcasts) {
                        PodcastHandler ph = new PodcastHandler(p);
                        podcastHandlers.add(ph);
                        podcastHandlersById.put(p.getId(), ph);
                        podcastMenuItems.add(podcastItem(p, true));
                    }

                    // With more than one podcast the root gets a single browsable Podcasts node;
                    // with exactly one, that podcast (for example id 7 as "wtop.podcast.7") goes
                    // straight into the root without an image.
                    if (count > 1) {
                        MediaDescriptionCompat podcastMenuItem = new MediaDescriptionCompat.Builder()
                                .setMediaId("wtop.podcast.MENU")
                                .setTitle(getString(R.string.auto_podcasts))
                                .build();

                        rootItems.add(new MediaBrowserCompat.MediaItem(podcastMenuItem, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE));
                    } else {
                        rootItems.add(podcastItem(podcasts.get(0), false));
                    }
                }

                // Answers every deferred root request with the same list, the queued older ones
                // first, then the latest.
                for (MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> r : pendingRootResults) {
                    r.sendResult(rootItems);
                }
                pendingRootResults.clear();
                if (pendingRootResult != null) {
                    pendingRootResult.sendResult(rootItems);
                    pendingRootResult = null;
                }

            }
        }
    }

    /**
     * substring(13) drops the 13-character "wtop.podcast." prefix, so "wtop.podcast.42" gives 42;
     * a non-numeric rest answers with an empty list.
     */
    private void loadPodcastChildren(String s, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        int pid = -1;
        try {
            pid = Integer.parseInt(s.substring(13));
        } catch (NumberFormatException e) {
            Log.e(TAG, "NumberFormatException getting podcast ID from " + s);
            result.sendResult(Collections.emptyList());
            return;
        }

        // Before the first load, or for an unknown id, the client gets an empty list instead of
        // waiting.
        final PodcastHandler ph = podcastHandlersById != null ? podcastHandlersById.get(pid) : null;
        if (ph == null) {
            Log.e(TAG, "No matcing podcast for " + s);
            result.sendResult(Collections.emptyList());
        } else {
            ph.loadEpisodes(result);
        }
    }


    /**
     * Per-podcast cache of episodes and their media items that can hold one child request open
     * until the episodes arrive.
     */
    private class PodcastHandler implements Observer<Resource<List<Episode2>>> {
        private final Podcast2 podcast;
        private final String imageUrl;
        private List<Episode2> episodes;
        private List<MediaBrowserCompat.MediaItem> mediaItems;
        private MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> pendingResult;

        PodcastHandler(Podcast2 podcast) {
            this.podcast = podcast;
            this.imageUrl = podcast.getImage();

            // The downloads pseudo-podcast is filled at once from downloaded episodes; any other
            // podcast observes its episodes from the repository.
            if (podcast.isDownloads()) {
                applyEpisodes(podcastDownloads.getDownloadedEpisodes());
            } else {
                repository.getEpisodes(podcast).observe(WtopMediaBrowserService.this, this);
            }
        }

        String getImageUrl() {
            return imageUrl;
        }

        List<Episode2> getEpisodes() {
            return episodes;
        }

        Podcast2 getPodcast() {
            return podcast;
        }

        /**
         * When items are not built yet, the request is detached and held; a second request before
         * the episodes arrive replaces the held one.
         */
        void loadEpisodes(MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
            Log.d(TAG, "PodcastHandler.loadEpisodes: " + podcast.getTitle() + " / " +  podcast.getId() + " / " + mediaItems);
            if (mediaItems != null) {
                result.sendResult(mediaItems);
            } else {
                result.detach();
                pendingResult = result;
            }
        }

        @Override
        public void onChanged(Resource<List<Episode2>> listResource) {
            // LOADING keeps any held request waiting; any other status, including ERROR with null
            // data, builds items and answers it.
            if (listResource == null || Status.LOADING.equals(listResource.getStatus())) {
                return;
            }
            episodes = listResource.getData();

            applyEpisodes(episodes);
        }

        /**
         * Null or empty episodes give an empty item list, which still answers a held request so
         * the client doesn't hang.
         */
        private void applyEpisodes(List<Episode2> episodes) {
            int count = 0;
            this.episodes = episodes;
            if (episodes != null && !episodes.isEmpty()) {
                count = episodes.size();
            }

            if (count == 0) {
                mediaItems = Collections.emptyList();
            } else {
                mediaItems = new ArrayList<>(count);

                for (Episode2 e : episodes) {
                    mediaItems.add(episodeItem(podcast, e));
                }
            }

            if (pendingResult != null) {
                pendingResult.sendResult(mediaItems);
                pendingResult = null;
            }
        }
    }

    /**
     * The id "wtop.podcast.<id>" is what onLoadChildren later parses back; an icon is added only
     * when showImage is set.
     */
    private static MediaBrowserCompat.MediaItem podcastItem(Podcast2 podcast, boolean showImage) {
        final MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder()
                .setMediaId("wtop.podcast." + podcast.getId())
                .setTitle(podcast.getTitle());
        if (showImage) {
            builder.setIconUri(Uri.parse(podcast.getImage()));
        }

        return new MediaBrowserCompat.MediaItem(builder.build(), MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }

    /**
     * Playable item whose id carries both podcast and episode id, for playEpisode to resolve.
     */
    private static MediaBrowserCompat.MediaItem episodeItem(Podcast2 podcast, Episode2 episode) {
        final MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder()
            .setMediaId(episodeMediaId(podcast, episode))
            .setTitle(episode.getTitle())
            .setDescription(episode.getDescription());
        return new MediaBrowserCompat.MediaItem(builder.build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    private void playEpisode(final String s) {
        int pid;
        int eidx;

        // Drops the 13-character "wtop.episode." prefix and splits on dots, so
        // "wtop.episode.12.345" gives ["12", "345"]; any other part count is rejected.
        final String[] parts = s.substring(13).split("\\.");
        if (parts.length != 2) {
            Log.e(TAG, "Invalid number of parts getting podcast ID and episode index from " + s);
            return;
        }

        try {
            pid = Integer.parseInt(parts[0]);
            eidx = Integer.parseInt(parts[1]);

        } catch (NumberFormatException e) {
            Log.e(TAG,"NumberFormatExpection getting podcast ID and episode index from ".concat(s));
            return;
        }

        final PodcastHandler ph = podcastHandlersById != null ? podcastHandlersById.get(pid) : null;
        if (ph == null) {
            Log.e(TAG, "No matching podcast for " + s);
            return;
        }

        // The second number is compared with episode ids, not list positions, so the order of the
        // episode list doesn't matter.
        Episode2 episode = null;
        final List<Episode2> episodes = ph.getEpisodes();
        if (episodes == null || episodes.isEmpty()) {
            episode = null;
        } else {
            for(Episode2 e : episodes) {
                if (e.getId() == eidx) {
                    episode = e;
                    break;
                }
            }
        }

        if (episode == null) {
            Log.e(TAG, "Invalid episode index for " + s);
            return;
        }

        analytics.logEvent("Android Auto", "Play Audio", null);
        // When the controller reports index 0 for this episode, no new source is given; play is
        // called only if the player isn't already playing or buffering.
        if (playerController.getPlaylistIndex(Collections.singletonList(episode)) == 0) {
            if (!episode.equals(currentEpisode)) {
                currentEpisode = episode;
            }
            int playbackState = playerController.getPlaybackState();
            if (playbackState != PlaybackStateCompat.STATE_PLAYING && playbackState != PlaybackStateCompat.STATE_BUFFERING) {
                playerController.play();
            }
        } else {
            // A downloaded file is played when a local path exists, otherwise the audio URL is
            // streamed; the saved position is looked up by that path or URL, and only when the
            // episode changes, so asking again for the same episode keeps the pending position.
            String path = podcastDownloads.getDownloadPath(episode.getAudioUrl());
            if (path != null) {
                if (!episode.equals(currentEpisode)) {
                    currentEpisode = episode;
                    playbackPosition = playerController.getSavedPosition(path);
                }
                Log.d(TAG, "playPodcastDownload image = " + (episode.getArtworkUrl() != null ? episode.getArtworkUrl() : ph.getImageUrl()));
                // Episode artwork is preferred, falling back to the podcast's image.
                playerController.playPodcastDownload(ph.getPodcast(), episode, path, episode.getArtworkUrl() != null ? episode.getArtworkUrl() : ph.getImageUrl());
            } else {
                if (!episode.equals(currentEpisode)) {
                    currentEpisode = episode;
                    playbackPosition = playerController.getSavedPosition(episode.getAudioUrl());
                }
                Log.d(TAG, "playPodcastEpisode image = " + (episode.getArtworkUrl() != null ? episode.getArtworkUrl() : ph.getImageUrl()));
                playerController.playPodcastEpisode(ph.getPodcast(), episode, episode.getArtworkUrl() != null ? episode.getArtworkUrl() : ph.getImageUrl());
            }
        }
        // Seeks now if already playing; otherwise playerListener retries when the controller
        // reports a change.
        seekToSavedPosition(playerController.getPlaybackState());
    }

    /**
     * Checks live names, then traffic names, then podcast titles, then episode titles. A name that
     * contains the whole query wins at once; a name the query contains is kept as the fallback,
     * and the first fallback found is kept. For example, with a hypothetical podcast title
     * "morning news", the query "morning" returns its first episode, while "play morning news
     * today" only makes it the fallback. A podcast title match with no loaded episodes is skipped.
     * An empty query returns null.
     */
    private String findMatchingMediaId(String query) {
        String mcp = null;
        if (!TextUtils.isEmpty(query)) {
            ensureNameArrays();
            String lquery = query.toLowerCase(Locale.US);
            for (String ln : liveNames) {
                if (ln.contains(lquery)) {
                    return "wtop.live";
                } else if (lquery.contains(ln)) {
                    mcp = "wtop.live";
                }
            }

            for (String tn : trafficNames) {
                if (tn.contains(lquery)) {
                    return "wtop.traffic";
                } else if (mcp == null && lquery.contains(tn)) {
                    mcp = "wtop.traffic";
                }
            }

            if (podcastHandlers != null) {
                for (PodcastHandler ph : podcastHandlers) {
                    final Podcast2 p = ph.getPodcast();
                    final String pt = p.getTitle().toLowerCase(Locale.US);
                    if (pt.contains(lquery)) {
                        if (ph.getEpisodes() != null && !ph.getEpisodes().isEmpty()) {
                            return episodeMediaId(p, ph.getEpisodes().get(0));
                        }
                    } else if (mcp == null && lquery.contains(pt)) {
                        if (ph.getEpisodes() != null && !ph.getEpisodes().isEmpty()) {
                            mcp = episodeMediaId(p, ph.getEpisodes().get(0));
                        }
                    }
                }

                // Not found in podcast titles, look inside episodes
                for (PodcastHandler ph : podcastHandlers) {
                    final List<Episode2> episodes = ph.getEpisodes();
                    if (episodes != null && !episodes.isEmpty()) {
                        for (Episode2 e : episodes) {
                            final String et = e.getTitle().toLowerCase(Locale.US);
                            if (et.contains(lquery)) {
                                return episodeMediaId(ph.getPodcast(), e);
                            } else if (mcp == null && lquery.contains(et)) {
                                mcp = episodeMediaId(ph.getPodcast(), e);
                            }
                        }
                    }
                }
            }
        }


        return mcp;
    }

    private static String episodeMediaId(Podcast2 p, Episode2 e) {
        return "wtop.episode." + p.getId() + "." +  e.getId();
    }

    /**
     * Seeks only while playing and while the current episode is the loaded one, then clears the
     * position so the seek happens once.
     */
    private void seekToSavedPosition(int playbackState) {
        if (currentEpisode != null && playbackPosition != 0 && playbackState == PlaybackStateCompat.STATE_PLAYING
                && playerController.getPlaylistIndex(Collections.singletonList(currentEpisode)) == 0) {
            playerController.seekTo(playbackPosition);
            playbackPosition = 0;
        }
    }

}
