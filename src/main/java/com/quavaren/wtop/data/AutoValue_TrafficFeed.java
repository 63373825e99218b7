package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.s_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON adapter for TrafficFeed. Its only key is "data", a list of Category.
 */
final class AutoValue_TrafficFeed extends $AutoValue_TrafficFeed {

  public static final class MoshiJsonAdapter extends JsonAdapter<TrafficFeed> {
    public MoshiJsonAdapter(Moshi moshi) {
      // Not wrapped in nullSafe(), and toJson always writes "data", even when the list is null.
      this.dataAdapter = adapter(moshi, s_2.j(List.class, Category.class));
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.d(type);
    }

    private final JsonAdapter<List<Category>> dataAdapter;
    private static final String[] NAMES;

    static {
      // There is a single entry, so case 0 is the only known key and every other name falls to
      // case -1.
      NAMES = new String[] {
          "data"
      };
    }

    private static final JsonReader.b_2 OPTIONS = JsonReader.b_2.a(MoshiJsonAdapter.NAMES);

    @Override
    public TrafficFeed fromJson(JsonReader reader) throws IOException {
      reader.c();
      // If the input has no "data" key, null is passed to the constructor.
      List<Category> data = null;
      while (reader.j()) {
        switch(reader.e0(OPTIONS)) {
          case 0:
            data = dataAdapter.fromJson(reader);
            break;

          case -1:
            // Unknown name, skip it.
            reader.v();
            reader.v0();
            break;
        }
      }
      reader.e();
      return new AutoValue_TrafficFeed(        data);
    }

    @Override
    public void toJson(JsonWriter writer, TrafficFeed object) throws IOException {
      writer.c();
      writer.o("data");
      dataAdapter.toJson(writer, object.getData());
      writer.h();
    }
  }

  AutoValue_TrafficFeed(
      List<Category> data) {
    super(data);
  }
}
