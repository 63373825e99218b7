// Stand-in for the project maker's media library (not in the tree): the base of the app's companion
// service. service.MediaService binds it (the Intent from MediaCompanionApplication) when it is
// created and tells it when it goes away.
package com.quavaren.media.companion;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.lifecycle.LifecycleService;

import com.quavaren.media.service.MediaService;

public abstract class MediaCompanionService extends LifecycleService {
    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        return binder;
    }

    public void onBoundToMediaService(MediaService mediaService) {
    }

    public void onMediaServiceDestroyed(MediaService mediaService) {
    }

    /** What onBind returns: MediaService reaches the companion through it. */
    public final class LocalBinder extends Binder {
        public MediaCompanionService getService() {
            return MediaCompanionService.this;
        }
    }
}
