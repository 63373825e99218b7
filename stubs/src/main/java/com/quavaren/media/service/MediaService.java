// Stand-in for the project maker's media library (not in the tree): a small working media service.
// It owns one ExoPlayer and one MediaSessionCompat. In-process clients bind it (LocalBinder) and
// drive the player; the session follows the player (state, position, speed, the current item's
// metadata) so that media controllers (the car and voice browser) see it, and its controls act on
// the player. It binds the app's companion service (MediaCompanionApplication) while it runs, and
// hands play requests by media id or search to the registered MediaSessionDelegate.
package com.quavaren.media.service;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ServiceCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.quavaren.media.companion.MediaCompanionApplication;
import com.quavaren.media.companion.MediaCompanionService;
import com.quavaren.media.companion.MediaFeatureProvider;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class MediaService extends Service {
    private static final String CHANNEL_ID = "com.quavaren.media.playback";
    private static final int NOTIFICATION_ID = 0x6d656469;
    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SEEK_TO
            | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            | PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
            | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
            | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH;

    /** Set and read on the main thread, like the session's callbacks. */
    private static MediaSessionDelegate mediaSessionDelegate;

    private final IBinder binder = new LocalBinder();
    private final MutableStateFlow<PlaybackStateCompat> playbackState = StateFlowKt.MutableStateFlow(null);
    private ExoPlayer player;
    private MediaSessionCompat mediaSession;
    private MediaFeatureProvider.MediaLogger logger;
    /** Shown as the session's error until the player's next state change. */
    private String errorMessage;
    private boolean started;
    private boolean foreground;
    private boolean companionBound;
    private MediaCompanionService companion;

    /** Registers the app's handler of play requests by media id or search; null removes it. */
    public static void setMediaSessionDelegate(MediaSessionDelegate delegate) {
        mediaSessionDelegate = delegate;
    }

    /** The registered handler, which the session hands play requests by media id or search to. */
    public static MediaSessionDelegate getMediaSessionDelegate() {
        return mediaSessionDelegate;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public MediaSessionCompat getMediaSession() {
        return mediaSession;
    }

    /** The state last published on the session. */
    public StateFlow<PlaybackStateCompat> getPlaybackState() {
        return playbackState;
    }

    /** Publishes STATE_ERROR with this message until the player's next state change. */
    public void showError(String message) {
        errorMessage = message;
        publishState();
    }

    /** What onBind returns: in-process clients reach the service through it. */
    public final class LocalBinder extends Binder {
        public MediaService getService() {
            return MediaService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application application = getApplication();
        DataSource.Factory httpFactory = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        if (application instanceof MediaFeatureProvider) {
            MediaFeatureProvider provider = (MediaFeatureProvider) application;
            httpFactory = OkHttpSource.factory(provider.provideOkHttpClient(), provider.provideUserAgent());
            logger = provider.provideMediaLogger();
        }
        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, httpFactory)))
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                        .build(), true)
                .setHandleAudioBecomingNoisy(true)
                .build();
        player.addListener(playerListener);

        mediaSession = new MediaSessionCompat(this, "MediaService");
        mediaSession.setCallback(sessionCallback);
        mediaSession.setActive(true);
        publishState();

        if (application instanceof MediaCompanionApplication) {
            companionBound = bindService(((MediaCompanionApplication) application).getMediaCompanionIntent(),
                    companionConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (companion != null) {
            companion.onMediaServiceDestroyed(this);
            companion = null;
        }
        if (companionBound) {
            unbindService(companionConnection);
            companionBound = false;
        }
        mediaSession.setActive(false);
        mediaSession.release();
        player.removeListener(playerListener);
        player.release();
        super.onDestroy();
    }

    private final ServiceConnection companionConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder instanceof MediaCompanionService.LocalBinder) {
                companion = ((MediaCompanionService.LocalBinder) binder).getService();
                companion.onBoundToMediaService(MediaService.this);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            companion = null;
        }
    };

    private final MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            MediaSessionDelegate delegate = mediaSessionDelegate;
            if (delegate != null) {
                delegate.onPlayFromMediaId(mediaId, extras);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            MediaSessionDelegate delegate = mediaSessionDelegate;
            if (delegate != null) {
                delegate.onPlayFromSearch(query, extras);
            }
        }

        @Override
        public void onPlay() {
            if (player.getMediaItemCount() == 0) {
                return;
            }
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                player.prepare();
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekToDefaultPosition();
            }
            player.play();
        }

        @Override
        public void onPause() {
            player.pause();
        }

        @Override
        public void onStop() {
            player.stop();
        }

        @Override
        public void onSeekTo(long position) {
            player.seekTo(position);
        }

        @Override
        public void onSkipToNext() {
            player.seekToNextMediaItem();
        }

        @Override
        public void onSkipToPrevious() {
            player.seekToPreviousMediaItem();
        }

        @Override
        public void onSetPlaybackSpeed(float speed) {
            player.setPlaybackSpeed(speed);
        }
    };

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlayerError(PlaybackException error) {
            if (logger != null) {
                logger.onHandledException(error);
            }
        }

        @Override
        public void onEvents(Player player, Player.Events events) {
            if (events.contains(Player.EVENT_PLAYER_ERROR) && player.getPlayerError() != null) {
                errorMessage = player.getPlayerError().getMessage();
            } else if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
                errorMessage = null;
            }
            if (events.containsAny(Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_MEDIA_METADATA_CHANGED,
                    Player.EVENT_TIMELINE_CHANGED)) {
                publishMetadata();
            }
            publishState();
        }
    };

    /** The current item's id, title, artist, art and (once known) duration. */
    private void publishMetadata() {
        MediaItem item = player.getCurrentMediaItem();
        MediaMetadata meta = player.getMediaMetadata();
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        if (item != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.mediaId);
        }
        if (meta.title != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, meta.title.toString());
        }
        if (meta.artist != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, meta.artist.toString());
        }
        if (meta.artworkUri != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_ART_URI, meta.artworkUri.toString());
        }
        if (player.getDuration() != C.TIME_UNSET) {
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration());
        }
        mediaSession.setMetadata(builder.build());
    }

    private void publishState() {
        int state = sessionState();
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(state, player.getCurrentPosition(), player.getPlaybackParameters().speed);
        if (state == PlaybackStateCompat.STATE_ERROR) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, errorMessage);
        }
        PlaybackStateCompat playback = builder.build();
        mediaSession.setPlaybackState(playback);
        playbackState.setValue(playback);
        updateForeground(state);
    }

    private int sessionState() {
        if (errorMessage != null) {
            return PlaybackStateCompat.STATE_ERROR;
        }
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_READY:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
                return player.getMediaItemCount() > 0 ? PlaybackStateCompat.STATE_STOPPED : PlaybackStateCompat.STATE_NONE;
        }
    }

    /**
     * Playing or buffering keeps the service started and in the foreground; a pause leaves the
     * notification but not the foreground; anything else removes both and stops the service once
     * no client is bound.
     */
    private void updateForeground(int state) {
        if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING) {
            if (!started) {
                startService(new Intent(this, MediaService.class));
                started = true;
            }
            if (!foreground) {
                ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                foreground = true;
            }
        } else if (state == PlaybackStateCompat.STATE_PAUSED) {
            if (foreground) {
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH);
                foreground = false;
            }
        } else if (started) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
            foreground = false;
            started = false;
            stopSelf();
        }
    }

    private Notification buildNotification() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_LOW).setName("Playback").build());
        MediaMetadata meta = player.getMediaMetadata();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(meta.title)
                .setContentText(meta.artist)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mediaSession.getSessionToken()));
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }
}
