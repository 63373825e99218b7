/*
 * Maps SocialUserRegistration to and from JSON with snake_case keys such as first_name, last_name
 * and date_of_birth, and with zip for the zipCode property. The nested Moshi adapter holds one
 * adapter per property, built once in its constructor. fromJson fills ten locals from whichever
 * keys are present and passes them in a fixed order to the AutoValue_SocialUserRegistration
 * constructor, which forwards them to its superclass. toJson always writes first_name, last_name,
 * email, password, zip, source and raw, and writes gender, date_of_birth and photo only when they
 * are non-null.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_SocialUserRegistration extends $AutoValue_SocialUserRegistration {

  public static final class MoshiJsonAdapter extends JsonAdapter<SocialUserRegistration> {
    public MoshiJsonAdapter(Moshi moshi) {
      this.firstNameAdapter = adapter(moshi, String.class);
      this.lastNameAdapter = adapter(moshi, String.class);
      this.emailAdapter = adapter(moshi, String.class);
      this.passwordAdapter = adapter(moshi, String.class);
      this.zipCodeAdapter = adapter(moshi, String.class);
      // Only gender, dateOfBirth and photo are wrapped in nullSafe, which matches the three keys
      // toJson omits when null.
      this.genderAdapter = adapter(moshi, String.class).nullSafe();
      this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
      this.sourceAdapter = adapter(moshi, String.class);
      // The Object adapter accepts any JSON value for raw, so the shape of that value is not fixed
      // by this class.
      this.rawAdapter = adapter(moshi, Object.class);
      this.photoAdapter = adapter(moshi, String.class).nullSafe();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    private final JsonAdapter<String> firstNameAdapter;
    private final JsonAdapter<String> lastNameAdapter;
    private final JsonAdapter<String> emailAdapter;
    private final JsonAdapter<String> passwordAdapter;
    private final JsonAdapter<String> zipCodeAdapter;
    private final JsonAdapter<String> genderAdapter;
    private final JsonAdapter<String> dateOfBirthAdapter;
    private final JsonAdapter<String> sourceAdapter;
    private final JsonAdapter<Object> rawAdapter;
    private final JsonAdapter<String> photoAdapter;
    /**
     * Each name's position is its case number in fromJson, from first_name at 0 through photo at
     * 9. Keys are matched exactly, so an input key "firstName" would return -1 and be skipped.
     */
    private static final String[] NAMES;

    static {
      NAMES = new String[] {
          "first_name",
          "last_name",
          "email",
          "password",
          "zip",
          "gender",
          "date_of_birth",
          "source",
          "raw",
          "photo"
      };
    }

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(MoshiJsonAdapter.NAMES);

    @Override
    public SocialUserRegistration fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Locals start as null, so a key missing from the input yields null for that property in the
      // built object.
      String firstName = null;
      String lastName = null;
      String email = null;
      String password = null;
      String zipCode = null;
      String gender = null;
      String dateOfBirth = null;
      String source = null;
      Object raw = null;
      String photo = null;
      while (reader.hasNext()) {
        // selectName returns the NAMES index of the key just read, or -1 when it matches none.
        switch(reader.selectName(OPTIONS)) {
          case 0:
            firstName = firstNameAdapter.fromJson(reader);
            break;

          case 1:
            lastName = lastNameAdapter.fromJson(reader);
            break;

          case 2:
            email = emailAdapter.fromJson(reader);
            break;

          case 3:
            password = passwordAdapter.fromJson(reader);
            break;

          case 4:
            zipCode = zipCodeAdapter.fromJson(reader);
            break;

          case 5:
            gender = genderAdapter.fromJson(reader);
            break;

          case 6:
            dateOfBirth = dateOfBirthAdapter.fromJson(reader);
            break;

          case 7:
            source = sourceAdapter.fromJson(reader);
            break;

          case 8:
            raw = rawAdapter.fromJson(reader);
            break;

          case 9:
            photo = photoAdapter.fromJson(reader);
            break;

          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Arguments must follow the constructor's parameter order. All of them except raw are
      // Strings, so swapping two would still compile but silently mix fields.
      return new AutoValue_SocialUserRegistration(        firstName,        lastName,        email,        password,        zipCode,        gender,        dateOfBirth,        source,        raw,        photo);
    }

    @Override
    public void toJson(JsonWriter writer, SocialUserRegistration object) throws IOException {
      // Keys are written in NAMES order, but fromJson does not depend on key order, so output
      // carrying these keys reads back regardless of order.
      writer.beginObject();
      writer.name("first_name");
      firstNameAdapter.toJson(writer, object.getFirstName());
      writer.name("last_name");
      lastNameAdapter.toJson(writer, object.getLastName());
      writer.name("email");
      emailAdapter.toJson(writer, object.getEmail());
      writer.name("password");
      passwordAdapter.toJson(writer, object.getPassword());
      // The property is zipCode, but it is written under "zip", the same key fromJson reads at
      // index 4.
      writer.name("zip");
      zipCodeAdapter.toJson(writer, object.getZipCode());
      String gender = object.getGender();
      // A null gender leaves the key out instead of writing null; date_of_birth and photo are
      // handled the same way.
      if (gender != null) {
      writer.name("gender");
      genderAdapter.toJson(writer, gender);
      }
      String dateOfBirth = object.getDateOfBirth();
      if (dateOfBirth != null) {
      writer.name("date_of_birth");
      dateOfBirthAdapter.toJson(writer, dateOfBirth);
      }
      writer.name("source");
      sourceAdapter.toJson(writer, object.getSource());
      writer.name("raw");
      rawAdapter.toJson(writer, object.getRaw());
      String photo = object.getPhoto();
      if (photo != null) {
      writer.name("photo");
      photoAdapter.toJson(writer, photo);
      }
      writer.endObject();
    }
  }

  AutoValue_SocialUserRegistration(
      String firstName,
      String lastName,
      String email,
      String password,
      String zipCode,
      String gender,
      String dateOfBirth,
      String source,
      Object raw,
      String photo) {
    super(firstName, lastName, email, password, zipCode, gender, dateOfBirth, source, raw, photo);
  }
}
