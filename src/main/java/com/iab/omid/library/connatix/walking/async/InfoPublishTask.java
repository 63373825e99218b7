/*
 * Serializes a JSON payload off the main path in doInBackground and, in onPostExecute, publishes
 * that text through publisher method a, together with this.e, to every registered ad session whose
 * id is in this.c. The base class's post-execute step runs after publishing.
 */
package com.iab.omid.library.connatix.walking.async;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashSet;

import org.json.JSONObject;

public class InfoPublishTask extends com.iab.omid.library.connatix.walking.async.a_2 {
    public InfoPublishTask(b_2.b_3 walkingListener, HashSet<String> adSessionIds, JSONObject json, long timestamp) {
        super(walkingListener, adSessionIds, json, timestamp);
    }

    private void publishToSessions(String json) {
        com.iab.omid.library.connatix.internal.c_2 sessionRegistry = com.iab.omid.library.connatix.internal.c_2.c();
        // If c_2.c() yields null, no session receives anything, but the base onPostExecute still
        // runs.
        if (sessionRegistry != null) {
            for (com.iab.omid.library.connatix.adsession.a_2 adSession : sessionRegistry.b()) {
                if (this.c.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().a(json, this.e);
                }
            }
        }
    }

    @Override
    protected String doInBackground(Object... params) {
        Object value = this.d;
        // Values that are not a JSONObject are published as their own toString text.
        if (!(value instanceof JSONObject)) {
            return value.toString();
        }
        JSONObject json = (JSONObject) value;
        return JSONObjectInstrumentation.toString(json);
    }

    @Override
    protected void onPostExecute(String json) {
        publishToSessions(json);
        // Publishing comes first, so sessions are updated before whatever the base class does on
        // completion.
        super.onPostExecute(json);
    }
}
