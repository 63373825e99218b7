/*
 * Listening counters for today, week, month and all time, plus a last-listened string, with a
 * Moshi adapter whose JSON keys match the property names. fromJson reads keys in any order, maps
 * each through OPTIONS to a switch case, skips unknown keys, then builds an instance. toJson
 * always writes the four counts and writes the last-time string only when it is non-null.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_ListeningStats extends $AutoValue_ListeningStats {

  AutoValue_ListeningStats(
      int listenedToday,
      int listenedWeek,
      int listenedMonth,
      int listenedAll,
      String listenedLastTime) {
    super(
        listenedToday,
        listenedWeek,
        listenedMonth,
        listenedAll,
        listenedLastTime);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<ListeningStats> {

    /**
     * Array position is the case number in fromJson; for example, "listenedAll" is index 3.
     * Reordering names without renumbering the switch would put values into the wrong counter.
     */
    private static final String[] NAMES = new String[] {"listenedToday", "listenedWeek", "listenedMonth", "listenedAll", "listenedLastTime"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> listenedTodayAdapter;
    private final JsonAdapter<Integer> listenedWeekAdapter;
    private final JsonAdapter<Integer> listenedMonthAdapter;
    private final JsonAdapter<Integer> listenedAllAdapter;
    private final JsonAdapter<String> listenedLastTimeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // The counter adapters come from int.class, so a JSON null for a counter fails instead of
      // reading as 0. Only the last-time adapter is made nullSafe.
      this.listenedTodayAdapter = adapter(moshi, int.class);
      this.listenedWeekAdapter = adapter(moshi, int.class);
      this.listenedMonthAdapter = adapter(moshi, int.class);
      this.listenedAllAdapter = adapter(moshi, int.class);
      this.listenedLastTimeAdapter = adapter(moshi, String.class).nullSafe();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListeningStats fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      // Counters absent from the payload stay 0 and a missing last time stays null, so an empty
      // object {} gives all zeros and a null time.
      int listenedToday = 0;
      int listenedWeek = 0;
      int listenedMonth = 0;
      int listenedAll = 0;
      String listenedLastTime = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // The delegate returns an Integer, which is unboxed into the int local.
            listenedToday = listenedTodayAdapter.fromJson(reader);
            continue;

          case 1:
            listenedWeek = listenedWeekAdapter.fromJson(reader);
            continue;

          case 2:
            listenedMonth = listenedMonthAdapter.fromJson(reader);
            continue;

          case 3:
            listenedAll = listenedAllAdapter.fromJson(reader);
            continue;

          case 4:
            listenedLastTime = listenedLastTimeAdapter.fromJson(reader);
            continue;

          // selectName does not consume an unmatched name, so both the name and its value must be
          // skipped.
          case -1:
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_ListeningStats(
          listenedToday,
          listenedWeek,
          listenedMonth,
          listenedAll,
          listenedLastTime);
    }

    @Override
    public void toJson(JsonWriter writer, ListeningStats object) throws IOException {
      writer.beginObject();
      writer.name("listenedToday");
      // Each count is boxed for its Integer-typed delegate, and all four counter keys are always
      // written.
      listenedTodayAdapter.toJson(writer, Integer.valueOf(object.getListenedToday()));
      writer.name("listenedWeek");
      listenedWeekAdapter.toJson(writer, Integer.valueOf(object.getListenedWeek()));
      writer.name("listenedMonth");
      listenedMonthAdapter.toJson(writer, Integer.valueOf(object.getListenedMonth()));
      writer.name("listenedAll");
      listenedAllAdapter.toJson(writer, Integer.valueOf(object.getListenedAll()));
      // A null last time is left out entirely rather than written as JSON null; reading it back
      // still gives null, because the field defaults to null.
      String listenedLastTime = object.getListenedLastTime();
      if (listenedLastTime != null) {
        writer.name("listenedLastTime");
        listenedLastTimeAdapter.toJson(writer, listenedLastTime);
      }
      writer.endObject();
    }

  }

}
