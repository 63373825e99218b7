// Stand-in for the project maker's media library (not in the tree): the app's handler for play
// requests that name content rather than a stream (by media id or by a spoken search).
// MediaService hands them to the delegate registered with MediaService.setMediaSessionDelegate.
package com.quavaren.media.service;

import android.os.Bundle;

public class MediaSessionDelegate {
    /** Returns whether the request was handled. */
    public boolean onPlayFromMediaId(String mediaId, Bundle extras) {
        return false;
    }

    /** Returns whether the request was handled. */
    public boolean onPlayFromSearch(String query, Bundle extras) {
        return false;
    }
}
