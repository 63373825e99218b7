// Stand-in for the project maker's media library (not in the tree): what the Application hands to
// service.MediaService. The user agent goes with every stream request; handled player errors go to
// the logger. The stand-in service streams through the OkHttpClient (service.OkHttpSource).
package com.quavaren.media.companion;

import okhttp3.OkHttpClient;

public interface MediaFeatureProvider {
    String provideUserAgent();

    OkHttpClient provideOkHttpClient();

    MediaLogger provideMediaLogger();

    interface MediaLogger {
        void onHandledException(Exception exception);
    }
}
