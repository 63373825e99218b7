/*
 * Converts TrafficFeed to and from a JSON object whose only recognized key, data, holds an array
 * of Category. The nested Moshi adapter resolves a List<Category> adapter once at construction.
 * fromJson reads data and skips any other key, and toJson writes data back through getData().
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

final class AutoValue_TrafficFeed extends $AutoValue_TrafficFeed {

  public static final class MoshiJsonAdapter extends JsonAdapter<TrafficFeed> {
    public MoshiJsonAdapter(Moshi moshi) {
      // The Category element type is passed as a parameterized type, because List.class alone
      // would not tell Moshi how to read each element.
      this.dataAdapter = adapter(moshi, Types.newParameterizedType(List.class, Category.class));
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    private final JsonAdapter<List<Category>> dataAdapter;
    private static final String[] NAMES;

    static {
      NAMES = new String[] {
          "data"
      };
    }

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(MoshiJsonAdapter.NAMES);

    @Override
    public TrafficFeed fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // If the input has no data key, null is passed to the constructor.
      List<Category> data = null;
      while (reader.hasNext()) {
        switch(reader.selectName(OPTIONS)) {
          case 0:
            data = dataAdapter.fromJson(reader);
            break;

          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_TrafficFeed(        data);
    }

    @Override
    public void toJson(JsonWriter writer, TrafficFeed object) throws IOException {
      writer.beginObject();
      // data is written with no null check, so the key appears in every output object.
      writer.name("data");
      dataAdapter.toJson(writer, object.getData());
      writer.endObject();
    }
  }

  AutoValue_TrafficFeed(
      List<Category> data) {
    super(data);
  }
}
