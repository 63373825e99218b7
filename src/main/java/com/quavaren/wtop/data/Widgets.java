/*
 * Immutable list of Article items read from the JSON key widgets, parsed with the Moshi adapter
 * nested in AutoValue_Widgets, which jsonAdapter returns.
 */
package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class Widgets {

    @Json(name = "widgets")
    public abstract List<Article> getWidgets();

    public static JsonAdapter<Widgets> jsonAdapter(Moshi moshi) {
        return new AutoValue_Widgets.MoshiJsonAdapter(moshi);
    }

}
