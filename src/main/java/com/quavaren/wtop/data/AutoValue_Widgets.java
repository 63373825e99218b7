/*
 * Holds a list of Article under the JSON key "widgets" and converts it with Moshi.
 * MoshiJsonAdapter reads an object by matching each key against a one-entry option table. It hands
 * the list value to a List<Article> adapter fetched once from the Moshi instance, and writes the
 * same single key back.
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

final class AutoValue_Widgets extends $AutoValue_Widgets {
  AutoValue_Widgets(List<Article> widgets) {
    super(widgets);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Widgets> {
    private static final String[] NAMES = new String[] {
        "widgets"
    };

    /**
     * Lets selectName return 0 for "widgets" and -1 for any other key.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<Article>> widgetsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      widgetsAdapter = adapter(moshi, Types.newParameterizedType(List.class, Article.class));
    }

    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override public Widgets fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Stays null when the object has no "widgets" key, and is then passed to the constructor as
      // it is.
      List<Article> widgets = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // Both the name and the value of an unknown key are skipped, so the reader lands on the
          // next key.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            widgets = widgetsAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      }
      reader.endObject();
      return new AutoValue_Widgets(widgets);
    }

    @Override public void toJson(JsonWriter writer, Widgets value) throws IOException {
      writer.beginObject();
      writer.name("widgets");
      widgetsAdapter.toJson(writer, value.getWidgets());
      writer.endObject();
    }
  }
}
