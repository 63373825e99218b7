/*
 * Converts one image size (a file string and an int width) to and from a JSON object with keys
 * "file" and "width". fromJson fills the two values by matching keys against their index in NAMES
 * and skips any other key. toJson always writes both keys. A SizeList holds two of these values.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_AppImage_Size extends $AutoValue_AppImage_Size {

    AutoValue_AppImage_Size(
            String file,
            int width) {
        super(file, width);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<AppImage.Size> {
        /**
         * Index 0 must stay "file" and index 1 "width", to match the cases in fromJson.
         */
        private static final String[] NAMES = {"file", "width"};

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> fileAdapter;
        private final JsonAdapter<Integer> widthAdapter;

        /**
         * Both sub-adapters are fetched once here and shared by every call to fromJson and toJson.
         */
        public MoshiJsonAdapter(Moshi moshi) {
            this.fileAdapter = adapter(moshi, String.class);
            this.widthAdapter = adapter(moshi, int.class);
        }

        @Override
        public AppImage.Size fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String file_ = null;
            // Defaults apply when a key is absent. For example, {"file":"a.jpg"} gives width 0,
            // and {"width":300} gives a null file.
            int width_ = 0;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0: {
                        file_ = this.fileAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        width_ = this.widthAdapter.fromJson(reader);
                        break;
                    }
                    case -1: {
                        // Unknown name: skip it and its value
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            return new AutoValue_AppImage_Size(
                    file_,
                    width_);
        }

        /**
         * Writes both keys even when the file is null, handing the null to the String adapter.
         */
        @Override
        public void toJson(JsonWriter writer, AppImage.Size value) throws IOException {
            writer.beginObject();
            writer.name("file");
            this.fileAdapter.toJson(writer, value.getFile());
            writer.name("width");
            this.widthAdapter.toJson(writer, value.getWidth());
            writer.endObject();
        }

        /**
         * Returns a raw adapter so the typed fields can be assigned without casts.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
