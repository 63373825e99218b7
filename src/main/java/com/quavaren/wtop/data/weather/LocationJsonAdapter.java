/*
 * Unwraps a JSON object whose location key holds the location details, passing that inner object
 * to the LocationData adapter and wrapping the result in Location. Writing reverses this, nesting
 * the details under the same key. The key is required and may not be null, and every other key is
 * skipped.
 */
package com.quavaren.wtop.data.weather;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class LocationJsonAdapter extends JsonAdapter<Location> {
  private final JsonReader.Options options;

  private final JsonAdapter<LocationData> locationDataAdapter;

  public LocationJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = Collections.emptySet();
    this.options = JsonReader.Options.of("location");
    // Resolved through Moshi, so the inner object is read by whichever LocationData adapter is
    // registered, including its own required-key checks.
    this.locationDataAdapter = moshi.adapter(LocationData.class, emptySet, "location");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(" + "Location" + ')';
  }

  @Override
  public Location fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    LocationData locationData = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          locationData = locationDataAdapter.fromJson(reader);
          if (locationData == null) {{
          throw Util.unexpectedNull("location", "location", reader);
        }}
          break;
        // selectName leaves an unmatched name unread, so both the name and its value are skipped.
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Null here means the location key never appeared, because a JSON null was already rejected
    // inside the loop.
    if (locationData == null) {{
    throw Util.missingProperty("location", "location", reader);
  }} else {
      return new Location(locationData);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Location value) throws IOException {
    if (value == null) {
      throw new NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("location");
    locationDataAdapter.toJson(writer, value.getLocation());
    writer.endObject();
  }
}
