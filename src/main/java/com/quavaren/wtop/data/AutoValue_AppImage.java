/*
 * Converts an image description (title, default image, width and a set of sizes) to and from a
 * JSON object with keys "title", "default_image", "width" and "sizes". MoshiJsonAdapter fetches
 * one adapter per field from Moshi in its constructor. fromJson maps each key by its index in
 * NAMES to that adapter and builds the value once the object closes. toJson always writes all four
 * keys in the NAMES order.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_AppImage extends $AutoValue_AppImage {

    AutoValue_AppImage(
            String title,
            String defaultImage,
            int width,
            SizeList sizes) {
        super(title, defaultImage, width, sizes);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<AppImage> {
        /**
         * The index of each name must match its case in fromJson: 0 title, 1 default_image, 2
         * width, 3 sizes.
         */
        private static final String[] NAMES = {"title", "default_image", "width", "sizes"};

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<String> titleAdapter;
        private final JsonAdapter<String> defaultImageAdapter;
        private final JsonAdapter<Integer> widthAdapter;
        private final JsonAdapter<SizeList> sizesAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            this.titleAdapter = adapter(moshi, String.class);
            this.defaultImageAdapter = adapter(moshi, String.class);
            // Requested as int.class, but stored as JsonAdapter<Integer>, because generic types
            // need the boxed form.
            this.widthAdapter = adapter(moshi, int.class);
            this.sizesAdapter = adapter(moshi, SizeList.class);
        }

        /**
         * Unknown keys are skipped, and a repeated key keeps its later value because each case
         * overwrites its local.
         */
        @Override
        public AppImage fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            String title_ = null;
            String defaultImage_ = null;
            // Width starts at 0 and the other locals at null. For example, an object with no
            // "width" key yields an image of width 0 instead of failing.
            int width_ = 0;
            SizeList sizes_ = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0: {
                        title_ = this.titleAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        defaultImage_ = this.defaultImageAdapter.fromJson(reader);
                        break;
                    }
                    case 2: {
                        width_ = this.widthAdapter.fromJson(reader);
                        break;
                    }
                    case 3: {
                        // Hands the nested object to the adapter Moshi resolves for SizeList,
                        // which reads it completely before the loop continues.
                        sizes_ = this.sizesAdapter.fromJson(reader);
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
            return new AutoValue_AppImage(
                    title_,
                    defaultImage_,
                    width_,
                    sizes_);
        }

        /**
         * Writes all four keys with no null checks. A null title, default image or sizes value is
         * passed to its adapter as is, and width is boxed for the Integer adapter.
         */
        @Override
        public void toJson(JsonWriter writer, AppImage value) throws IOException {
            writer.beginObject();
            writer.name("title");
            this.titleAdapter.toJson(writer, value.getTitle());
            writer.name("default_image");
            this.defaultImageAdapter.toJson(writer, value.getDefaultImage());
            writer.name("width");
            this.widthAdapter.toJson(writer, value.getWidth());
            writer.name("sizes");
            this.sizesAdapter.toJson(writer, value.getSizes());
            writer.endObject();
        }

        /**
         * Returns a raw type, so each typed field accepts the result without a cast.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
