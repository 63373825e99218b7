/*
 * Response to a ping, parsed by an AutoValue-generated Moshi adapter: an identifier, listening
 * stats, and lists of contests, sweepstakes, rewards and notifications. Sweepstakes reuse the
 * Contest type.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class PingResult {

    public static JsonAdapter<PingResult> jsonAdapter(Moshi moshi) {
        return new AutoValue_PingResult.MoshiJsonAdapter(moshi);
    }

    public abstract String getUuid();

    public abstract ListeningStats getStats();

    public abstract List<Contest> getContests();
    public abstract List<Contest> getSweepstakes();

    public abstract List<Reward> getRewards();

    public abstract List<Notification> getNotifications();

}
