/*
 * Maps a JSON object holding an integer count and optional clicked, seen and viewed strings to and
 * from NotificationMarkResult. It uses one delegate adapter per field, resolved from the supplied
 * Moshi in the constructor.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_NotificationMarkResult extends $AutoValue_NotificationMarkResult {
  AutoValue_NotificationMarkResult(
      int count,
      String clicked,
      String seen,
      String viewed) {
    super(count, clicked, seen, viewed);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<NotificationMarkResult> {
    /**
     * An entry's position equals its case number in fromJson: count is 0, clicked 1, seen 2 and
     * viewed 3.
     */
    private static final String[] NAMES = new String[] {
        "count",
        "clicked",
        "seen",
        "viewed",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> countAdapter;

    private final JsonAdapter<String> clickedAdapter;

    private final JsonAdapter<String> seenAdapter;

    private final JsonAdapter<String> viewedAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // count uses the primitive int adapter without nullSafe, so a JSON null count makes reading
      // throw, while the other three accept null.
      countAdapter = adapter(moshi, int.class);
      clickedAdapter = adapter(moshi, String.class).nullSafe();
      seenAdapter = adapter(moshi, String.class).nullSafe();
      viewedAdapter = adapter(moshi, String.class).nullSafe();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    public NotificationMarkResult fromJson(JsonReader reader) throws IOException {
      // A missing count key leaves 0, which cannot be told apart from an explicit 0. Missing
      // strings stay null.
      int count = 0;
      String clicked = null;
      String seen = null;
      String viewed = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // Unknown keys are skipped with their values, and a repeated key keeps its last value.
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          count = countAdapter.fromJson(reader);
          break;
          case 1:
          clicked = clickedAdapter.fromJson(reader);
          break;
          case 2:
          seen = seenAdapter.fromJson(reader);
          break;
          case 3:
          viewed = viewedAdapter.fromJson(reader);
          break;
          default:
            break;
        }
      }
      reader.endObject();
      return new AutoValue_NotificationMarkResult(
          count,
          clicked,
          seen,
          viewed);
    }

    @Override
    public void toJson(JsonWriter writer, NotificationMarkResult object) throws IOException {
      writer.beginObject();
      // count is always written, but each string is written only when non-null. For example, a
      // result with count 2 and only seen set writes {"count":2,"seen":...}.
      writer.name("count");
      countAdapter.toJson(writer, object.getCount());
      String clicked = object.getClicked();
      if(clicked != null) {
        writer.name("clicked");
        clickedAdapter.toJson(writer, clicked);
      }
      String seen = object.getSeen();
      if(seen != null) {
        writer.name("seen");
        seenAdapter.toJson(writer, seen);
      }
      String viewed = object.getViewed();
      if(viewed != null) {
        writer.name("viewed");
        viewedAdapter.toJson(writer, viewed);
      }
      writer.endObject();
    }
  }

}
