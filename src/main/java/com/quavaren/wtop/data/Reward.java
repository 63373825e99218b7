/*
 * Defines an immutable reward record and the Moshi adapters that turn it into JSON and back, with
 * nested value types for map locations, promo-code settings, listen-and-win settings and daily
 * time slots. Reward.jsonAdapter returns a hand-written adapter that matches each JSON key by its
 * position in a names table, collects the values into locals, and then builds the value object in
 * one constructor call; nested objects mostly go through adapters resolved from the same Moshi
 * instance. Once built, a reward is classified only by comparing its type string with fixed
 * constants, and those is* predicates drive getLocations, compareTo and the profile and promo
 * checks. Location and time data arrive in JSON shapes that differ from the model, so they are
 * reshaped on read and reshaped back on write. A Geolocation caches its parsed LatLng, and
 * PromoCodeFields keeps a local notification override that takes precedence over the parsed flag.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.maps.model.LatLng;
import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rb.a_2;

import td.c_2;

/**
 * Immutable reward value whose properties are the abstract getters below; instances are created by
 * MoshiJsonAdapter.fromJson or copied in withAdvancedPromoNotificationsEnabled. Natural ordering
 * groups rewards by category rather than by any numeric field.
 */
@AutoValue
public abstract class Reward implements Comparable<Reward>, Parcelable {

    public static final String SOURCE_CAROUSEL = "LOG_APCS";
    public static final String SOURCE_NOTIFICATION = "LOG_APPH";
    public static final String SOURCE_OTHER = "LOG_APGN";

    /**
     * Values of the JSON type field. Each is* predicate compares with equals against one of these,
     * so matching is exact and case-sensitive: a type of "Daily" or " daily" matches none of them
     * and isKnownType returns false.
     */
    private static final String TYPE_DAILY = "daily";
    private static final String TYPE_WEEKLY = "weekly";
    private static final String TYPE_MONTHLY = "monthly";
    private static final String TYPE_ALL_TIME = "alltime";
    private static final String TYPE_APP_ONLY = "app";
    private static final String TYPE_SMART_SPEAKER = "smartspeaker";
    private static final String TYPE_GEOLOCATION = "geolocation";
    private static final String TYPE_QR_CODE = "qrcode";
    private static final String TYPE_PROMO_CODE = "promocode";
    private static final String TYPE_DMR = "listen-and-win";

    /**
     * Expects seconds and an RFC 822 numeric offset at the end (the Z letter). Text that does not
     * match the pattern makes parse throw ParseException, which getExpirationDate turns into null.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());

    public abstract int getId();
    public abstract String getTitle();
    public abstract String getPhoto();
    public abstract String getType();
    public abstract int getHours();
    /**
     * Both content and description may be absent; getDescription decides which one is shown, so
     * callers should not read these two directly.
     */
    @Nullable
    @Json (name = "content")
    abstract String getContentString();
    @Nullable
    @Json (name = "description")
    abstract String getDescriptionString();
    /**
     * Kept as the raw server text; getExpirationDate parses it on every call rather than storing a
     * Date.
     */
    @Json (name = "expiration")
    abstract String getExpirationString();
    @Json (name = "isDailyFrequency")
    public abstract boolean isDailyFrequency();
    public abstract boolean isEntered();
    public abstract boolean isAchieved();
    public abstract int getEntries();
    public abstract int getAvailable();
    @Nullable
    public abstract String getRulesUrl();
    /**
     * Package-private on purpose: callers reach it through getRawRequirement and getRequirement,
     * which both replace null with an empty string.
     */
    abstract String getHoursMessage();
    public abstract int getTotalWinners();
    public abstract int getTotalEntries();
    @Nullable
    public abstract List<ExtraField> getExtraFields();
    public abstract boolean isFeatured();
    public abstract boolean isAppIsFeatured();
    @Nullable
    public abstract String getAppMessageNotLoggedIn();
    @Nullable
    public abstract String getAppMessageLoggedIn();
    @Nullable @Json(name = "promocodeFields")
    public abstract PromoCodeFields getPromoCodeFields();
    @Nullable
    public abstract ListenAndWinFields getListenAndWinFields();

    /**
     * Only one of these two lists is used, depending on the type: getLocations reads geolocation
     * for geolocation rewards and qrcodeLocation for QR-code rewards.
     */
    @Nullable
    public abstract List<Geolocation> getGeolocation();
    @Nullable
    public abstract List<QrCodeLocation> getQrcodeLocation();

    /**
     * Prefers description and falls back to content when description is null or has length 0.
     * Example: description "" and content "Win a prize" returns "Win a prize"; if content is also
     * null the result is null.
     */
    public CharSequence getDescription() {
        String contents = getDescriptionString();
        if (contents == null || contents.length() == 0) {
            contents = getContentString();
        }
        return contents;
    }

    /**
     * Parses on every call using the shared pattern; text that the pattern rejects yields null
     * instead of an exception, so callers must handle a missing expiry.
     */
    @Nullable
    public Date getExpirationDate() {
        try {
            return DATE_FORMAT.parse(getExpirationString());
        } catch (ParseException e) {
            // Do nothing
        }

        return null;
    }

