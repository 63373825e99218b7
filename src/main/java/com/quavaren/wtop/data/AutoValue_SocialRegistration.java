/*
 * Converts SocialRegistration values to and from JSON objects with the keys raw, photo, source,
 * firstName, lastName and email, using Moshi. The nested adapter takes one per-key adapter from
 * the Moshi instance at construction. fromJson collects the values into locals and builds an
 * AutoValue_SocialRegistration, and toJson writes them back. raw and source are always written,
 * while photo, firstName, lastName and email are left out when null.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_SocialRegistration extends $AutoValue_SocialRegistration {

  public static final class MoshiJsonAdapter extends JsonAdapter<SocialRegistration> {
    public MoshiJsonAdapter(Moshi moshi) {
      // raw uses Moshi's Object adapter, so any JSON value shape is accepted for it. The four
      // nullSafe wrappers below make a JSON null read back as null before the string adapter is
      // reached.
      this.rawAdapter = adapter(moshi, Object.class);
      this.photoAdapter = adapter(moshi, String.class).nullSafe();
      this.sourceAdapter = adapter(moshi, String.class);
      this.firstNameAdapter = adapter(moshi, String.class).nullSafe();
      this.lastNameAdapter = adapter(moshi, String.class).nullSafe();
      this.emailAdapter = adapter(moshi, String.class).nullSafe();
    }

    /**
     * Returns a raw JsonAdapter, so each typed field below can be assigned the result of
     * moshi.adapter(type) without a cast.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    private final JsonAdapter<Object> rawAdapter;
    private final JsonAdapter<String> photoAdapter;
    private final JsonAdapter<String> sourceAdapter;
    private final JsonAdapter<String> firstNameAdapter;
    private final JsonAdapter<String> lastNameAdapter;
    private final JsonAdapter<String> emailAdapter;
    /**
     * The position of each name here is the index selectName reports, from raw at 0 to email at 5.
     * The switch cases in fromJson depend on it, so reordering this array needs the same change
     * there.
     */
    private static final String[] NAMES;

    static {
      NAMES = new String[] {
          "raw",
          "photo",
          "source",
          "firstName",
          "lastName",
          "email"
      };
    }

    /**
     * Built once from NAMES, so selectName can match keys against a prepared set instead of
     * comparing strings on every call.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(MoshiJsonAdapter.NAMES);

    @Override
    public SocialRegistration fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // A key absent from the input leaves its local null, and that null goes to the constructor.
      Object raw = null;
      String photo = null;
      String source = null;
      String firstName = null;
      String lastName = null;
      String email = null;
      // If a key appears twice, the later value overwrites the earlier one.
      while (reader.hasNext()) {
        switch(reader.selectName(OPTIONS)) {
          case 0:
            raw = rawAdapter.fromJson(reader);
            break;

          case 1:
            photo = photoAdapter.fromJson(reader);
            break;

          case 2:
            source = sourceAdapter.fromJson(reader);
            break;

          case 3:
            firstName = firstNameAdapter.fromJson(reader);
            break;

          case 4:
            lastName = lastNameAdapter.fromJson(reader);
            break;

          case 5:
            email = emailAdapter.fromJson(reader);
            break;

          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_SocialRegistration(        raw,        photo,        source,        firstName,        lastName,        email);
    }

    @Override
    public void toJson(JsonWriter writer, SocialRegistration object) throws IOException {
      writer.beginObject();
      writer.name("raw");
      rawAdapter.toJson(writer, object.getRaw());
      String photo = object.getPhoto();
      // A null photo leaves the key out entirely rather than writing "photo": null; firstName,
      // lastName and email follow the same rule.
      if (photo != null) {
      writer.name("photo");
      photoAdapter.toJson(writer, photo);
      }
      writer.name("source");
      sourceAdapter.toJson(writer, object.getSource());
      String firstName = object.getFirstName();
      if (firstName != null) {
      writer.name("firstName");
      firstNameAdapter.toJson(writer, firstName);
      }
      String lastName = object.getLastName();
      if (lastName != null) {
      writer.name("lastName");
      lastNameAdapter.toJson(writer, lastName);
      }
      String email = object.getEmail();
      if (email != null) {
      writer.name("email");
      emailAdapter.toJson(writer, email);
      }
      writer.endObject();
    }
  }

  AutoValue_SocialRegistration(
      Object raw,
      String photo,
      String source,
      String firstName,
      String lastName,
      String email) {
    super(raw, photo, source, firstName, lastName, email);
  }
}
