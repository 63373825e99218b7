package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.s_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

final class AutoValue_Widgets extends $AutoValue_Widgets {
  AutoValue_Widgets(List<Article> widgets) {
    super(widgets);
  }

  /**
   * Moshi adapter for an object whose only known key is "widgets". The names in NAMES and the key
   * written by toJson must stay identical.
   */
  public static final class MoshiJsonAdapter extends JsonAdapter<Widgets> {
    private static final String[] NAMES = new String[] {
        "widgets"
    };

    private static final JsonReader.b_2 OPTIONS = JsonReader.b_2.a(NAMES);

    private final JsonAdapter<List<Article>> widgetsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      widgetsAdapter = adapter(moshi, s_2.j(List.class, Article.class));
    }

    @SuppressWarnings("unchecked")
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.d(type);
    }

    @Override public Widgets fromJson(JsonReader reader) throws IOException {
      reader.c();
      // Stays null when the "widgets" key is absent, and is passed to the constructor as is.
      List<Article> widgets = null;
      while (reader.j()) {
        switch (reader.e0(OPTIONS)) {
          case -1:
            reader.v();
            reader.v0();
            break;
          // 0 is the index of "widgets" in NAMES. Any other result leaves widgets unchanged.
          case 0:
            widgets = widgetsAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      }
      reader.e();
      return new AutoValue_Widgets(widgets);
    }

    @Override public void toJson(JsonWriter writer, Widgets value) throws IOException {
      writer.c();
      // The key is always written, whatever the list holds.
      writer.o("widgets");
      widgetsAdapter.toJson(writer, value.getWidgets());
      writer.h();
    }
  }
}
