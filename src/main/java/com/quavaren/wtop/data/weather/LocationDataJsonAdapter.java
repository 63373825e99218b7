/*
 * Converts a location JSON object to and from LocationData. Latitude and longitude are required
 * doubles and placeId is a required string, while city, admin district code, country, country code
 * and postal key are optional strings. Reading collects values in boxed locals so that absence can
 * be told apart from zero, and rejects an explicit null for a required key as soon as it is read.
 * After the object closes it checks the required keys in order before unboxing the coordinates.
 * Writing emits all eight keys.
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

public final class LocationDataJsonAdapter extends JsonAdapter<LocationData> {
  private final JsonReader.Options options;

  private final JsonAdapter<Double> doubleAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<String> stringAdapter;

  public LocationDataJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = Collections.emptySet();
    this.options = JsonReader.Options.of("latitude", "longitude", "city", "adminDistrictCode",
        "country", "countryCode", "postalKey", "placeId");
    // Double.TYPE selects the adapter for primitive double, which backs the two required
    // coordinates.
    this.doubleAdapter = moshi.adapter(Double.TYPE, emptySet, "latitude");
    this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "city");
    // Two String adapters are kept: this one backs the required placeId, and the nullable one
    // backs the five optional fields.
    this.stringAdapter = moshi.adapter(String.class, emptySet, "placeId");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(" + "LocationData" + ')';
  }

  @Override
  public LocationData fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Boxed so that a missing coordinate stays null; a primitive would default to 0.0, and a
    // location at latitude 0 could not be told from one with no latitude.
    Double latitude = null;
    Double longitude = null;
    String city = null;
    String adminDistrictCode = null;
    String country = null;
    String countryCode = null;
    String postalKey = null;
    String placeId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          latitude = doubleAdapter.fromJson(reader);
          if (latitude == null) {{
          throw Util.unexpectedNull("latitude", "latitude", reader);
        }}
          break;
        case 1:
          longitude = doubleAdapter.fromJson(reader);
          if (longitude == null) {{
          throw Util.unexpectedNull("longitude", "longitude", reader);
        }}
          break;
        case 2:
          city = nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          adminDistrictCode = nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          country = nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          countryCode = nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          postalKey = nullableStringAdapter.fromJson(reader);
          break;
        case 7:
          placeId = stringAdapter.fromJson(reader);
          if (placeId == null) {{
          throw Util.unexpectedNull("placeId", "placeId", reader);
        }}
          break;
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Required keys are checked in the order latitude, longitude, placeId, so an object holding
    // only placeId fails with latitude named as missing.
    if (latitude == null) {{
    throw Util.missingProperty("latitude", "latitude", reader);
  }} else {
      // Unboxing happens only after the null check above, so it cannot throw a
      // NullPointerException.
      @SuppressWarnings("DoubleUnboxing")
      double localLatitude = latitude;

      if (longitude == null) {{
      throw Util.missingProperty("longitude", "longitude", reader);
    }} else {
        @SuppressWarnings("DoubleUnboxing")
        double localLongitude = longitude;

        if (placeId == null) {{
        throw Util.missingProperty("placeId", "placeId", reader);
      }} else {
          // Optional strings that were absent or null reach the constructor as null.
          return new LocationData(localLatitude, localLongitude, city, adminDistrictCode, country,
              countryCode, postalKey, placeId);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, LocationData value) throws IOException {
    if (value == null) {
      throw new NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Keys are written in the same order as the options table, so a read followed by a write keeps
    // that key order.
    writer.beginObject();
    writer.name("latitude");
    doubleAdapter.toJson(writer, value.getLatitude());
    writer.name("longitude");
    doubleAdapter.toJson(writer, value.getLongitude());
    writer.name("city");
    nullableStringAdapter.toJson(writer, value.getCity());
    writer.name("adminDistrictCode");
    nullableStringAdapter.toJson(writer, value.getAdminDistrictCode());
    writer.name("country");
    nullableStringAdapter.toJson(writer, value.getCountry());
    writer.name("countryCode");
    nullableStringAdapter.toJson(writer, value.getCountryCode());
    writer.name("postalKey");
    nullableStringAdapter.toJson(writer, value.getPostalKey());
    writer.name("placeId");
    stringAdapter.toJson(writer, value.getPlaceId());
    writer.endObject();
  }
}
