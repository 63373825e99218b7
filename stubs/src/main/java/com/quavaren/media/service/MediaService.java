// Stand-in for the project maker's media library (not in the tree): a small working media service.
// It owns one ExoPlayer and one MediaSessionCompat, answers MediaBrowserCompat clients with the
// session token, plays what the session's controls ask for, publishes the player's state on the
// session, binds the app's companion service (MediaCompanionApplication) while it runs, and hands
// play requests by media id or search to the registered MediaSessionDelegate.
package com.quavaren.media.service;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ServiceCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.quavaren.media.companion.MediaCompanionApplication;
import com.quavaren.media.companion.MediaCompanionService;
import com.quavaren.media.companion.MediaFeatureProvider;

import java.util.Collections;
import java.util.List;

public class MediaService extends MediaBrowserServiceCompat {
    /** Custom action: stop and show the message in EXTRA_MESSAGE as the session's error. */
    public static final String ACTION_ERROR = "com.quavaren.media.action.ERROR";
    public static final String EXTRA_MESSAGE = "com.quavaren.media.extra.MESSAGE";

    private static final String ROOT_ID = "com.quavaren.media.root";
    private static final String CHANNEL_ID = "com.quavaren.media.playback";
    private static final int NOTIFICATION_ID = 0x6d656469;
    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SEEK_TO
            | PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
            | PlaybackStateCompat.ACTION_PLAY_FROM_URI
            | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
            | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH;

    /** Set and read on the main thread, like the session's callbacks. */
    private static MediaSessionDelegate mediaSessionDelegate;

    private ExoPlayer player;
    private MediaSessionCompat session;
    private MediaFeatureProvider.MediaLogger logger;
    private MediaMetadataCompat metadata = new MediaMetadataCompat.Builder().build();
    /** Set by a player error or ACTION_ERROR until the next playFromUri. */
    private String errorMessage;
    private boolean started;
    private boolean foreground;
    private boolean companionBound;
    private MediaCompanionService companion;

    /** Registers the app's handler of play requests by media id or search; null removes it. */
    public static void setMediaSessionDelegate(MediaSessionDelegate delegate) {
        mediaSessionDelegate = delegate;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application application = getApplication();
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        if (application instanceof MediaFeatureProvider) {
            MediaFeatureProvider provider = (MediaFeatureProvider) application;
            httpFactory.setUserAgent(provider.provideUserAgent());
            logger = provider.provideMediaLogger();
        }
        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, httpFactory)))
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                        .build(), true)
                .setHandleAudioBecomingNoisy(true)
                .build();
        player.addListener(playerListener);

        session = new MediaSessionCompat(this, "MediaService");
        session.setCallback(sessionCallback);
        session.setActive(true);
        setSessionToken(session.getSessionToken());
        publishState();

        if (application instanceof MediaCompanionApplication) {
            companionBound = bindService(((MediaCompanionApplication) application).getMediaCompanionIntent(),
                    companionConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot(ROOT_ID, null);
    }

    /** Content is browsed through the app's own browser service; this one lists nothing. */
    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(Collections.emptyList());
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
        session.setActive(false);
        session.release();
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
        public void onPlayFromUri(Uri uri, Bundle extras) {
            errorMessage = null;
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, uri.toString());
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String) {
                        builder.putString(key, (String) value);
                    } else if (value instanceof Long) {
                        builder.putLong(key, (Long) value);
                    }
                }
            }
            metadata = builder.build();
            session.setMetadata(metadata);
            player.setMediaItem(MediaItem.fromUri(uri));
            player.prepare();
            player.play();
        }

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
            errorMessage = null;
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                player.prepare();
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekTo(0);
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
        public void onSetPlaybackSpeed(float speed) {
            player.setPlaybackSpeed(speed);
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            if (ACTION_ERROR.equals(action)) {
                player.stop();
                errorMessage = extras != null ? extras.getString(EXTRA_MESSAGE) : null;
                if (errorMessage == null) {
                    errorMessage = "";
                }
                publishState();
            }
        }
    };

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlayerError(PlaybackException error) {
            errorMessage = error.getMessage();
            if (logger != null) {
                logger.onHandledException(error);
            }
        }

        @Override
        public void onEvents(Player player, Player.Events events) {
            long duration = player.getDuration();
            if (duration != C.TIME_UNSET
                    && duration != metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)) {
                metadata = new MediaMetadataCompat.Builder(metadata)
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                        .build();
                session.setMetadata(metadata);
            }
            publishState();
        }
    };

    private void publishState() {
        int state = sessionState();
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(state, player.getCurrentPosition(), player.getPlaybackParameters().speed);
        if (state == PlaybackStateCompat.STATE_ERROR) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, errorMessage);
        }
        session.setPlaybackState(builder.build());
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
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                .setContentText(metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(session.getSessionToken()));
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }
}
