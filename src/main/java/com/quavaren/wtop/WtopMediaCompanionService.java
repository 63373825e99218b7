/*
 * Background companion to a media service that listens to the player controller, two repositories
 * and a shared "main activity running" flag through one data-binding callback. From their changes
 * it drives two timers on a main-thread Handler: a ping sent through the playback reporter, and a
 * repeating save of the current episode position. Callbacks are added and the player connected
 * when the media service binds; they are removed, the player disconnected and both timers flushed
 * when that service is destroyed. A settings observer tracks the music stream volume and pauses
 * the player when it drops to zero.
 */
package com.quavaren.wtop;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.quavaren.media.service.MediaService;
import com.quavaren.wtop.data.PodcastListen;

import gd.PlaybackReporter;
import gd.PodcastRepository;
import gd.PodcastRepository2;
import javax.inject.Inject;
import ub.MediaCompanionBase;
import zc.PlayerController;

public class WtopMediaCompanionService extends MediaCompanionBase {
    /**
     * Main-looper Handler; the ping and position runnables and the volume observer's onChange all
     * run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True only while the playback state is 3 with playback type 1; it picks the ping interval and
     * whether a pending ping is cancelled.
     */
    private boolean listening;
    /**
     * The episode fields are filled together when type-5 playback starts; episodeId is reset to 0
     * once its listen is saved, so a second cancel saves nothing.
     */
    private String episodeGuid;
    private int episodeId;
    private long episodeDuration;
    private long position;
    private VolumeObserver volumeObserver;

