/*
 * Holds remote app settings read from JSON through Moshi adapters that AutoValue generates, with
 * each getter bound to a JSON key by its @Json name. Notification categories arrive as a flat list
 * where each entry points at its parent through parent_key, and getNotificationCategories rebuilds
 * them into a tree. Feature switches arrive as strings and are turned into booleans by comparing
 * them with a single "on" value.
 */
package com.quavaren.wtop.data;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class AppConfig {
    /**
     * Only this exact string turns a switch on; any other value, or null, gives false, because
     * equals on null returns false.
     */
    private static final String SETTING_ON = "on";

    @AutoValue
    public static abstract class NotificationCategory implements Parcelable {
        /**
         * Leaves the parent key and children null, so the category is built as a root with no
         * children.
         */
        public static NotificationCategory create(String categoryKey, String categoryLabel) {
            return new AutoValue_AppConfig_NotificationCategory(categoryKey, categoryLabel, null,
                    null);
        }

        public static JsonAdapter<NotificationCategory> jsonAdapter(Moshi moshi) {
            return new $AutoValue_AppConfig_NotificationCategory.MoshiJsonAdapter(moshi);
        }

        public abstract String getKey();

        public abstract String getLabel();

        @Json(name = "parent_key")
        public abstract String getParentKey();

        public abstract List<NotificationCategory> getChildren();

        /**
         * Builds a new value instead of changing this one; findChildren uses it to attach a
         * rebuilt subtree.
         */
        NotificationCategory withChildren(List<NotificationCategory> children) {
            return new AutoValue_AppConfig_NotificationCategory(
                    getKey(),
                    getLabel(),
                    getParentKey(),
                    children
            );
        }
    }

    public static JsonAdapter<AppConfig> jsonAdapter(Moshi moshi) {
        return new AutoValue_AppConfig.MoshiJsonAdapter(moshi);
    }

    @Json(name = "hll-station-name")
    public abstract String getStationName();

    @Json(name = "hll-notification-categories")
    abstract List<NotificationCategory> getNotificationCategoryList();

    /**
     * Starting from a null parent key returns only the root entries, each with its descendants
     * nested inside it. For example, [A with no parent, B with parent A] gives [A with children
     * [B]].
     */
    public List<NotificationCategory> getNotificationCategories() {
        return findChildren(null, getNotificationCategoryList());
    }

    private static List<NotificationCategory> findChildren(
            String parentKey,
            List<NotificationCategory> list
    ) {
        // The whole list's size is used as the capacity, since no level can hold more entries than
        // that.
        List<NotificationCategory> copy = new ArrayList<>(list.size());

        for (NotificationCategory child : list) {
            // A null parent matches only entries that have no parent key; otherwise the keys must
            // be equal.
            if (((parentKey == null && child.getParentKey() == null)
                 || (parentKey != null && parentKey.equals(child.getParentKey())))) {
                // Each match recurses over the full flat list, so every level scans all entries
                // again.
                List<NotificationCategory> grandChildren = findChildren(child.getKey(),
                        list
                );

                // An entry with no descendants is added unchanged and keeps whatever children
                // value was parsed for it.
                if (grandChildren != null && grandChildren.size() != 0) {
                    copy.add(child.withChildren(grandChildren));
                } else {
                    copy.add(child);
                }
            }
        }

        return copy;
    }

    @Json(name = "hll-rewards-enabled")
    abstract String getRewardsEnabledString();

    public boolean isRewardsEnabled() {
        return SETTING_ON.equals(getRewardsEnabledString());
    }

    @Json(name = "hll-sweepstakes-enabled")
    abstract String getSweepstakesEnabledString();

    public boolean isSweepstakesEnabled() {
        return SETTING_ON.equals(getSweepstakesEnabledString());
    }

    @Json(name = "hll-contests-enabled")
    abstract String getContestsEnabledString();

    public boolean isContestsEnabled() {
        return SETTING_ON.equals(getContestsEnabledString());
    }

    @Json(name = "hll-smartspeaker-enabled")
    abstract String getSmartSpeakerEnabled();

    public boolean isSmartSpeakerEnabled() {
        return SETTING_ON.equals(getSmartSpeakerEnabled());
    }

    @Json(name = "hll-mobile-splash-image")
    public abstract String getSplashImage();

    @Json(name = "hll-alexa-deep-link-url")
    public abstract String getAlexaDeepLinkUrl();

    @Json(name = "hll-alexa-help-page-url")
    public abstract String getAlexaHelpPageUrl();

    AppConfig() { }
}
