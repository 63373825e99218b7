/*
 * Converts a current-conditions JSON object to and from CurrentConditions, mapping eight keys onto
 * seven Integer fields and one String. Reading walks the object key by key, matches each name
 * against the options table, keeps the value in a local, and builds the object after the closing
 * brace. Writing emits the same keys in the same order from the getters. No key is required, so an
 * absent key leaves its value null.
 */
package com.quavaren.wtop.data.weather;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class CurrentConditionsJsonAdapter extends JsonAdapter<CurrentConditions> {
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  public CurrentConditionsJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = Collections.emptySet();
    // The position of each name here is its case number in fromJson's switch, so reordering or
    // inserting a key means renumbering the cases to match.
    this.options = JsonReader.Options.of("iconCode", "relativeHumidity", "temperature",
        "temperatureFeelsLike", "temperatureMax24Hour", "temperatureMin24Hour", "windSpeed",
        "wxPhraseLong");
    // This one Integer adapter serves all seven numeric keys.
    this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "iconCode");
    this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "description");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(" + "CurrentConditions" + ')';
  }

  @Override
  public CurrentConditions fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Integer iconCode = null;
    Integer relativeHumidity = null;
    Integer temperature = null;
    Integer feelsLike = null;
    Integer tempMax24Hour = null;
    Integer tempMin24Hour = null;
    Integer windSpeed = null;
    String description = null;
    // A key that appears twice overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          iconCode = nullableIntAdapter.fromJson(reader);
          break;
        case 1:
          relativeHumidity = nullableIntAdapter.fromJson(reader);
          break;
        case 2:
          temperature = nullableIntAdapter.fromJson(reader);
          break;
        case 3:
          feelsLike = nullableIntAdapter.fromJson(reader);
          break;
        case 4:
          tempMax24Hour = nullableIntAdapter.fromJson(reader);
          break;
        case 5:
          tempMin24Hour = nullableIntAdapter.fromJson(reader);
          break;
        case 6:
          windSpeed = nullableIntAdapter.fromJson(reader);
          break;
        case 7:
          description = nullableStringAdapter.fromJson(reader);
          break;
        // selectName returns -1 without consuming the name, so the name and its whole value,
        // nested objects included, are both skipped to keep the reader aligned on the next key.
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Missing keys reach the constructor as null; an object holding only temperature yields a
    // CurrentConditions with that one value and seven nulls.
    return new CurrentConditions(iconCode, relativeHumidity, temperature, feelsLike,
        tempMax24Hour, tempMin24Hour, windSpeed, description);
  }

  @Override
  public void toJson(JsonWriter writer, CurrentConditions value) throws IOException {
    if (value == null) {
      throw new NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("iconCode");
    nullableIntAdapter.toJson(writer, value.getIconCode());
    writer.name("relativeHumidity");
    nullableIntAdapter.toJson(writer, value.getRelativeHumidity());
    writer.name("temperature");
    nullableIntAdapter.toJson(writer, value.getTemperature());
    writer.name("temperatureFeelsLike");
    nullableIntAdapter.toJson(writer, value.getFeelsLike());
    // getHigh and getLow map to the 24-hour maximum and minimum keys, so renaming a JSON key needs
    // the same change here and in the options table.
    writer.name("temperatureMax24Hour");
    nullableIntAdapter.toJson(writer, value.getHigh());
    writer.name("temperatureMin24Hour");
    nullableIntAdapter.toJson(writer, value.getLow());
    writer.name("windSpeed");
    nullableIntAdapter.toJson(writer, value.getWindSpeed());
    writer.name("wxPhraseLong");
    nullableStringAdapter.toJson(writer, value.getDescription());
    writer.endObject();
  }
}
