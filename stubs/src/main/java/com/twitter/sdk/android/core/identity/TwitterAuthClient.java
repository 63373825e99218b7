// Stand-in for the Twitter SDK's sign-in flow (see com.twitter.sdk.android.core.TwitterCore): the
// sign-in service is not rebuilt, so every authorize call reports a failure and signs nobody in.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Twitter sign-in is not available in this build"));
    }
}
