/*
 * Converts a pair of optional image sizes, large and medium, to and from JSON keys "app_bg_large"
 * and "app_bg_medium". Both sub-adapters are nullSafe, so a JSON null under either key reads as a
 * Java null. toJson leaves out any key whose value is null, so a value with neither size is
 * written as {}.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_AppImage_SizeList extends $AutoValue_AppImage_SizeList {

    AutoValue_AppImage_SizeList(
            AppImage.Size large,
            AppImage.Size medium) {
        super(large, medium);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<AppImage.SizeList> {
        /**
         * Index 0 is large and index 1 is medium; the switch in fromJson depends on this order.
         */
        private static final String[] NAMES = {"app_bg_large", "app_bg_medium"};

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<AppImage.Size> largeAdapter;
        private final JsonAdapter<AppImage.Size> mediumAdapter;

        public MoshiJsonAdapter(Moshi moshi) {
            // nullSafe lets a JSON null under either key be read as null, so an explicit null and
            // a missing key end up the same.
            this.largeAdapter = adapter(moshi, AppImage.Size.class).nullSafe();
            this.mediumAdapter = adapter(moshi, AppImage.Size.class).nullSafe();
        }

        @Override
        public AppImage.SizeList fromJson(JsonReader reader) throws IOException {
            reader.beginObject();
            // Both stay null when their key is missing, so {} yields a SizeList with no large and
            // no medium.
            AppImage.Size large_ = null;
            AppImage.Size medium_ = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0: {
                        large_ = this.largeAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        medium_ = this.mediumAdapter.fromJson(reader);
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
            return new AutoValue_AppImage_SizeList(
                    large_,
                    medium_);
        }

        /**
         * Each size is written only when present. For example, a value with large set and medium
         * null is written as {"app_bg_large":{...}} with no medium key at all.
         */
        @Override
        public void toJson(JsonWriter writer, AppImage.SizeList value) throws IOException {
            writer.beginObject();
            AppImage.Size large = value.getLarge();
            if (large != null) {
                writer.name("app_bg_large");
                this.largeAdapter.toJson(writer, large);
            }
            AppImage.Size medium = value.getMedium();
            if (medium != null) {
                writer.name("app_bg_medium");
                this.mediumAdapter.toJson(writer, medium);
            }
            writer.endObject();
        }

        /**
         * Raw return type, so the typed fields accept the result without a cast.
         */
        private JsonAdapter adapter(Moshi moshi, Type type) {
            return moshi.adapter(type);
        }
    }
}
