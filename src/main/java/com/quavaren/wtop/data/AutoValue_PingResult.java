/*
 * Reads and writes the JSON object for PingResult, which holds a uuid string, a ListeningStats
 * value, and lists of notifications, rewards, sweepstakes and contests. Every delegate is wrapped
 * in nullSafe, and every field is optional in both directions: fromJson leaves absent keys as
 * null, and toJson omits any key whose getter returns null. The nested types are resolved through
 * Moshi in the constructor, so Moshi must be able to supply their adapters when MoshiJsonAdapter
 * is built.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

final class AutoValue_PingResult extends $AutoValue_PingResult {

    AutoValue_PingResult(
            String uuid,
            ListeningStats stats,
            List<Notification> notifications,
            List<Reward> rewards,
            List<Contest> sweepstakes,
            List<Contest> contests) {
        super(uuid, stats, notifications, rewards, sweepstakes, contests);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<PingResult> {

        private final JsonAdapter<String> uuidAdapter;
        private final JsonAdapter<ListeningStats> statsAdapter;
        private final JsonAdapter<List<Notification>> notificationsAdapter;
        private final JsonAdapter<List<Reward>> rewardsAdapter;
        private final JsonAdapter<List<Contest>> sweepstakesAdapter;
        private final JsonAdapter<List<Contest>> contestsAdapter;

        /**
         * Positions 0 to 5 are the case labels in fromJson; sweepstakes and contests share the
         * Contest element type, so only their position here tells them apart.
         */
        private static final String[] NAMES = new String[]{
                "uuid",
                "stats",
                "notifications",
                "rewards",
                "sweepstakes",
                "contests",
        };


        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public MoshiJsonAdapter(Moshi moshi) {
            // Because each adapter is wrapped in nullSafe, a JSON null under any key, such as
            // "stats":null, reads as a null field instead of reaching the ListeningStats adapter.
            this.uuidAdapter = adapter(moshi, String.class).nullSafe();
            this.statsAdapter = adapter(moshi, ListeningStats.class).nullSafe();
            this.notificationsAdapter = adapter(moshi, Types.newParameterizedType(List.class, Notification.class)).nullSafe();
            this.rewardsAdapter = adapter(moshi, Types.newParameterizedType(List.class, Reward.class)).nullSafe();
            this.sweepstakesAdapter = adapter(moshi, Types.newParameterizedType(List.class, Contest.class)).nullSafe();
            this.contestsAdapter = adapter(moshi, Types.newParameterizedType(List.class, Contest.class)).nullSafe();
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public PingResult fromJson(JsonReader reader) throws IOException {
            reader.beginObject();

            // A key missing from the payload stays null here, so code that uses the result must
            // handle null stats and null lists.
            String uuid = null;
            ListeningStats stats = null;
            List<Notification> notifications = null;
            List<Reward> rewards = null;
            List<Contest> sweepstakes = null;
            List<Contest> contests = null;


            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {

                    case 0: {
                        uuid = uuidAdapter.fromJson(reader);
                    } break;

                    case 1: {
                        stats = statsAdapter.fromJson(reader);
                    } break;

                    case 2: {
                        notifications = notificationsAdapter.fromJson(reader);
                    } break;

                    case 3: {
                        rewards = rewardsAdapter.fromJson(reader);
                    } break;

                    case 4: {
                        sweepstakes = sweepstakesAdapter.fromJson(reader);
                    } break;

                    case 5: {
                        contests = contestsAdapter.fromJson(reader);
                    } break;

                    // Keys outside NAMES are stepped over, name first and then value, so extra
                    // keys in a response do not stop parsing.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                    } break;
                }
            }
            reader.endObject();
            return new AutoValue_PingResult(
                    uuid,
                    stats,
                    notifications,
                    rewards,
                    sweepstakes,
                    contests);
        }

        @Override
        public void toJson(JsonWriter writer, PingResult object) throws IOException {
            // Each field follows the same steps of fetch, null test, then name and value, so an
            // object whose six getters all return null is written as {}.
            writer.beginObject();

            String uuid = object.getUuid();
            if (uuid != null) {
                writer.name("uuid");
                uuidAdapter.toJson(writer, uuid);
            }

            ListeningStats stats = object.getStats();
            if (stats != null) {
                writer.name("stats");
                statsAdapter.toJson(writer, stats);
            }

            List<Notification> notifications = object.getNotifications();
            if (notifications != null) {
                writer.name("notifications");
                notificationsAdapter.toJson(writer, notifications);
            }

            List<Reward> rewards = object.getRewards();
            if (rewards != null) {
                writer.name("rewards");
                rewardsAdapter.toJson(writer, rewards);
            }

            List<Contest> sweepstakes = object.getSweepstakes();
            if (sweepstakes != null) {
                writer.name("sweepstakes");
                sweepstakesAdapter.toJson(writer, sweepstakes);
            }

            List<Contest> contests = object.getContests();
            if (contests != null) {
                writer.name("contests");
                contestsAdapter.toJson(writer, contests);
            }

            writer.endObject();
        }
    }
}
