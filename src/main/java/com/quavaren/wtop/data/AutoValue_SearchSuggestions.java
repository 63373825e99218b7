/*
 * Reads and writes a suggestions object as JSON of the form {"list": [...]} through a Moshi
 * adapter, and builds instances by passing the list to the superclass. fromJson walks the object's
 * names, decodes only list and skips everything else, then builds one instance. toJson emits the
 * single list name.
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

final class AutoValue_SearchSuggestions extends $AutoValue_SearchSuggestions {

    AutoValue_SearchSuggestions(
            List<String> list) {
        super(list);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<SearchSuggestions> {

        private static final String[] NAMES = new String[]{"list"};

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<List<String>> listAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // Types builds the parameterized List<String> type, so Moshi returns an adapter for
            // string lists rather than for a raw List.
            this.listAdapter = adapter(moshi, Types.newParameterizedType(List.class, String.class));
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public SearchSuggestions fromJson(JsonReader reader) throws IOException {
            // Stays null when the JSON has no list key; for example, {} yields an instance built
            // with a null list.
            List<String> list = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        list = this.listAdapter.fromJson(reader);
                        break;
                    // selectName does not consume unknown names, so both the name and its value
                    // are skipped here.
                    default:
                        reader.skipName();
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_SearchSuggestions(
                    list);
        }

        @Override
        public void toJson(JsonWriter writer, SearchSuggestions object) throws IOException {
            writer.beginObject();
            writer.name("list");
            this.listAdapter.toJson(writer, object.getList());
            writer.endObject();
        }
    }
}
