/*
 * Result of marking notifications, parsed by an AutoValue-generated Moshi adapter: a count plus
 * the clicked, viewed and seen string values as the server returns them.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class NotificationMarkResult {

    public static JsonAdapter<NotificationMarkResult> jsonAdapter(Moshi moshi) {
        return new AutoValue_NotificationMarkResult.MoshiJsonAdapter(moshi);
    }


    public abstract int getCount();

    public abstract String getClicked();

    public abstract String getViewed();

    public abstract String getSeen();
}
