package com.quavaren.wtop.data;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * List of suggestion strings that a hand-written Moshi adapter reads from, and writes to, a JSON
 * array of two-element arrays. Only the first element of each inner array is kept in the list.
 */
@AutoValue
public abstract class SearchSuggestions {

    public abstract List<String> getList();

    public static JsonAdapter<SearchSuggestions> jsonAdapter(Moshi moshi) {
        return new CustomJsonAdapter(moshi);
    }

    private static final class CustomJsonAdapter extends JsonAdapter<SearchSuggestions> {

        private final JsonAdapter<String> stringAdapter;

        CustomJsonAdapter(Moshi moshi) {
            stringAdapter = moshi.adapter(String.class);
        }

        /**
         * A JSON null gives a null result instead of an empty list. Each inner array must hold
         * exactly two elements: the first becomes a list entry and the second is skipped. For
         * example, [["cat",3],["car",1]] gives [cat, car].
         */
        @Override
        public SearchSuggestions fromJson(JsonReader reader) throws IOException {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                return null;
            }
            List<String> list = new ArrayList<>();
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginArray();
                list.add(stringAdapter.fromJson(reader));
                reader.skipValue();
                reader.endArray();
            }
            reader.endArray();

            return new AutoValue_SearchSuggestions(list);
        }

        /**
         * Writes each entry as [text, 0], the two-element shape that fromJson reads. Because the
         * list keeps no second values, a constant 0 stands in for them.
         */
        @Override
        public void toJson(JsonWriter writer, SearchSuggestions value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.beginArray();
                for (String s : value.getList()) {
                    writer.beginArray();
                    stringAdapter.toJson(writer, s);
                    writer.value(0);
                    writer.endArray();
                }
                writer.endArray();
            }
        }
    }

}