    /**
     * Normalises both location kinds into one Geolocation list. A geolocation reward returns its
     * stored list as is, or an empty list when it is null. A QR-code reward gets a new list with
     * each entry converted by toGeolocation. Every other type, and a QR-code reward with a null
     * list, gets Collections.emptyList, which cannot be added to.
     */
    public List<Geolocation> getLocations() {
        if (isGeolocation()) {
            List<Geolocation> locations = getGeolocation();
            return locations == null ? Collections.emptyList() : locations;
        } else if (isQrCode()) {
            List<QrCodeLocation> locations = getQrcodeLocation();
            if (locations != null) {
                List<Geolocation> geolocation = new ArrayList<>(locations.size());
                for (QrCodeLocation location : locations) {
                    geolocation.add(location.toGeolocation());
                }
                return geolocation;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Unformatted message about how to win this reward.
     */
    public CharSequence getRawRequirement() {
        // A missing hours message becomes an empty string so callers never receive null.
        final String hoursString = getHoursMessage();
        return hoursString == null ? "": hoursString;
    }

    /**
     * Same null rule as getRawRequirement; a non-null message is passed to a_2.a and that result
     * to c_2.a, while a null message short-circuits to "" without calling either.
     */
    public CharSequence getRequirement() {
        final String hoursString = getHoursMessage();
        return hoursString == null ? "": c_2.a(a_2.a(hoursString));
    }

    /**
     * True only for a non-null list with at least one element.
     */
    public boolean hasExtraFields() {
        List<ExtraField> extras = getExtraFields();
        return extras != null && extras.size() > 0;
    }

    /**
     * All three checks must hold: type promocode, promo fields present, and their own type equal
     * to "advanced". A promocode reward whose promo fields were absent in JSON returns false
     * rather than throwing.
     */
    public boolean isAdvancedPromoCode() {
        return TYPE_PROMO_CODE.equals(getType()) && getPromoCodeFields() != null &&
                getPromoCodeFields().isAdvanced();
    }

    public boolean isAllTime() {
        return TYPE_ALL_TIME.equals(getType());
    }

    public boolean isAppOnly() {
        return TYPE_APP_ONLY.equals(getType());
    }

    /**
     * True for every type except geolocation and qrcode, which includes null, unknown and
     * listen-and-win types.
     */
    public boolean isCompleteProfileRequired() {
        return !TYPE_GEOLOCATION.equals(getType()) && !TYPE_QR_CODE.equals(getType());
    }

    public boolean isDaily() {
        return TYPE_DAILY.equals(getType());
    }

    public boolean isDmr() {
        return TYPE_DMR.equals(getType());
    }

    public boolean isGeolocation() {
        return TYPE_GEOLOCATION.equals(getType());
    }

    /**
     * Lists all ten type constants; a null or unrecognised type string returns false because each
     * comparison calls equals on the constant.
     */
    public boolean isKnownType() {
        return isDaily() || isWeekly() || isMonthly() || isAllTime()
                || isAppOnly() || isSmartSpeaker() || isGeolocation() || isQrCode()
                || isPromoCode() || isDmr();
    }

    public boolean isMonthly() {
        return TYPE_MONTHLY.equals(getType());
    }

    public boolean isPromoCode() {
        return TYPE_PROMO_CODE.equals(getType());
    }

    public boolean isQrCode() {
        return TYPE_QR_CODE.equals(getType());
    }

    public boolean isSmartSpeaker() {
        return TYPE_SMART_SPEAKER.equals(getType());
    }

    /**
     * The four period-based types; app-only, location, promo and listen-and-win types are not time
     * based.
     */
    public boolean isTimeBased() {
        return isDaily() || isWeekly() || isMonthly() || isAllTime();
    }

    public boolean isWeekly() {
        return TYPE_WEEKLY.equals(getType());
    }

    /**
     * Produces a copy whose promo fields carry the new notification flag. It returns this when
     * there are no promo fields, or when withNotificationsEnabled returns the same instance
     * because the flag already matches; the reference comparison below relies on that. The check
     * does not look at isAdvanced, so it applies to any reward that has promo fields.
     */
    public Reward withAdvancedPromoNotificationsEnabled(boolean notificationsEnabled) {
        PromoCodeFields promoCodeFields = getPromoCodeFields();
        if (promoCodeFields != null) {
            PromoCodeFields newPromoCodeFields =
                    promoCodeFields.withNotificationsEnabled(notificationsEnabled);

            if (newPromoCodeFields != promoCodeFields) {
                // Argument order matches the constructor call in MoshiJsonAdapter.fromJson; every
                // property except the promo fields is passed through unchanged, and the last
                // argument is the replacement.
                return new AutoValue_Reward(getGeolocation(), getQrcodeLocation(), getId(),
                        getTitle(), getPhoto(), getType(), getHours(), getContentString(),
                        getDescriptionString(), getExpirationString(), isEntered(), isAchieved(),
                        getEntries(), getAvailable(), getRulesUrl(), getHoursMessage(),
                        getTotalWinners(), getTotalEntries(), getExtraFields(), isFeatured(),
                        isAppIsFeatured(), getAppMessageNotLoggedIn(), getAppMessageLoggedIn(),
                        isDailyFrequency(), getListenAndWinFields(), newPromoCodeFields);
            }
        }
        return this;
    }

    /**
     * Orders by category: featured first, then daily, weekly, monthly, all-time, app-only, smart
     * speaker, geolocation, QR code and promo code; everything else, including listen-and-win and
     * unknown types, compares equal. Each block decides as soon as either reward falls in its
     * category. Example: a featured weekly reward against a non-featured daily one returns -1 at
     * the first block, so the featured one sorts first whatever its type; two featured rewards
     * return 0 even when their types differ.
     */
    @Override
    public int compareTo(@NonNull Reward reward) {
        if (isFeatured()) {
            return reward.isFeatured() ? 0 : -1;
        } else if (reward.isFeatured()) {
            return 1;
        }

        if (isDaily()) {
            return reward.isDaily() ? 0 : -1;
        } else if (reward.isDaily()) {
            return 1;
        }

        if (isWeekly()) {
            return reward.isWeekly() ? 0 : -1;
        } else if (reward.isWeekly()) {
            return 1;
        }

        if (isMonthly()) {
            return reward.isMonthly() ? 0 : -1;
        } else if (reward.isMonthly()) {
            return 1;
        }

        if (isAllTime()) {
            return reward.isAllTime() ? 0 : -1;
        } else if (reward.isAllTime()) {
            return 1;
        }

        if (isAppOnly()) {
            return reward.isAppOnly() ? 0 : -1;
        } else if (reward.isAppOnly()) {
            return 1;
        }

        if (isSmartSpeaker()) {
            return reward.isSmartSpeaker() ? 0 : -1;
        } else if (reward.isSmartSpeaker()) {
            return 1;
        }

        if (isGeolocation()) {
            return reward.isGeolocation() ? 0 : -1;
        } else if (reward.isGeolocation()) {
            return 1;
        }

        if (isQrCode()) {
            return reward.isQrCode() ? 0 : -1;
        } else if (reward.isQrCode()) {
            return 1;
        }

        if (isPromoCode()) {
            return reward.isPromoCode() ? 0 : -1;
        } else if (reward.isPromoCode()) {
            return 1;
        }

        return 0;
    }

    /**
     * Builds a new MoshiJsonAdapter on each call; its constructor resolves every nested adapter
     * from the given Moshi instance.
     */
    public static JsonAdapter<Reward> jsonAdapter(Moshi moshi) {
        return new MoshiJsonAdapter(moshi);
    }

    public static class Geolocation implements Parcelable {

        @Json (name = "geolocation_label")
        private final String _label;

        @Json (name = "geolocation")
        private final String _address;

        @Json (name = "geolocation_lat")
        private final String _latitude;

        @Json (name = "geolocation_lng")
        private final String _longitude;

        /**
         * Cache for getLocation; null until the first call. Being transient, it is skipped by
         * Moshi's reflective serialisation, and writeToParcel does not write it, so an unparcelled
         * copy parses again.
         */
        private transient LatLng _location;

        Geolocation(String label, String address, String latitude, String longitude) {
            _label = label;
            _address = address;
            _latitude = latitude;
            _longitude = longitude;
        }

        public String getLabel() {
            return _label;
        }

        public String getAddress() {
            return _address;
        }

        /**
         * Parses latitude and longitude once and caches the result. Non-numeric text throws
         * NumberFormatException and a null string makes Double.parseDouble throw
         * NullPointerException; both log a warning and cache (0, 0). Example: latitude "abc"
         * yields LatLng(0.0, 0.0), and later calls return that cached value without logging again.
         */
        public LatLng getLocation() {
            if (_location == null) {
                try {
                    _location = new LatLng(Double.parseDouble(_latitude),
                            Double.parseDouble(_longitude));
                } catch (NumberFormatException | NullPointerException e) {
                    Log.w(Reward.class.getSimpleName(), "Unable to parse location for " + _label +
                            ": " + _latitude + ", " + _longitude);
                    _location = new LatLng(0d, 0d);
                }
            }
            return _location;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the four strings in the order label, address, latitude, longitude; CREATOR reads
         * them back in the same order, so both must change together.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(_label);
            parcel.writeString(_address);
            parcel.writeString(_latitude);
            parcel.writeString(_longitude);
        }

        /**
         * Rebuilds through the package-private constructor in the write order; the cached LatLng
         * starts empty again.
         */
        public static final Parcelable.Creator<Geolocation> CREATOR = new Parcelable.Creator<Geolocation>() {

            @Override
            public Geolocation createFromParcel(Parcel parcel) {
                return new Geolocation(parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString());
            }

            @Override
            public Geolocation[] newArray(int i) {
                return new Geolocation[i];
            }
        };
    }

    /* package */ static class QrCodeLocation implements Parcelable {

        /**
         * Carries the same four strings as Geolocation but under QR-code JSON keys; it exists only
         * so those keys can be read and then converted.
         */
        @Json (name = "qrcode_location_label")
        private final String _label;

        @Json (name = "qrcode_location")
        private final String _address;

        @Json (name = "qrcode_lat")
        private final String _latitude;

        @Json (name = "qrcode_lon")
        private final String _longitude;

        QrCodeLocation(String label, String address, String latitude, String longitude) {
            _label = label;
            _address = address;
            _latitude = latitude;
            _longitude = longitude;
        }

        /**
         * Copies the four strings into a new Geolocation so getLocations can return a single list
         * type; coordinate parsing and its (0, 0) fallback then happen in Geolocation.getLocation.
         */
        Geolocation toGeolocation() {
            return new Geolocation(_label, _address, _latitude, _longitude);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same field order as Geolocation.writeToParcel, and CREATOR below reads in that order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(_label);
            parcel.writeString(_address);
            parcel.writeString(_latitude);
            parcel.writeString(_longitude);
        }

        public static final Parcelable.Creator<QrCodeLocation> CREATOR = new Parcelable.Creator<QrCodeLocation>() {

            @Override
            public QrCodeLocation createFromParcel(Parcel parcel) {
                return new QrCodeLocation(parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString());
            }

            @Override
            public QrCodeLocation[] newArray(int i) {
                return new QrCodeLocation[i];
            }
        };
    }

    /**
     * Settings for promo-code rewards. Besides the parsed properties it holds a mutable local
     * notification override; being a plain field rather than an abstract property, it plays no
     * part in AutoValue's generated equals and hashCode.
     */
    @AutoValue
    public abstract static class PromoCodeFields implements Parcelable {

        public abstract String getType();

        /**
         * Kept as text; getTimeLimitMinutes converts it and maps bad values to zero.
         */
        @Json (name = "timeLimitMin")
        abstract String getTimeLimitMinutesString();

        /**
         * Null when datetimesWeb was not a JSON object, because PromoCodeTimesMoshiJsonAdapter
         * skips such values and returns null.
         */
        @Json (name = "datetimesWeb")
        @Nullable
        public abstract PromoCodeTimes getTimes();

        @Json (name = "allow_notification_checkbox")
        public abstract boolean isNotificationCheckboxAllowed();

        /**
         * The flag as parsed from JSON; isNotificationEnabled consults it only when no local
         * override has been set.
         */
        @Json (name = "enable_notifications")
        abstract boolean isNotificationEnabledInternal();

        /**
         * Null means no local choice has been made; once setNotificationEnabled runs,
         * isNotificationEnabled returns this value. PromoCodeFieldsMoshiJsonAdapter.toJson writes
         * the internal flag instead, so the override is not serialised.
         */
        private Boolean notificationEnabledLocal;

        @Json (name = "user_date_time_entries")
        @Nullable
        public abstract Map<String, List<String>> getUserEntries();

        public static JsonAdapter<PromoCodeFields> jsonAdapter(Moshi moshi) {
            return new PromoCodeFieldsMoshiJsonAdapter(moshi);
        }

        /**
         * Example: "15" gives 15; "abc", "" and a null string all throw NumberFormatException in
         * Integer.parseInt and give 0.
         */
        public int getTimeLimitMinutes() {
            try {
                return Integer.parseInt(getTimeLimitMinutesString());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public boolean isAdvanced() {
            return "advanced".equals(getType());
        }

        /**
         * A local override, even false, wins over the parsed flag; without one the parsed value is
         * returned.
         */
        public boolean isNotificationEnabled() {
            if (notificationEnabledLocal != null) {
                return notificationEnabledLocal;
            } else {
                return isNotificationEnabledInternal();
            }
        }

        /**
         * Mutates this instance in place, so every holder of this PromoCodeFields object,
         * including any Reward that references it, sees the new value.
         */
        public void setNotificationEnabled(boolean notificationEnabled) {
            notificationEnabledLocal = notificationEnabled;
        }

        /**
         * Compares against the parsed flag, not the local override, and returns this when they
         * already match, which Reward.withAdvancedPromoNotificationsEnabled detects by reference.
         * A new instance starts with no local override. Constructor arguments follow the order
         * PromoCodeFieldsMoshiJsonAdapter.fromJson uses, with the flag last.
         */
        public PromoCodeFields withNotificationsEnabled(boolean notificationsEnabled) {
            if (isNotificationEnabledInternal() == notificationsEnabled) {
                return this;
            }

            return new AutoValue_Reward_PromoCodeFields(getType(), getTimeLimitMinutesString(),
                    getTimes(), isNotificationCheckboxAllowed(), getUserEntries(),
                    notificationsEnabled);
        }

    }

    /**
     * Promo-code schedule as a map from date key to its sorted time strings plus a timezone
     * string; the map is built by PromoTimesMoshiJsonAdapter from a JSON array.
     */
    @AutoValue
    public abstract static class PromoCodeTimes implements Parcelable {

        @Json (name = "datetimes")
        public abstract Map<String, List<String>> getDateTimes();

        public abstract String getTimezone();

        public static JsonAdapter<PromoCodeTimes> jsonAdapter(Moshi moshi) {
            return new PromoCodeTimesMoshiJsonAdapter(moshi);
        }

    }

    /**
     * Listen-and-win registration copy, available daily time slots and the slots the user picked,
     * with notification settings.
     */
    @AutoValue
    public abstract static class ListenAndWinFields implements Parcelable {

        @Json (name = "registration_banner")
        public abstract String getRegistrationBanner();

        @Json (name = "registration_title")
        public abstract String getRegistrationTitle();

        @Json (name = "registration_description")
        public abstract String getRegistrationDescription();

        @Json (name = "consent_checkbox_copy")
        public abstract String getConsentLabel();

        @Json (name = "consent_statement")
        public abstract String getConsentTerms();

        @Json (name = "entry_message")
        public abstract String getEntryMessage();

        /**
         * One DailyTimes per JSON element; elements that are null or empty objects become null
         * entries, because DailyTimesMoshiJsonAdapter returns null for them.
         */
        public abstract List<DailyTimes> getTimes();

        /**
         * fromJson never leaves this null: a missing or non-object value becomes an empty list,
         * and keys whose value is false are dropped.
         */
        @Json (name = "times_user_preferences")
        public abstract List<String> getUserTimes(); // Times selected by user; "key" -> true

        @Json (name = "allow_notification_checkbox")
        public abstract boolean isNotificationCheckboxAllowed();

        @Json (name = "enable_notifications")
        public abstract boolean isNotificationEnabled();

        public static JsonAdapter<ListenAndWinFields> jsonAdapter(Moshi moshi) {
            return new ListenAndWinMoshiJsonAdapter(moshi);
        }

    }

    /**
     * One day with its ordered time slots; in JSON a day is a single-entry object whose key is the
     * day and whose value is a list of single-entry objects.
     */
    @AutoValue
    public abstract static class DailyTimes implements Parcelable {

        public abstract String getDay();

        public abstract List<KeyAndValue> getTimes();

        public static JsonAdapter<DailyTimes> jsonAdapter(Moshi moshi) {
            return new DailyTimesMoshiJsonAdapter(moshi);
        }

    }

    /**
     * One time slot taken from a single-entry JSON object: the key becomes getKey and the value
     * getValue.
     */
    @AutoValue
    public abstract static class KeyAndValue implements Parcelable {

        public abstract String getKey();

        public abstract String getValue();

    }

    /**
     * Definition of an opt-in checkbox. Unlike the other nested types it does not implement
     * Parcelable.
     */
    @AutoValue
    public abstract static class ExtraField {

        @Json (name = "opt-in-default")
        abstract String getDefaultString();

        @Json (name = "opt-in-key")
        public abstract String getKey();

        @Json (name = "opt-in-label")
        public abstract String getLabel();

        private static final String DEFAULT_ON = "on";

        /**
         * Only the exact string "on" counts; null, "ON" or any other value means the box starts
         * unchecked.
         */
        public boolean isDefaultOn() {
            return DEFAULT_ON.equals(getDefaultString());
        }

        /**
         * Delegates to the MoshiJsonAdapter nested in AutoValue_Reward_ExtraField rather than to a
         * hand-written adapter in this file.
         */
        public static JsonAdapter<ExtraField> jsonAdapter(Moshi moshi) {
            return new AutoValue_Reward_ExtraField.MoshiJsonAdapter(moshi);
        }

    }

    /**
     * Hand-written adapter for Reward. Keys are matched by index into NAMES, values gathered into
     * locals with defaults, and a single constructor call builds the result; toJson writes the
     * same key names so its output reads back through fromJson.
     */
    public static final class MoshiJsonAdapter extends JsonAdapter<Reward> {

        /**
         * Position matters: selectName returns the index of the matched name, and fromJson
         * switches on that index, so inserting or reordering an entry shifts the meaning of every
         * case after it.
         */
        private static final String[] NAMES = new String[] {
                "geolocation",
                "qrcodeLocation",
                "id",
                "title",
                "photo",
                "type",
                "hours",
                "content",
                "description",
                "expiration",
                "entered",
                "achieved",
                "entries",
                "available",
                "rulesUrl",
                "hoursMessage",
                "totalWinners",
                "totalEntries",
                "extraFields",
                "featured",
                "appIsFeatured",
                "appMessageNotLoggedIn",
                "appMessageLoggedIn",
                "isDailyFrequency",
                "listenAndWinFields",
                "promocodeFields",
        };

        /**
         * Prepared once so selectName can match keys against this fixed set without rebuilding it
         * on each read.
         */
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<List<Geolocation>> geolocationAdapter;
        private final JsonAdapter<List<QrCodeLocation>> qrcodeLocationsAdapter;
        private final JsonAdapter<Integer> idAdapter;
        private final JsonAdapter<String> titleAdapter;
        private final JsonAdapter<String> photoAdapter;
        private final JsonAdapter<String> typeAdapter;
        private final JsonAdapter<Integer> hoursAdapter;
        private final JsonAdapter<String> contentStringAdapter;
        private final JsonAdapter<String> descriptionStringAdapter;
        private final JsonAdapter<String> expirationStringAdapter;
        private final JsonAdapter<Boolean> enteredAdapter;
        private final JsonAdapter<Boolean> achievedAdapter;
        private final JsonAdapter<Integer> entriesAdapter;
        private final JsonAdapter<Integer> availableAdapter;
        private final JsonAdapter<String> rulesUrlAdapter;
        private final JsonAdapter<String> hoursMessageAdapter;
        private final JsonAdapter<Integer> totalWinnersAdapter;
        private final JsonAdapter<Integer> totalEntriesAdapter;
        private final JsonAdapter<List<ExtraField>> extraFieldsAdapter;
        private final JsonAdapter<Boolean> featuredAdapter;
        private final JsonAdapter<Boolean> appIsFeaturedAdapter;
        private final JsonAdapter<String> appMessageNotLoggedInAdapter;
        private final JsonAdapter<String> appMessageLoggedInAdapter;
        private final JsonAdapter<Boolean> isDailyFrequencyAdapter;
        private final JsonAdapter<ListenAndWinFields> listenAndWinFieldsAdapter;
        private final JsonAdapter<PromoCodeFields> promoCodeFieldsAdapter;

        /**
         * Resolves every nested adapter once per adapter instance. The int and boolean adapters
         * come from Moshi's primitive adapters, so a JSON null for those keys fails the whole
         * parse instead of falling back to 0 or false.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            geolocationAdapter = moshi.adapter(Types.newParameterizedType(List.class,
                    Geolocation.class));
            qrcodeLocationsAdapter = moshi.adapter(Types.newParameterizedType(List.class,
                    QrCodeLocation.class));
            idAdapter = moshi.adapter(int.class);
            titleAdapter = moshi.adapter(String.class);
            photoAdapter = moshi.adapter(String.class);
            typeAdapter = moshi.adapter(String.class);
            hoursAdapter = moshi.adapter(int.class);
            contentStringAdapter = moshi.adapter(String.class);
            descriptionStringAdapter = moshi.adapter(String.class);
            expirationStringAdapter = moshi.adapter(String.class);
            enteredAdapter = moshi.adapter(boolean.class);
            achievedAdapter = moshi.adapter(boolean.class);
            entriesAdapter = moshi.adapter(int.class);
            availableAdapter = moshi.adapter(int.class);
            rulesUrlAdapter = moshi.adapter(String.class);
            hoursMessageAdapter = moshi.adapter(String.class);
            totalWinnersAdapter = moshi.adapter(int.class);
            totalEntriesAdapter = moshi.adapter(int.class);
            extraFieldsAdapter = moshi.adapter(Types.newParameterizedType(List.class,
                    ExtraField.class));
            featuredAdapter = moshi.adapter(boolean.class);
            appIsFeaturedAdapter = moshi.adapter(boolean.class);
            appMessageNotLoggedInAdapter = moshi.adapter(String.class);
            appMessageLoggedInAdapter = moshi.adapter(String.class);
            isDailyFrequencyAdapter = moshi.adapter(boolean.class);
            listenAndWinFieldsAdapter = moshi.adapter(ListenAndWinFields.class);
            promoCodeFieldsAdapter = moshi.adapter(PromoCodeFields.class);
        }

        /**
         * Keys absent from the JSON keep the defaults below: 0, false or null. If a key appears
         * twice, the later value overwrites the earlier one.
         */
        @Override
        public Reward fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            List<Geolocation> geolocation = null;
            List<QrCodeLocation> qrcodeLocations = null;
            int id = 0;
            String title = null;
            String photo = null;
            String type = null;
            int hours = 0;
            String contentString = null;
            String descriptionString = null;
            String expirationString = null;
            boolean entered = false;
            boolean achieved = false;
            int entries = 0;
            int available = 0;
            String rulesUrl = null;
            String hoursMessage = null;
            int totalWinners = 0;
            int totalEntries = 0;
            List<ExtraField> extraFields = null;
            boolean featured = false;
            boolean appIsFeatured = false;
            String appMessageNotLoggedIn = null;
            String appMessageLoggedIn = null;
            boolean isDailyFrequency = false;
            ListenAndWinFields listenAndWinFields = null;
            PromoCodeFields promoCodeFields = null;

            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        // Only an array is parsed; any other value, such as false or a string, is
                        // skipped and the list stays null, which getLocations then reports as
                        // empty.
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            geolocation = geolocationAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 1:
                        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                            qrcodeLocations = qrcodeLocationsAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 2:
                        // The adapter returns a boxed Integer that is unboxed on assignment; the
                        // same applies to the other int and boolean cases.
                        id = idAdapter.fromJson(reader);
                        break;
                    case 3:
                        title = titleAdapter.fromJson(reader);
                        break;
                    case 4:
                        photo = photoAdapter.fromJson(reader);
                        break;
                    case 5:
                        type = typeAdapter.fromJson(reader);
                        break;
                    case 6:
                        hours = hoursAdapter.fromJson(reader);
                        break;
                    case 7:
                        contentString = contentStringAdapter.fromJson(reader);
                        break;
                    case 8:
                        descriptionString = descriptionStringAdapter.fromJson(reader);
                        break;
                    case 9:
                        expirationString = expirationStringAdapter.fromJson(reader);
                        break;
                    case 10:
                        entered = enteredAdapter.fromJson(reader);
                        break;
                    case 11:
                        achieved = achievedAdapter.fromJson(reader);
                        break;
                    case 12:
                        entries = entriesAdapter.fromJson(reader);
                        break;
                    case 13:
                        available = availableAdapter.fromJson(reader);
                        break;
                    case 14:
                        rulesUrl = rulesUrlAdapter.fromJson(reader);
                        break;
                    case 15:
                        hoursMessage = hoursMessageAdapter.fromJson(reader);
                        break;
                    case 16:
                        totalWinners = totalWinnersAdapter.fromJson(reader);
                        break;
                    case 17:
                        totalEntries = totalEntriesAdapter.fromJson(reader);
                        break;
                    case 18:
                        extraFields = extraFieldsAdapter.fromJson(reader);
                        break;
                    case 19:
                        featured = featuredAdapter.fromJson(reader);
                        break;
                    case 20:
                        appIsFeatured = appIsFeaturedAdapter.fromJson(reader);
                        break;
                    case 21:
                        appMessageNotLoggedIn = appMessageNotLoggedInAdapter.fromJson(reader);
                        break;
                    case 22:
                        appMessageLoggedIn = appMessageLoggedInAdapter.fromJson(reader);
                        break;
                    case 23:
                        isDailyFrequency = isDailyFrequencyAdapter.fromJson(reader);
                        break;
                    case 24:
                        // Guarded like the location lists: only an object is parsed, and anything
                        // else leaves the listen-and-win fields null.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            listenAndWinFields = listenAndWinFieldsAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 25:
                        // No token check here: whatever value the key holds is handed straight to
                        // the PromoCodeFields adapter resolved in the constructor.
                        promoCodeFields = promoCodeFieldsAdapter.fromJson(reader);
                        break;
                    // selectName returns -1 without consuming the name, so both skipName and
                    // skipValue are needed to move past an unknown key and its value.
                    case -1:
                    default:
                        reader.skipName();
                        reader.skipValue();
                }
            }

            // Must follow the loop so the reader leaves this object before the next sibling value
            // is read.
            reader.endObject();
            // Argument order is positional and must match the copy in
            // withAdvancedPromoNotificationsEnabled; swapping two values of the same type would
            // compile but store each in the wrong property.
            return new AutoValue_Reward(
                geolocation,
                qrcodeLocations,
                id,
                title,
                photo,
                type,
                hours,
                contentString,
                descriptionString,
                expirationString,
                entered,
                achieved,
                entries,
                available,
                rulesUrl,
                hoursMessage,
                totalWinners,
                totalEntries,
                extraFields,
                featured,
                appIsFeatured,
                appMessageNotLoggedIn,
                appMessageLoggedIn,
                isDailyFrequency,
                listenAndWinFields,
                promoCodeFields
            );
        }

        /**
         * Uses the same key names as NAMES, including qrcodeLocation and promocodeFields, so
         * output round-trips through fromJson. Lists, content, description and the nested objects
         * are omitted when null; every other key is always written.
         */
        @Override
        public void toJson(JsonWriter writer, Reward reward) throws IOException {
            writer.beginObject();
            if (reward.getGeolocation() != null) {
                writer.name("geolocation");
                geolocationAdapter.toJson(writer, reward.getGeolocation());
            }
            if (reward.getQrcodeLocation() != null) {
                writer.name("qrcodeLocation");
                qrcodeLocationsAdapter.toJson(writer, reward.getQrcodeLocation());
            }
            writer.name("id");
            idAdapter.toJson(writer, reward.getId());
            writer.name("title");
            titleAdapter.toJson(writer, reward.getTitle());
            writer.name("photo");
            photoAdapter.toJson(writer, reward.getPhoto());
            writer.name("type");
            typeAdapter.toJson(writer, reward.getType());
            writer.name("hours");
            hoursAdapter.toJson(writer, reward.getHours());
            if (reward.getContentString() != null) {
                writer.name("content");
                contentStringAdapter.toJson(writer, reward.getContentString());
            }
            if (reward.getDescriptionString() != null) {
                writer.name("description");
                descriptionStringAdapter.toJson(writer, reward.getDescriptionString());
            }
            writer.name("expiration");
            expirationStringAdapter.toJson(writer, reward.getExpirationString());
            writer.name("entered");
            enteredAdapter.toJson(writer, reward.isEntered());
            writer.name("achieved");
            achievedAdapter.toJson(writer, reward.isAchieved());
            writer.name("entries");
            entriesAdapter.toJson(writer, reward.getEntries());
            writer.name("available");
            availableAdapter.toJson(writer, reward.getAvailable());
            writer.name("rulesUrl");
            rulesUrlAdapter.toJson(writer, reward.getRulesUrl());
            writer.name("hoursMessage");
            hoursMessageAdapter.toJson(writer, reward.getHoursMessage());
            writer.name("totalWinners");
            totalWinnersAdapter.toJson(writer, reward.getTotalWinners());
            writer.name("totalEntries");
            totalEntriesAdapter.toJson(writer, reward.getTotalEntries());
            if (reward.getExtraFields() != null) {
                writer.name("extraFields");
                extraFieldsAdapter.toJson(writer, reward.getExtraFields());
            }
            writer.name("featured");
            featuredAdapter.toJson(writer, reward.isFeatured());
            writer.name("appIsFeatured");
            appIsFeaturedAdapter.toJson(writer, reward.isAppIsFeatured());
            writer.name("appMessageNotLoggedIn");
            appMessageNotLoggedInAdapter.toJson(writer, reward.getAppMessageNotLoggedIn());
            writer.name("appMessageLoggedIn");
            appMessageLoggedInAdapter.toJson(writer, reward.getAppMessageLoggedIn());
            writer.name("isDailyFrequency");
            isDailyFrequencyAdapter.toJson(writer, reward.isDailyFrequency());
            if (reward.getListenAndWinFields() != null) {
                writer.name("listenAndWinFields");
                listenAndWinFieldsAdapter.toJson(writer, reward.getListenAndWinFields());
            }
            if (reward.getPromoCodeFields() != null) {
                writer.name("promocodeFields");
                promoCodeFieldsAdapter.toJson(writer, reward.getPromoCodeFields());
            }

            writer.endObject();
        }

    }

    /**
     * Adapter for PromoCodeFields. NAMES order differs from the constructor's order: user entries
     * are index 4 and the notification flag index 5, while the constructor takes user entries
     * before the flag.
     */
    public static final class PromoCodeFieldsMoshiJsonAdapter extends JsonAdapter<PromoCodeFields> {

        private static final String[] NAMES = new String[] {
                "type",
                "timeLimitMin",
                "datetimesWeb",
                "allow_notification_checkbox",
                "user_date_time_entries",
                "enable_notifications"
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> typeAdapter;
        private final JsonAdapter<String> timeLimitMinutesStringAdapter;
        private final JsonAdapter<PromoCodeTimes> timesAdapter;
        private final JsonAdapter<Boolean> notificationCheckboxAllowedAdapter;
        private final JsonAdapter<Map<String, List<String>>> userEntriesAdapter;
        private final JsonAdapter<Boolean> notificationEnabledInternalAdapter;

        public PromoCodeFieldsMoshiJsonAdapter(Moshi moshi) {
            typeAdapter = moshi.adapter(String.class);
            timeLimitMinutesStringAdapter = moshi.adapter(String.class);
            timesAdapter = moshi.adapter(PromoCodeTimes.class);
            notificationCheckboxAllowedAdapter = moshi.adapter(boolean.class);
            userEntriesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class,
                    Types.newParameterizedType(List.class, String.class)));
            notificationEnabledInternalAdapter = moshi.adapter(boolean.class);
        }

        /**
         * Locals keep their defaults for missing keys; the result never carries a local
         * notification override.
         */
        @Override
        public PromoCodeFields fromJson(JsonReader reader) throws IOException {
            String type = null;
            String timeLimitMinutesString = null;
            PromoCodeTimes times = null;
            boolean notificationCheckboxAllowed = false;
            Map<String, List<String>> userEntries = null;
            boolean notificationEnabled = false;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        type = typeAdapter.fromJson(reader);
                        break;
                    case 1:
                        timeLimitMinutesString = timeLimitMinutesStringAdapter.fromJson(reader);
                        break;
                    case 2:
                        times = timesAdapter.fromJson(reader);
                        break;
                    case 3:
                        notificationCheckboxAllowed = notificationCheckboxAllowedAdapter
                                .fromJson(reader);
                        break;
                    case 4:
                        // Only an object is parsed for user entries; any other value is skipped
                        // and the map stays null.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            userEntries = userEntriesAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 5:
                        notificationEnabled = notificationEnabledInternalAdapter.fromJson(reader);
                        break;
                    case -1:
                    default:
                        reader.skipName();
                        reader.skipValue();
                }
            }
            reader.endObject();

            return new AutoValue_Reward_PromoCodeFields(type, timeLimitMinutesString, times,
                    notificationCheckboxAllowed, userEntries, notificationEnabled);
        }

