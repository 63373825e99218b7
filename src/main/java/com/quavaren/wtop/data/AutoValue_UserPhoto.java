/*
 * Maps a JSON object with a single "photo" string to and from UserPhoto. fromJson reads the keys,
 * keeps the "photo" value and skips the others. toJson writes only "photo".
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_UserPhoto extends $AutoValue_UserPhoto {

  AutoValue_UserPhoto(
      final String photo
  ) {
    super(photo);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<UserPhoto> {

    private static final String[] NAMES = {
        "photo"
    };

    /**
     * Precomputed once and shared by all instances, so key matching in fromJson does not rebuild
     * the name table on each call.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> photoAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      photoAdapter = adapter(moshi, String.class);
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }

    @Override
    public UserPhoto fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      // Remains null when the object has no "photo" key, so {} produces a UserPhoto with a null
      // photo.
      String photo = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            photo = photoAdapter.fromJson(reader);
            break;
          // Unmatched keys are skipped as both name and value, so extra fields in the response are
          // ignored.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          default:
        }
      }
      reader.endObject();
      return new AutoValue_UserPhoto(photo);
    }

    @Override
    public void toJson(final JsonWriter writer, final UserPhoto value) throws IOException {
      writer.beginObject();
      writer.name("photo");
      // The string is handed to the String adapter from Moshi, which decides how a null photo is
      // written.
      photoAdapter.toJson(writer, value.getPhoto());
      writer.endObject();
    }
  }
}
