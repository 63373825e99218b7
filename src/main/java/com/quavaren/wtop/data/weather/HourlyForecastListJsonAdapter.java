/*
 * Converts an hourly-forecast JSON object to and from HourlyForecastList, whose five lists hold
 * icon codes, precipitation chances, temperatures, UTC timestamps and phrases. Reading matches
 * keys through the options table and rejects a list given as JSON null as soon as it is read.
 * After the closing brace it rejects the first list that never appeared. Writing emits all five
 * keys from the getters. Three property names differ from their JSON keys, and error messages
 * carry both spellings.
 */
package com.quavaren.wtop.data.weather;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class HourlyForecastListJsonAdapter extends JsonAdapter<HourlyForecastList> {
  private final JsonReader.Options options;

  private final JsonAdapter<List<Integer>> listOfNullableIntAdapter;

  private final JsonAdapter<List<Long>> listOfNullableLongAdapter;

  private final JsonAdapter<List<String>> listOfNullableStringAdapter;

  public HourlyForecastListJsonAdapter(Moshi moshi) {
    // Case numbers in fromJson follow this order: 0 iconCode, 1 precipChance, 2 temperature, 3
    // validTimeUtc, 4 wxPhraseLong.
    this.options = JsonReader.Options.of("iconCode", "precipChance", "temperature", "validTimeUtc", "wxPhraseLong");
    this.listOfNullableIntAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), Collections.emptySet(), "iconCode");
    // Timestamps use Long rather than Integer, so values beyond the int range, such as 3000000000,
    // parse without overflow.
    this.listOfNullableLongAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), Collections.emptySet(), "timestamp");
    this.listOfNullableStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Collections.emptySet(), "description");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(" + "HourlyForecastList" + ')';
  }

  @Override
  public HourlyForecastList fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List<Integer> iconCode = null;
    List<Integer> precipitationChance = null;
    List<Integer> temperature = null;
    List<Long> timestamp = null;
    List<String> description = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          iconCode = listOfNullableIntAdapter.fromJson(reader);
          if (iconCode == null) {{
          throw Util.unexpectedNull("iconCode", "iconCode", reader);
        }}
          break;
        case 1:
          precipitationChance = listOfNullableIntAdapter.fromJson(reader);
          if (precipitationChance == null) {{
          // The first argument is the property name and the second the JSON key; the thrown
          // exception reports both, plus the reader's path.
          throw Util.unexpectedNull("precipitationChance", "precipChance", reader);
        }}
          break;
        case 2:
          temperature = listOfNullableIntAdapter.fromJson(reader);
          if (temperature == null) {{
          throw Util.unexpectedNull("temperature", "temperature", reader);
        }}
          break;
        case 3:
          timestamp = listOfNullableLongAdapter.fromJson(reader);
          if (timestamp == null) {{
          throw Util.unexpectedNull("timestamp", "validTimeUtc", reader);
        }}
          break;
        case 4:
          description = listOfNullableStringAdapter.fromJson(reader);
          if (description == null) {{
          throw Util.unexpectedNull("description", "wxPhraseLong", reader);
        }}
          break;
        // Unmatched names are left unconsumed by selectName, so they are skipped along with their
        // values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Presence is checked in key order and the first absent list aborts, so an object holding only
    // iconCode and temperature fails on precipChance, not on the later keys.
    if (iconCode == null) {{
    throw Util.missingProperty("iconCode", "iconCode", reader);
  }} else {
      if (precipitationChance == null) {{
      throw Util.missingProperty("precipitationChance", "precipChance", reader);
    }} else {
        if (temperature == null) {{
        throw Util.missingProperty("temperature", "temperature", reader);
      }} else {
          if (timestamp == null) {{
          throw Util.missingProperty("timestamp", "validTimeUtc", reader);
        }} else {
            if (description == null) {{
            throw Util.missingProperty("description", "wxPhraseLong", reader);
          }} else {
              // List lengths are not compared here, so lists of different sizes pass through
              // unchanged.
              return new HourlyForecastList(iconCode, precipitationChance, temperature, timestamp, description);
            }
          }
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, HourlyForecastList value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      // Keys are written in the options table order, using the JSON spellings rather than the
      // property names.
      writer.beginObject();
      writer.name("iconCode");
      listOfNullableIntAdapter.toJson(writer, value.getIconCode());
      writer.name("precipChance");
      listOfNullableIntAdapter.toJson(writer, value.getPrecipitationChance());
      writer.name("temperature");
      listOfNullableIntAdapter.toJson(writer, value.getTemperature());
      writer.name("validTimeUtc");
      listOfNullableLongAdapter.toJson(writer, value.getTimestamp());
      writer.name("wxPhraseLong");
      listOfNullableStringAdapter.toJson(writer, value.getDescription());
      writer.endObject();
    }
  }
}
