/*
 * Holds a station's app settings as nine values and converts them to and from a JSON object whose
 * keys all start with "hll-". The value class only passes its nine arguments up to its parent
 * constructor, and MoshiJsonAdapter does the conversion. On reading, each known key is matched by
 * its position in NAMES and routed to that field's adapter, and the collected locals go to the
 * constructor once the object closes. On writing, the first six values are always emitted under
 * their keys, but the last three are left out when null, so a written object can lack those three
 * keys.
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

final class AutoValue_AppConfig extends $AutoValue_AppConfig {

    /**
     * Takes the values in the same order that NAMES lists their JSON keys, and hands them to the
     * parent unchanged; fromJson depends on this order when it builds the value.
     */
    AutoValue_AppConfig(
            String stationName,
            String splashImage,
            List<NotificationCategory> notificationCategoryList,
            String rewardsEnabledString,
            String sweepstakesEnabledString,
            String contestsEnabledString,
            String alexaDeepLinkUrl,
            String smartSpeakerEnabled,
            String alexaHelpPageUrl) {
        super(stationName, splashImage, notificationCategoryList, rewardsEnabledString, sweepstakesEnabledString, contestsEnabledString, alexaDeepLinkUrl, smartSpeakerEnabled, alexaHelpPageUrl);
    }

    /**
     * Converts AppConfig to and from JSON with one sub-adapter per field. Each sub-adapter is
     * fetched once from the given Moshi in the constructor and then reused for every read and
     * write.
     */
    public static final class MoshiJsonAdapter extends JsonAdapter<AppConfig> {
        /**
         * The array order is the contract with fromJson: selectName returns the index of the
         * matched entry, so index 0 must stay the station name key and index 8 the help page key
         * to line up with the switch cases. toJson repeats these strings as literals, so renaming
         * a key means changing both places.
         */
        private static final String[] NAMES = {"hll-station-name", "hll-mobile-splash-image", "hll-notification-categories", "hll-rewards-enabled", "hll-sweepstakes-enabled", "hll-contests-enabled", "hll-alexa-deep-link-url", "hll-smartspeaker-enabled", "hll-alexa-help-page-url"};

        /**
         * Built once from NAMES, so every call to fromJson matches keys against the same prepared
         * set.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> stationNameAdapter;
        private final JsonAdapter<String> splashImageAdapter;
        private final JsonAdapter<List<NotificationCategory>> notificationCategoryListAdapter;
        private final JsonAdapter<String> rewardsEnabledStringAdapter;
        private final JsonAdapter<String> sweepstakesEnabledStringAdapter;
        private final JsonAdapter<String> contestsEnabledStringAdapter;
        private final JsonAdapter<String> alexaDeepLinkUrlAdapter;
        private final JsonAdapter<String> smartSpeakerEnabledAdapter;
        private final JsonAdapter<String> alexaHelpPageUrlAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.stationNameAdapter = adapter(moshi, String.class);
            this.splashImageAdapter = adapter(moshi, String.class);
            // The parameterized type describes List<NotificationCategory>, so Moshi supplies a
            // list adapter that reads each array element as a NotificationCategory.
            this.notificationCategoryListAdapter = adapter(moshi, Types.newParameterizedType(List.class, NotificationCategory.class));
            this.rewardsEnabledStringAdapter = adapter(moshi, String.class);
            this.sweepstakesEnabledStringAdapter = adapter(moshi, String.class);
            this.contestsEnabledStringAdapter = adapter(moshi, String.class);
            // Only the three trailing fields are wrapped with nullSafe, which reads a JSON null as
            // a Java null. These are the same three fields that toJson omits when they are null.
            this.alexaDeepLinkUrlAdapter = adapter(moshi, String.class).nullSafe();
            this.smartSpeakerEnabledAdapter = adapter(moshi, String.class).nullSafe();
            this.alexaHelpPageUrlAdapter = adapter(moshi, String.class).nullSafe();
        }

        /**
         * Expects the reader to be positioned at a JSON object and consumes it completely. A key
         * that never appears leaves its field null. A key that appears twice keeps the later
         * value, because each case overwrites its local. For example,
         * {"hll-station-name":"A","hll-station-name":"B"} yields station name B, with the other
         * eight values null.
         */
        @Override
        public AppConfig fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String stationName_ = null;
            String splashImage_ = null;
            List<NotificationCategory> notificationCategoryList_ = null;
            String rewardsEnabledString_ = null;
            String sweepstakesEnabledString_ = null;
            String contestsEnabledString_ = null;
            String alexaDeepLinkUrl_ = null;
            String smartSpeakerEnabled_ = null;
            String alexaHelpPageUrl_ = null;
            // Each pass consumes one name and its value, so the loop ends exactly at the object's
            // closing brace.
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0: {
                        stationName_ = this.stationNameAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        splashImage_ = this.splashImageAdapter.fromJson(reader);
                        break;
                    }
                    case 2: {
                        notificationCategoryList_ = this.notificationCategoryListAdapter.fromJson(reader);
                        break;
                    }
                    case 3: {
                        rewardsEnabledString_ = this.rewardsEnabledStringAdapter.fromJson(reader);
                        break;
                    }
                    case 4: {
                        sweepstakesEnabledString_ = this.sweepstakesEnabledStringAdapter.fromJson(reader);
                        break;
                    }
                    case 5: {
                        contestsEnabledString_ = this.contestsEnabledStringAdapter.fromJson(reader);
                        break;
                    }
                    case 6: {
                        alexaDeepLinkUrl_ = this.alexaDeepLinkUrlAdapter.fromJson(reader);
                        break;
                    }
                    case 7: {
                        smartSpeakerEnabled_ = this.smartSpeakerEnabledAdapter.fromJson(reader);
                        break;
                    }
                    case 8: {
                        alexaHelpPageUrl_ = this.alexaHelpPageUrlAdapter.fromJson(reader);
                        break;
                    }
                    case -1: {
                        // Unknown name: skip it and its value
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace, which leaves the reader just after this object for any
            // enclosing adapter.
            reader.endObject();
            return new AutoValue_AppConfig(
                    stationName_,
                    splashImage_,
                    notificationCategoryList_,
                    rewardsEnabledString_,
                    sweepstakesEnabledString_,
                    contestsEnabledString_,
                    alexaDeepLinkUrl_,
                    smartSpeakerEnabled_,
                    alexaHelpPageUrl_);
        }

        /**
         * Writes the six leading keys unconditionally, handing even a null value to its adapter.
         * Each of the three trailing keys is written only when its getter returns non-null, so
         * reading the output back gives null for any omitted field.
         */
        @Override
        public void toJson(JsonWriter writer, AppConfig value) throws IOException {
            writer.beginObject();
            writer.name("hll-station-name");
            this.stationNameAdapter.toJson(writer, value.getStationName());
            writer.name("hll-mobile-splash-image");
            this.splashImageAdapter.toJson(writer, value.getSplashImage());
            writer.name("hll-notification-categories");
            this.notificationCategoryListAdapter.toJson(writer, value.getNotificationCategoryList());
            writer.name("hll-rewards-enabled");
            this.rewardsEnabledStringAdapter.toJson(writer, value.getRewardsEnabledString());
            writer.name("hll-sweepstakes-enabled");
            this.sweepstakesEnabledStringAdapter.toJson(writer, value.getSweepstakesEnabledString());
            writer.name("hll-contests-enabled");
            this.contestsEnabledStringAdapter.toJson(writer, value.getContestsEnabledString());
            // The getter is read once into a local, so the null check and the written value always
            // agree.
            String alexaDeepLinkUrl = value.getAlexaDeepLinkUrl();
            if (alexaDeepLinkUrl != null) {
                writer.name("hll-alexa-deep-link-url");
                this.alexaDeepLinkUrlAdapter.toJson(writer, alexaDeepLinkUrl);
            }
            String smartSpeakerEnabled = value.getSmartSpeakerEnabled();
            if (smartSpeakerEnabled != null) {
                writer.name("hll-smartspeaker-enabled");
                this.smartSpeakerEnabledAdapter.toJson(writer, smartSpeakerEnabled);
            }
            String alexaHelpPageUrl = value.getAlexaHelpPageUrl();
            if (alexaHelpPageUrl != null) {
                writer.name("hll-alexa-help-page-url");
                this.alexaHelpPageUrlAdapter.toJson(writer, alexaHelpPageUrl);
            }
            writer.endObject();
        }

        /**
         * Returns a raw JsonAdapter so the result can be assigned to each typed field without a
         * cast. Java does not check that the Type passed in matches the field it is assigned to.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
