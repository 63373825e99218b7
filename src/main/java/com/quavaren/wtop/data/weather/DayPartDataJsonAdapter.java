/*
 * Converts a day-part JSON object to and from DayPartData, whose only content is the iconCode
 * list. Reading skips every other key and requires iconCode to be present and not null, throwing a
 * data exception otherwise. Writing emits that one key.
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

public final class DayPartDataJsonAdapter extends JsonAdapter<DayPartData> {
  private final JsonReader.Options options;

  private final JsonAdapter<List<Integer>> listOfNullableIntAdapter;

  public DayPartDataJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of("iconCode");
    this.listOfNullableIntAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class), Collections.emptySet(), "iconCode");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(" + "DayPartData" + ')';
  }

  @Override
  public DayPartData fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List<Integer> iconCode = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          iconCode = listOfNullableIntAdapter.fromJson(reader);
          // An explicit JSON null for the list fails here, while an absent key is caught only
          // after the object closes, so the two cases report different errors.
          if (iconCode == null) {{
          throw Util.unexpectedNull("iconCode", "iconCode", reader);
        }}
          break;
        // selectName does not consume an unmatched name, so it is skipped before its value.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    if (iconCode == null) {{
    throw Util.missingProperty("iconCode", "iconCode", reader);
  }} else {
      return new DayPartData(iconCode);
    }
  }

  @Override
  public void toJson(JsonWriter writer, DayPartData value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("iconCode");
      listOfNullableIntAdapter.toJson(writer, value.getIconCode());
      writer.endObject();
    }
  }
}
