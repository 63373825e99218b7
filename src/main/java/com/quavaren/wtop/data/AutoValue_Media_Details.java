/*
 * Reads and writes the media_details JSON object as a Media.Details with optional sizes and
 * image_meta parts. Each part is parsed by a delegate adapter that the Moshi instance resolves in
 * the constructor, so parsing inside those parts is left to the delegates.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_Media_Details extends $AutoValue_Media_Details {
  AutoValue_Media_Details(
      Media.Sizes sizes,
      Media.ImageMeta imageMeta) {
    super(sizes, imageMeta);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Media.Details> {
    private static final String[] NAMES = new String[] {
        "sizes",
        "image_meta",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Media.Sizes> sizesAdapter;

    private final JsonAdapter<Media.ImageMeta> imageMetaAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Both delegates are null-safe, so either key may hold JSON null and come back as a null
      // component.
      sizesAdapter = adapter(moshi, Media.Sizes.class).nullSafe();
      imageMetaAdapter = adapter(moshi, Media.ImageMeta.class).nullSafe();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    public Media.Details fromJson(JsonReader reader) throws IOException {
      Media.Sizes sizes = null;
      Media.ImageMeta imageMeta = null;
      // Keys may arrive in any order, and a missing key leaves its component null.
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          // A repeated sizes or image_meta key overwrites the value read earlier.
          sizes = sizesAdapter.fromJson(reader);
          break;
          case 1:
          imageMeta = imageMetaAdapter.fromJson(reader);
          break;
          default:
            break;
        }
      }
      reader.endObject();
      return new AutoValue_Media_Details(
          sizes,
          imageMeta);
    }

    @Override
    public void toJson(JsonWriter writer, Media.Details object) throws IOException {
      writer.beginObject();
      Media.Sizes sizes = object.getSizes();
      // Null components are skipped instead of written as JSON null, so a Details with neither
      // part serializes as {}.
      if(sizes != null) {
        writer.name("sizes");
        sizesAdapter.toJson(writer, sizes);
      }
      Media.ImageMeta imageMeta = object.getImageMeta();
      if(imageMeta != null) {
        writer.name("image_meta");
        imageMetaAdapter.toJson(writer, imageMeta);
      }
      writer.endObject();
    }
  }

}
