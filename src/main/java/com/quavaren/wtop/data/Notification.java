/*
 * Models a notification read from JSON by an AutoValue-generated Moshi adapter; helper methods
 * turn its raw string fields into dates, flags, media checks and an icon drawable. Seen, viewed
 * and clicked report true when either the server string is non-empty or the matching setter was
 * called locally, and those local flags live only in that instance. Icon drawables are resolved
 * once per instance and cached across instances in a static map keyed by icon name.
 * getSignUpNotification builds a local entry that does not come from JSON.
 */
package com.quavaren.wtop.data;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.audionowdigital.player.wtopradio.R;
import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Json;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@AutoValue
public abstract class Notification {
    private static final String INCLUDE_TYPE_AUDIO = "audio";
    private static final String INCLUDE_TYPE_VIDEO = "video";
    private static final String RICH_MEDIA_TYPE_IMAGE = "image";

    private static final String TYPE_REWARD = "reward";

    /**
     * Static cache from raw icon name to drawable id, shared by all instances. Names that fell
     * back to the default are cached too, so each missing drawable is looked up only once.
     */
    private static ArrayMap<String, Integer> __dashiconDrawableMap = new ArrayMap<>(10);
    private static final int DEFAULT_ICON_DRAWABLE = R.drawable.dashicons_admin_post;

    /**
     * Parses and formats timestamps that carry a numeric zone offset such as "+0000". The fixed US
     * locale keeps the format independent of the device locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    /**
     * Zero means not resolved yet; getIconDrawable fills it on its first call and returns the
     * stored value after that.
     */
    private transient int _iconDrawable = 0;
    /**
     * Built on the first getSignUpNotification call and returned by every later call.
     */
    private static Notification __signUpNotification;

    /**
     * Local overrides set by setSeen, setViewed and setClicked. They are not JSON properties, so a
     * freshly parsed instance starts with all three false, and AutoValue's equals and hashCode
     * ignore them.
     */
    private boolean _seen;
    private boolean _viewed;
    private boolean _clicked;


    /**
     * Only the first call's text is used. Later calls return the same instance, with its original
     * text and creation time, whatever text they pass. The date is the current time formatted with
     * DATE_FORMAT.
     */
    public static Notification getSignUpNotification(String text) {

        if (__signUpNotification == null) {

            // Arguments follow AutoValue_Notification's constructor (icon before url), not the
            // order of the abstract getters below.
            __signUpNotification = new AutoValue_Notification
                    (
                            0,
                            "signup",
                            0,
                            text,
                            "dashicons-warning",
                            "register",
                            false,
                            Notification.DATE_FORMAT.format(new Date()),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                    );
        }

        return (Notification) __signUpNotification;
    }

    public static JsonAdapter<Notification> jsonAdapter(Moshi moshi) {
        return new AutoValue_Notification.MoshiJsonAdapter(moshi);
    }

    public abstract int getId();

    public abstract String getType();

    @Json(name = "type_id")
    public abstract int getTypeId();

    public abstract String getText();

    public abstract String getUrl();

    abstract String getIcon();

    public abstract boolean isShowExpire();


    // **** String values
    @Json(name = "date")
    abstract String getDateString();

    @Json(name = "expire")
    abstract String getExpireString();

    @Json(name = "viewed")
    abstract String getViewedString();

    @Json(name = "seen")
    abstract String getSeenString();

    @Json(name = "clicked")
    abstract String getClickedString();

    // Optional media & URLs
    @Json(name = "rich_media_type")
    abstract String getRichMediaType();

    @Json(name = "include_type")
    abstract String getIncludeType();

    @Json(name = "rich_media_type_url")
    public abstract String getImageUrl();

    @Json(name = "include_type_url")
    public abstract String getAudioUrl();

    @Json(name = "video_url")
    public abstract String getVideoUrl();

    /**
     * Returns null when the date string does not match DATE_FORMAT.
     */
    public Date getDate() {

        try {
            return DATE_FORMAT.parse(getDateString());
        } catch (ParseException e) {
            return null;
        }
    }

    public Date getExpiresDate() {

        // The expire field is optional: an absent or unparseable value gives null.
        String dateString = getExpireString();

        if (dateString != null) {
            try {
                return DATE_FORMAT.parse(dateString);
            } catch (ParseException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Resolution order: no icon name gives the default drawable, and a cached name gives its
     * cached id. Otherwise the name, with '-' replaced by '_', is looked up as a drawable in the
     * app package; for example "dashicons-warning" becomes "dashicons_warning". A miss, where
     * getIdentifier returns 0, falls back to the default. The context is used only on a cache
     * miss.
     */
    public int getIconDrawable(Context context) {

        if (this._iconDrawable == 0 ) {

            String icon = this.getIcon();

            if (icon == null) {
                this._iconDrawable = this.DEFAULT_ICON_DRAWABLE;
            } else {

                Integer iconDrawableId = this.__dashiconDrawableMap.get(this.getIcon());

                if (iconDrawableId != null) {
                    this._iconDrawable = iconDrawableId;
                } else {

                    // Dashicon names map to drawable resources with '-' replaced by '_'
                    String dashoniconName =  this.getIcon().replace('-','_');
                    iconDrawableId = context.getResources().getIdentifier(dashoniconName, "drawable", context.getPackageName());

                    if (iconDrawableId == 0) iconDrawableId = this.DEFAULT_ICON_DRAWABLE;

                    // Caching the fallback as well lets later instances with the same unknown name
                    // skip getIdentifier.
                    this.__dashiconDrawableMap.put(this.getIcon(), iconDrawableId);
                    this._iconDrawable = iconDrawableId;
                }
            }
        }

        return this._iconDrawable;
    }

    /**
     * Gives the same underscore form that the drawable lookup uses, or null when there is no icon.
     */
    public String getIconName() {
        return this.getIcon() != null ? this.getIcon().replace('-', '_') : null;
    }

    /**
     * Any non-empty clicked string from the server counts as clicked, whatever it contains. The
     * local flag can only turn this on, never off.
     */
    public boolean isClicked() {

        if (
                this._clicked ||
                (
                    this.getClickedString() != null &&
                    this.getClickedString().length() > 0
                )
            )
        {
            return true;
        } else {
            return false;
        }
    }

    public boolean isSeen() {

        if (
                this._seen ||
                (
                    this.getSeenString() != null &&
                    this.getSeenString().length() > 0
                )
            )
        {
            return true;
        } else {
            return false;
        }
    }

    public boolean isViewed() {

        if (
                this._viewed ||
                (
                    this.getViewedString() != null &&
                    this.getViewedString().length() > 0
                )
            )
        {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The constant is the receiver of equals, so a null type gives false instead of an exception.
     */
    public boolean isReward() {

        if (TYPE_REWARD.equals(this.getType())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Audio and video both read include_type, so at most one of them can be true. isImageIncluded
     * reads rich_media_type on its own.
     */
    public boolean isAudioIncluded() {

        if (INCLUDE_TYPE_AUDIO.equals(this.getIncludeType())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isVideoIncluded() {

        if (INCLUDE_TYPE_VIDEO.equals(this.getIncludeType())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isImageIncluded() {

        if (RICH_MEDIA_TYPE_IMAGE.equals(this.getRichMediaType())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean showExpire() {

        if (this.isShowExpire()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks only this instance; the server strings are left unchanged.
     */
    public void setSeen() {
         this._seen = true;
    }

    public void setViewed() {
        this._viewed = true;
    }

    public void setClicked() {
        this._clicked = true;
    }
}
