/*
 * Serialises PodcastListen, an id and a position, to a two-key JSON object and back using Moshi's
 * int adapters. The position travels under the key "idx" rather than its field name.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_PodcastListen extends $AutoValue_PodcastListen {

    AutoValue_PodcastListen(
            int id,
            int position) {
        super(id, position);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<PodcastListen> {

        private final JsonAdapter<Integer> idAdapter;
        private final JsonAdapter<Integer> positionAdapter;

        private static final String[] NAMES = new String[]{
                "id",
                "idx",
        };


        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        public MoshiJsonAdapter(Moshi moshi) {
            this.idAdapter = adapter(moshi, int.class);
            this.positionAdapter = adapter(moshi, int.class);
        }

        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }

        @Override
        public PodcastListen fromJson(JsonReader reader) throws IOException {
            reader.beginObject();

            // Primitive locals default to 0, so a missing "id" or "idx" produces 0, not null; for
            // example {"id":5} gives id 5 and position 0.
            int id = 0;
            int position = 0;


            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {

                    case 0: {
                        // The int adapter returns a boxed Integer, which is unboxed on assignment
                        // here.
                        id = idAdapter.fromJson(reader);
                    } break;

                    case 1: {
                        position = positionAdapter.fromJson(reader);
                    } break;

                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                    } break;
                }
            }
            reader.endObject();
            return new AutoValue_PodcastListen(
                    id,
                    position);
        }

        @Override
        public void toJson(JsonWriter writer, PodcastListen object) throws IOException {
            writer.beginObject();

            writer.name("id");
            // getId returns an int that is boxed for the Integer adapter; both keys are written on
            // every call, in the order id then idx.
            idAdapter.toJson(writer, object.getId());

            writer.name("idx");
            positionAdapter.toJson(writer, object.getPosition());

            writer.endObject();
        }
    }
}