    @Inject
    PlayerController playerController;
    @Inject
    PodcastRepository podcastRepository;
    @Inject
    PlaybackReporter playbackReporter;
    @Inject
    PodcastRepository2 stateSource;
    @Inject
    ObservableBoolean mainActivityRunning;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before any @Inject field is used, including by the observer and
        // callbacks set up after it.
        WtopApplication.getAppComponent(this).getServiceComponent().inject(this);
        volumeObserver = new VolumeObserver(this, handler);
        // notifyForDescendants is true, so any change under system settings reaches onChange,
        // which then keeps only real volume changes.
        getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getApplicationContext().getContentResolver().unregisterContentObserver(volumeObserver);
    }

    @Override
    public void onBoundToMediaService(MediaService mediaService) {
        Log.d("MediaCompanion", "onBoundToMediaService");
        // One listener serves all four sources; it tells mainActivityRunning apart by identity and
        // the others by property id.
        mainActivityRunning.addOnPropertyChangedCallback(stateListener);
        playbackReporter.addOnPropertyChangedCallback(stateListener);
        podcastRepository.addOnPropertyChangedCallback(stateListener);
        playerController.addOnPropertyChangedCallback(stateListener);

        playerController.connect();
        // If the activity is already running at bind time, no change event will arrive for it, so
        // a ping is sent at once.
        if (mainActivityRunning.get()) {
            handler.post(pingRunnable);
        }
    }

    @Override
    public void onMediaServiceDestroyed(MediaService mediaService) {
        Log.d("MediaCompanion", "onMediaServiceDestroyed");
        mainActivityRunning.removeOnPropertyChangedCallback(stateListener);
        playbackReporter.removeOnPropertyChangedCallback(stateListener);
        podcastRepository.removeOnPropertyChangedCallback(stateListener);
        playerController.removeOnPropertyChangedCallback(stateListener);

        playerController.disconnect();

        // Besides stopping the timer, this saves the listen for the tracked episode if one is
        // complete.
        cancelPositionUpdate();
        cancelPing();
    }

    private final Runnable positionUpdater = new Runnable() {
        @Override
        public void run() {
            // Removing itself drops any queued duplicate; updatePosition posts it again 2 s later
            // while an episode is tracked.
            handler.removeCallbacks(this);
            updatePosition();
        }
    };

    private final Runnable pingRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d("MediaCompanion", "ping");
            // No next ping is queued here; schedulePing runs later when property 99 changes and
            // the reporter is not pinging.
            handler.removeCallbacks(this);
            playbackReporter.sendPing(listening);
        }
    };

    private final Observable.OnPropertyChangedCallback stateListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            // Activity-flag changes are handled here only while not listening; while listening
            // they fall through to the switch and are matched by property id alone.
            if (observable == mainActivityRunning && !listening) {
                if (mainActivityRunning.get()) {
                    Log.d("MediaCompanion", "main activity running and not listening");
                    handler.post(pingRunnable);
                } else {
                    Log.d("MediaCompanion", "main activity not running and not listening");
                    cancelPing();
                }
            } else {
                // Ids 129, 106 and 47 all lead to re-reading the playback state and type from the
                // controller.
                switch (propertyId) {
                    case 129:
                    case 106:
                    case 47:
                        takePlaybackState(playerController.getPlaybackState(), playerController.getPlaybackType());
                        break;
                    case 99:
                        // The next ping is queued only when isPinging is false, so no second ping
                        // is scheduled while one is in progress.
                        if (!playbackReporter.isPinging()) {
                            schedulePing();
                        }
                        break;
                    case 187:
                        // A ping is sent at once when a podcast is playing.
                        if (podcastRepository.getPlayingPodcast().get() != null) {
                            handler.post(pingRunnable);
                        }
                        break;
                }
            }
        }
    };

    /**
     * The second argument receives the playback type (see the caller), not a position; state 3
     * with type 1 means listening, and type 5 starts position tracking.
     */
    private void takePlaybackState(int state, int episodePosition) {
        Log.d("MediaCompanion", "takePlaybackState: " + state + ", " + episodePosition);

        // Playing state (3) with type 1 counts as listening.
        boolean shouldListen = false;
        if (state == 3 && episodePosition == 1) {
            shouldListen = true;
        }

        // Only changes act: starting to listen pings at once, and stopping cancels the pending
        // ping unless the main activity is running, where pinging goes on.
        if (listening != shouldListen) {
            Log.d("MediaCompanion", "listening changed to " + shouldListen);
            listening = shouldListen;
            if (listening) {
                handler.post(pingRunnable);
            } else if (!mainActivityRunning.get()){
                cancelPing();
            }
        }

        if (state == 3 && episodePosition == 5) {
            // When the guid changes, the previous episode's listen is saved before its fields are
            // overwritten.
            if (episodeGuid != null && !episodeGuid.equals(playerController.getEpisodeGuid())) {
                cancelPositionUpdate();
            }
            episodeGuid = playerController.getEpisodeGuid();
            episodeDuration = playerController.getDuration();
            episodeId = playerController.getEpisodeId();
            // Saves the first position and starts the 2-second save loop.
            updatePosition();
        } else {
            // Any other state or type stops tracking and saves the listen.
            cancelPositionUpdate();
        }

        // Pause when listening while the volume is muted.
        if(shouldListen && volumeObserver.getVolume() == 0) {
            playerController.pause();
        }
    }

    private void schedulePing() {
        // Removing first keeps at most one ping queued. Intervals: listening with a podcast
        // playing, 60 s; listening otherwise, 5 min; not listening with the activity running, 2
        // min; otherwise none.
        handler.removeCallbacks(pingRunnable);
        long pingTime;
        if (listening) {
            if (podcastRepository.getPlayingPodcast().get() != null) {
                pingTime = 60000;
            } else {
                pingTime = 300000;
            }
        } else if (mainActivityRunning.get()) {
            pingTime = 120000;
        } else {
            pingTime = 0;
        }
        Log.d("MediaCompanion", "schedulePing: "+pingTime);
        if (pingTime > 0) {
            handler.postDelayed(pingRunnable, pingTime);
        }
    }

    private void schedulePositionUpdate() {
        handler.postDelayed(positionUpdater, 2000);
    }

    private void cancelPing() {
        handler.removeCallbacks(pingRunnable);
    }

    private void cancelPositionUpdate() {
        // Saves only when the episode is fully known; position is in ms and is cut to whole
        // seconds, so 125,900 ms is stored as 125.
        if (episodeId != 0 && episodeGuid != null && episodeDuration > 0) {
            Log.d("MediaCompanion", "cancelPositionUpdate with episode "+episodeId+" at "+position+" / "+episodeDuration+" ("+episodeGuid+")");

            playerController.saveEpisodeDuration(episodeGuid, episodeDuration);
            PodcastListen podcastListen = PodcastListen.create(episodeId, (int) (position / 1000));
            podcastRepository.k0(podcastListen);
            episodeId = 0;
        } else {
            Log.d("MediaCompanion", "cancelPositionUpdate with no episode: "+episodeId+", "+episodeDuration+", "+episodeGuid);
        }

        // The timer is removed in both branches.
        handler.removeCallbacks(positionUpdater);
    }

    private void updatePosition() {
        if (episodeGuid != null && playerController != null && episodeDuration > 0) {
            position = playerController.getPosition();
            // Positions under 15 s are not saved. With a duration of 600,000 ms, position 500,000
            // is saved as is, but 590,000 gives 605,000 > 600,000, so 0 is saved.
            if (position >= 15000) {
                // Within the last 15 seconds the saved position goes back to 0.
                playerController.saveEpisodePosition(episodeGuid, position + 15000 <= episodeDuration ? position : 0);
            }
            // Rescheduled every 2 s whether or not a position was saved.
            schedulePositionUpdate();
        }
    }

    /**
     * Content observer that watches the music stream volume and pauses playback of type 1 when it is muted.
     */
    private class VolumeObserver extends ContentObserver {
        private final AudioManager audioManager;
        /**
         * Last music-stream volume seen; it is set in the constructor and then changed only in
         * onChange.
         */
        private int volume;

        VolumeObserver(Context context, Handler handler) {
            super(handler);
            audioManager = (AudioManager) context.getSystemService(AUDIO_SERVICE);
            if(audioManager != null) {
                volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
        }

        int getVolume() {
            return volume;
        }

        @Override
        public void onChange(boolean z) {
            // The one-argument form forwards with a null uri so both overloads share one path.
            this.onChange(z, null);
        }

        @Override
        public void onChange(boolean z, Uri uri) {
            Log.d("MediaCompanion", "VolumeContentObserver.onChange: "+uri);
            if (audioManager == null) {
                return;
            }

            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Settings changes that leave the music volume as it was are ignored.
            if (currentVolume != volume) { // Volume changed
                Log.d("MediaCompanion", "VolumeContentObserver detected volume change: "+volume+" -> "+currentVolume);
                volume = currentVolume;
                // Pauses only on a change down to 0 while the playback type is 1.
                if(currentVolume == 0 && playerController.getPlaybackType() == 1) {
                    // Volume was muted
                    playerController.pause();
                }
            }
        }
    }
}
