/*
 * Like the info task, this task serializes a JSON payload and publishes it to the registered ad
 * sessions whose ids are in this.c, but it uses publisher method b. It first checks c_2.h(this.d,
 * b.a()); when that returns true, it returns null and nothing is sent. b.a(this.d) is only called
 * once that check has returned false.
 */
package com.iab.omid.library.connatix.walking.async;

import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashSet;

import org.json.JSONObject;

public class StatePublishTask extends com.iab.omid.library.connatix.walking.async.a_2 {
    public StatePublishTask(b_2.b_3 walkingListener, HashSet<String> adSessionIds, JSONObject json, long timestamp) {
        super(walkingListener, adSessionIds, json, timestamp);
    }

    private void publishToSessions(String json) {
        com.iab.omid.library.connatix.internal.c_2 sessionRegistry = com.iab.omid.library.connatix.internal.c_2.c();
        if (sessionRegistry != null) {
            for (com.iab.omid.library.connatix.adsession.a_2 adSession : sessionRegistry.b()) {
                if (this.c.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().b(json, this.e);
                }
            }
        }
    }

    @Override
    protected String doInBackground(Object... params) {
        // A null result here is what onPostExecute later treats as "nothing to publish".
        if (com.iab.omid.library.connatix.utils.c_2.h(this.d, b.a())) {
            return null;
        }
        // Called only after the check above fails, so b.a sees this.d only on the path that goes
        // on to publish.
        b.a(this.d);
        Object value = this.d;
        if (!(value instanceof JSONObject)) {
            return value.toString();
        }
        JSONObject json = (JSONObject) value;
        return JSONObjectInstrumentation.toString(json);
    }

    @Override
    protected void onPostExecute(String json) {
        // isEmpty catches both the null from the skipped case and an empty string, yet
        // super.onPostExecute runs in every case.
        if (!TextUtils.isEmpty(json)) {
            publishToSessions(json);
        }
        super.onPostExecute(json);
    }
}
