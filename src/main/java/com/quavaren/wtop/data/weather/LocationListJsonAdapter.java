/*
 * Converts between a JSON object with a single "location" key and LocationList, passing the nested
 * object to the LocationListData adapter resolved from Moshi. fromJson rejects a location that is
 * null or absent, and toJson writes that one key back.
 */
package com.quavaren.wtop.data.weather;

import be.JsonUtil;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import xe.Util;

public final class LocationListJsonAdapter extends JsonAdapter<LocationList> {
    /**
     * Resolved once in the constructor, and every nested location object goes through it.
     */
    private final JsonAdapter<LocationListData> locationListDataAdapter;
    private final JsonReader.Options options;

    public LocationListJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options selectOptions = JsonReader.Options.of("location");
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(...)");
        this.options = selectOptions;
        JsonAdapter<LocationListData> adapter = moshi.adapter(LocationListData.class, Util.noAnnotations(), "location");
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.locationListDataAdapter = adapter;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder(34).append("GeneratedJsonAdapter(");
        String simpleName = "LocationList";
        StringBuilder sb = append.append(simpleName).append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    @Override
    public LocationList fromJson(JsonReader reader) {
        try {
            // Stays null until a "location" key is read, and the check after endObject relies on
            // that.
            LocationListData location = null;
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            while (reader.hasNext()) {
                // The table holds only "location", so selectName gives 0 for it and -1 for any
                // other key.
                switch (reader.selectName(this.options)) {
                    case 0:
                        // Delegates the whole nested object to the inner adapter, and any error
                        // raised inside it propagates out of this method.
                        location = locationListDataAdapter.fromJson(reader);
                        // An explicit "location": null fails here, and a repeated key keeps the
                        // last value.
                        if (location == null) {
                            String simpleName = "location";
                            JsonDataException exception = JsonUtil.unexpectedNull(simpleName, "location", reader);

                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case -1:
                        // Other keys are skipped, name and value, so the reader lands on the next
                        // name.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    default:
                }
            }
            reader.endObject();
            // Input such as {} or {"other":1} ends here with a missing-property error for
            // location.
            if (location == null) {
                JsonDataException exception = JsonUtil.missingProperty("location", "location", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                throw exception;
            } else {
                LocationList locationList;
                locationList = new LocationList(location);
                return locationList;
            }
        } catch (Throwable thrown) {
            // rethrow propagates each throwable unchanged, checked IOExceptions included.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LocationList weather) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (weather == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("location");
            locationListDataAdapter.toJson(writer, weather.getLocation());
            writer.endObject();
            return;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so the original throwable leaves as it is.
        throw (T) thrown;
    }
}