        /**
         * Writes every key unconditionally and takes the flag from isNotificationEnabledInternal,
         * so a value set through setNotificationEnabled is not written out.
         */
        @Override
        public void toJson(JsonWriter writer, PromoCodeFields promoCodeFields) throws IOException {
            writer.beginObject();

            writer.name("type");
            typeAdapter.toJson(writer, promoCodeFields.getType());

            writer.name("timeLimitMin");
            timeLimitMinutesStringAdapter.toJson(writer,
                    promoCodeFields.getTimeLimitMinutesString());

            writer.name("datetimesWeb");
            timesAdapter.toJson(writer, promoCodeFields.getTimes());

            writer.name("allow_notification_checkbox");
            notificationCheckboxAllowedAdapter.toJson(writer,
                    promoCodeFields.isNotificationCheckboxAllowed());

            writer.name("user_date_time_entries");
            userEntriesAdapter.toJson(writer, promoCodeFields.getUserEntries());

            writer.name("enable_notifications");
            notificationEnabledInternalAdapter.toJson(writer,
                    promoCodeFields.isNotificationEnabledInternal());

            writer.endObject();
        }

    }

    /**
     * Adapter for PromoCodeTimes. The date map is read through PromoTimesMoshiJsonAdapter, created
     * directly here rather than resolved from Moshi, because Map<String, List<String>> would
     * otherwise resolve to Moshi's standard map adapter.
     */
    public static final class PromoCodeTimesMoshiJsonAdapter extends JsonAdapter<PromoCodeTimes> {

        private static final String[] NAMES = new String[] {
                "datetimes",
                "timezone",
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Map<String, List<String>>> dateTimesAdapter;
        private final JsonAdapter<String> timezoneAdapter;

        public PromoCodeTimesMoshiJsonAdapter(Moshi moshi) {
            dateTimesAdapter = new PromoTimesMoshiJsonAdapter(moshi);
            timezoneAdapter = moshi.adapter(String.class);
        }

        @Override
        public PromoCodeTimes fromJson(JsonReader reader) throws IOException {
            // A non-object value, such as false or an array, is consumed and yields null, which is
            // how PromoCodeFields.getTimes ends up null.
            if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
                reader.skipValue();
                return null;
            }
            String timezone = null;
            Map<String, List<String>> dateTimes = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        dateTimes = dateTimesAdapter.fromJson(reader);
                        break;
                    case 1:
                        timezone = timezoneAdapter.fromJson(reader);
                        break;
                    case -1:
                    default:
                        reader.skipName();
                        reader.skipValue();
                }
            }
            reader.endObject();

            return new AutoValue_Reward_PromoCodeTimes(dateTimes, timezone);
        }

        @Override
        public void toJson(JsonWriter writer, PromoCodeTimes promoCodeTimes) throws IOException {
            // Writes JSON null for a null value, mirroring the null that fromJson returns for
            // non-object input.
            if (promoCodeTimes == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            writer.name("datetimes");
            dateTimesAdapter.toJson(writer, promoCodeTimes.getDateTimes());
            writer.name("timezone");
            timezoneAdapter.toJson(writer, promoCodeTimes.getTimezone());
            writer.endObject();

        }

    }

    /**
     * Adapter for ListenAndWinFields. The user's chosen times are an object of key to boolean in
     * JSON but a list of keys in the model, and this adapter converts between the two.
     */
    public static final class ListenAndWinMoshiJsonAdapter extends JsonAdapter<ListenAndWinFields> {

        private static final String[] NAMES = new String[] {
                "registration_banner",
                "registration_title",
                "registration_description",
                "consent_checkbox_copy",
                "consent_statement",
                "entry_message",
                "times",
                "times_user_preferences",
                "allow_notification_checkbox",
                "enable_notifications"
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> registrationBannerAdapter;
        private final JsonAdapter<String> registrationTitleAdapter;
        private final JsonAdapter<String> registrationDescriptionAdapter;
        private final JsonAdapter<String> consentLabelAdapter;
        private final JsonAdapter<String> consentTermsAdapter;
        private final JsonAdapter<String> entryMessageAdapter;
        private final JsonAdapter<List<DailyTimes>> timesAdapter;
        /**
         * Reads and writes the JSON object form of the user's times; the List<String> the model
         * exposes is derived from it in fromJson.
         */
        private final JsonAdapter<Map<String, Boolean>> userTimesAdapter;
        private final JsonAdapter<Boolean> notificationCheckboxAllowedAdapter;
        private final JsonAdapter<Boolean> notificationEnabledAdapter;

        ListenAndWinMoshiJsonAdapter(Moshi moshi) {
            registrationBannerAdapter = moshi.adapter(String.class);
            registrationTitleAdapter = moshi.adapter(String.class);
            registrationDescriptionAdapter = moshi.adapter(String.class);
            consentLabelAdapter = moshi.adapter(String.class);
            consentTermsAdapter = moshi.adapter(String.class);
            entryMessageAdapter = moshi.adapter(String.class);
            timesAdapter = moshi.adapter(Types.newParameterizedType(List.class,
                    DailyTimes.class));
            userTimesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class,
                    Boolean.class));
            notificationCheckboxAllowedAdapter = moshi.adapter(boolean.class);
            notificationEnabledAdapter = moshi.adapter(boolean.class);
        }

        @Override
        public ListenAndWinFields fromJson(JsonReader reader) throws IOException {
            String registrationBanner = null;
            String registrationTitle = null;
            String registrationDescription = null;
            String consentLabel = null;
            String consentTerms = null;
            String entryMessage = null;
            List<DailyTimes> times = null;
            List<String> userTimes = null;
            boolean notificationCheckboxAllowed = false;
            boolean notificationEnabled = false;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        registrationBanner = registrationBannerAdapter.fromJson(reader);
                        break;
                    case 1:
                        registrationTitle = registrationTitleAdapter.fromJson(reader);
                        break;
                    case 2:
                        registrationDescription = registrationDescriptionAdapter.fromJson(reader);
                        break;
                    case 3:
                        consentLabel = consentLabelAdapter.fromJson(reader);
                        break;
                    case 4:
                        consentTerms = consentTermsAdapter.fromJson(reader);
                        break;
                    case 5:
                        entryMessage = entryMessageAdapter.fromJson(reader);
                        break;
                    case 6:
                        times = timesAdapter.fromJson(reader);
                        break;
                    case 7:
                        // Keeps only keys whose value is true. Example: {"a": true, "b": false}
                        // becomes ["a"]; an empty object leaves userTimes null, and the null is
                        // replaced after the loop.
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            Map<String, Boolean> userTimesMap = userTimesAdapter.fromJson(reader);
                            if (userTimesMap != null && !userTimesMap.isEmpty()) {
                                userTimes = new ArrayList<>(userTimesMap.size());

                                for (Map.Entry<String, Boolean> entry : userTimesMap.entrySet()) {
                                    if (entry.getValue()) {
                                        userTimes.add(entry.getKey());
                                    }
                                }
                            }
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 8:
                        notificationCheckboxAllowed = notificationCheckboxAllowedAdapter
                                .fromJson(reader);
                        break;
                    case 9:
                        notificationEnabled = notificationEnabledAdapter.fromJson(reader);
                        break;
                    case -1:
                    default:
                        reader.skipName();
                        reader.skipValue();
                }
            }
            reader.endObject();

            // Guarantees a non-null list for the model, covering a missing key, a non-object value
            // and an object with no entries.
            if (userTimes == null) {
                userTimes = Collections.emptyList();
            }

            return new AutoValue_Reward_ListenAndWinFields(registrationBanner, registrationTitle,
                    registrationDescription, consentLabel, consentTerms, entryMessage, times,
                    userTimes, notificationCheckboxAllowed, notificationEnabled);
        }

        @Override
        public void toJson(JsonWriter writer, ListenAndWinFields listenAndWinFields)
                throws IOException {
            writer.beginObject();
            writer.name("registration_banner");
            registrationBannerAdapter.toJson(writer, listenAndWinFields.getRegistrationBanner());
            writer.name("registration_title");
            registrationTitleAdapter.toJson(writer, listenAndWinFields.getRegistrationTitle());
            writer.name("registration_description");
            registrationDescriptionAdapter.toJson(writer,
                    listenAndWinFields.getRegistrationDescription());
            writer.name("consent_checkbox_copy");
            consentLabelAdapter.toJson(writer, listenAndWinFields.getConsentLabel());
            writer.name("consent_statement");
            consentTermsAdapter.toJson(writer, listenAndWinFields.getConsentTerms());
            writer.name("entry_message");
            entryMessageAdapter.toJson(writer, listenAndWinFields.getEntryMessage());
            writer.name("times");
            timesAdapter.toJson(writer, listenAndWinFields.getTimes());
            // Inverse of the read path: each stored key is written with value true. An empty list
            // omits the key entirely, and fromJson turns that back into an empty list, so the
            // round trip keeps the same keys.
            List<String> userTimes = listenAndWinFields.getUserTimes();
            if (userTimes != null && !userTimes.isEmpty()) {
                Map<String, Boolean> userTimesMap = new ArrayMap<>(userTimes.size());

                for (String key : userTimes) {
                    userTimesMap.put(key, true);
                }
                writer.name("times_user_preferences");
                userTimesAdapter.toJson(writer, userTimesMap);
            }
            writer.name("allow_notification_checkbox");
            notificationCheckboxAllowedAdapter.toJson(writer,
                    listenAndWinFields.isNotificationCheckboxAllowed());
            writer.name("enable_notifications");
            notificationEnabledAdapter.toJson(writer,
                    listenAndWinFields.isNotificationEnabled());
            writer.endObject();
        }

    }

    /**
     * Adapter for DailyTimes. The JSON form is an object mapping a day to a list of single-entry
     * objects, for example {"d": [{"k1": "v1"}, {"k2": "v2"}]}.
     */
    public static final class DailyTimesMoshiJsonAdapter extends JsonAdapter<DailyTimes> {

        private final JsonAdapter<Map<String, List<Map<String, String>>>> dayAdapter;

        DailyTimesMoshiJsonAdapter(Moshi moshi) {
            dayAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class,
                    Types.newParameterizedType(List.class, Types.newParameterizedType(Map.class,
                            String.class, String.class))));
        }

        @Override
        public DailyTimes fromJson(JsonReader reader) throws IOException {
            // Null or an empty object yields null, which shows up as a null element in
            // ListenAndWinFields.getTimes.
            Map<String, List<Map<String, String>>> data = dayAdapter.fromJson(reader);
            if (data == null || data.isEmpty()) {
                return null;
            }
            // Only the first entry of the outer object is used; further days in the same object
            // are ignored.
            Map.Entry<String, List<Map<String, String>>> day = data.entrySet().iterator().next();
            List<Map<String, String>> mapList = day.getValue();
            List<KeyAndValue> times = new ArrayList<>(mapList.size());

            // From each inner object only the first entry is taken, and empty ones are skipped.
            // Example: [{"k1": "v1"}, {}] becomes a single KeyAndValue(k1, v1).
            for (Map<String, String> values : mapList) {
                if (!values.isEmpty()) {
                    Map.Entry<String, String> time = values.entrySet().iterator().next();
                    times.add(new AutoValue_Reward_KeyAndValue(time.getKey(), time.getValue()));
                }
            }

            return new AutoValue_Reward_DailyTimes(day.getKey(), times);
        }

        /**
         * Rebuilds the single-day shape with one singleton object per time slot, so fromJson reads
         * the same day and slots back in the same order.
         */
        @Override
        public void toJson(JsonWriter writer, DailyTimes dailyTimes) throws IOException {
            List<KeyAndValue> timesList = dailyTimes.getTimes();
            List<Map<String, String>> times = new ArrayList<>(timesList.size());

            for (KeyAndValue timeAndValue : timesList) {
                times.add(Collections.singletonMap(timeAndValue.getKey(),
                        timeAndValue.getValue()));
            }
            Map<String, List<Map<String, String>>> data = Collections.singletonMap(
                    dailyTimes.getDay(), times);
            dayAdapter.toJson(writer, data);
        }

    }

    /**
     * Converts between the JSON array of date objects and a map from date to its sorted times.
     * Each array element carries a date and an object of times; only the time values are kept, and
     * the keys of that object are dropped.
     */
    public static final class PromoTimesMoshiJsonAdapter extends JsonAdapter<Map<String, List<String>>> {

        private final JsonAdapter<List<DateTimesInternal>> adapter;

        public PromoTimesMoshiJsonAdapter(Moshi moshi) {
            adapter = moshi.adapter(Types.newParameterizedType(List.class, DateTimesInternal.class));
        }

        @Override
        public Map<String, List<String>> fromJson(JsonReader reader) throws IOException {
            // A non-array value is consumed and produces an empty map rather than null.
            if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                reader.skipValue();
                return Collections.emptyMap();
            }

            List<DateTimesInternal> dateTimes = adapter.fromJson(reader);
            if (dateTimes == null || dateTimes.isEmpty()) {
                return Collections.emptyMap();
            }

            Map<String, List<String>> datetimes = new ArrayMap<>(dateTimes.size());
            for (DateTimesInternal dateTime : dateTimes) {
                // Elements with no date, or with a null or empty times object, are dropped. If two
                // elements share a date, the later one replaces the earlier in the map.
                if (dateTime.date != null && dateTime.times != null && !dateTime.times.isEmpty()) {
                    List<String> times = new ArrayList<>(dateTime.times.values());
                    // Sorts time strings lexicographically. Example: times {"x": "10:30", "y":
                    // "09:00"} become ["09:00", "10:30"].
                    Collections.sort(times);
                    datetimes.put(dateTime.date, times);
                }
            }

            return datetimes;
        }

        /**
         * Inverse of fromJson: each time is stored as both key and value in the inner object.
         * Reading that back collects the values, so the same times return, sorted.
         */
        @Override
        public void toJson(JsonWriter writer, Map<String, List<String>> dateTimes)
                throws IOException {
            if (dateTimes == null) {
                writer.nullValue();
                return;
            }

            List<DateTimesInternal> internal = new ArrayList<>(dateTimes.size());
            for (Map.Entry<String, List<String>> times : dateTimes.entrySet()) {
                Map<String, String> timeMap = new ArrayMap<>(times.getValue().size());
                for (String time : times.getValue()) {
                    timeMap.put(time, time);
                }

                internal.add(new DateTimesInternal(times.getKey(), timeMap));
            }
            adapter.toJson(writer, internal);
        }
    }

    /**
     * Intermediate shape of one JSON array element, used only between PromoTimesMoshiJsonAdapter
     * and the list adapter it resolves from Moshi.
     */
    static class DateTimesInternal {

        final String date;
        final Map<String, String> times;

        DateTimesInternal(String date, Map<String, String> times) {
            this.date = date;
            this.times = times;
        }
    }

}
