/*
 * Converts SubscribedTopicUpdate to and from a JSON object of profile fields plus a news_topics
 * array of SubscribedTopic objects. The nested Moshi adapter builds one adapter per property at
 * construction, and builds the list adapter from a parameterized type so Moshi knows the element
 * type. fromJson gathers up to eight values, ignoring unknown keys, and then builds an
 * AutoValue_SubscribedTopicUpdate. toJson always writes first_name, last_name, nick_name, email
 * and zip, and writes gender, date_of_birth and news_topics only when they are non-null.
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

final class AutoValue_SubscribedTopicUpdate extends $AutoValue_SubscribedTopicUpdate {

  public static final class MoshiJsonAdapter extends JsonAdapter<SubscribedTopicUpdate> {
    public MoshiJsonAdapter(Moshi moshi) {
      this.firstNameAdapter = adapter(moshi, String.class);
      this.lastNameAdapter = adapter(moshi, String.class);
      this.nicknameAdapter = adapter(moshi, String.class);
      this.emailAdapter = adapter(moshi, String.class);
      this.zipCodeAdapter = adapter(moshi, String.class);
      this.genderAdapter = adapter(moshi, String.class).nullSafe();
      this.dateOfBirthAdapter = adapter(moshi, String.class).nullSafe();
      // List.class alone would not tell Moshi how to read each element, so the SubscribedTopic
      // element type is passed through Types.newParameterizedType. The nullSafe wrapper makes
      // "news_topics": null read as a null list.
      this.subscribedTopicsAdapter = adapter(moshi, Types.newParameterizedType(List.class, SubscribedTopic.class)).nullSafe();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    private final JsonAdapter<String> firstNameAdapter;
    private final JsonAdapter<String> lastNameAdapter;
    private final JsonAdapter<String> nicknameAdapter;
    private final JsonAdapter<String> emailAdapter;
    private final JsonAdapter<String> zipCodeAdapter;
    private final JsonAdapter<String> genderAdapter;
    private final JsonAdapter<String> dateOfBirthAdapter;
    private final JsonAdapter<List<SubscribedTopic>> subscribedTopicsAdapter;
    private static final String[] NAMES;

    static {
      // Key positions fix the case numbers in fromJson, for example "zip" is 4 and "news_topics"
      // is 7. Some JSON keys differ from the property names: nick_name is nickname and news_topics
      // is subscribedTopics.
      NAMES = new String[] {
          "first_name",
          "last_name",
          "nick_name",
          "email",
          "zip",
          "gender",
          "date_of_birth",
          "news_topics"
      };
    }

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(MoshiJsonAdapter.NAMES);

    @Override
    public SubscribedTopicUpdate fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String firstName = null;
      String lastName = null;
      String nickname = null;
      String email = null;
      String zipCode = null;
      String gender = null;
      String dateOfBirth = null;
      // Every local starts null, so a missing news_topics key gives a null list, not an empty one.
      List<SubscribedTopic> subscribedTopics = null;
      while (reader.hasNext()) {
        // selectName yields the NAMES index of the current key, or -1 when none matches.
        switch(reader.selectName(OPTIONS)) {
          case 0:
            firstName = firstNameAdapter.fromJson(reader);
            break;

          case 1:
            lastName = lastNameAdapter.fromJson(reader);
            break;

          case 2:
            nickname = nicknameAdapter.fromJson(reader);
            break;

          case 3:
            email = emailAdapter.fromJson(reader);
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
            subscribedTopics = subscribedTopicsAdapter.fromJson(reader);
            break;

          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Arguments are positional and must follow the constructor's order. Seven of them are
      // Strings, so a swap would compile and mix fields.
      return new AutoValue_SubscribedTopicUpdate(        firstName,        lastName,        nickname,        email,        zipCode,        gender,        dateOfBirth,        subscribedTopics);
    }

    @Override
    public void toJson(JsonWriter writer, SubscribedTopicUpdate object) throws IOException {
      writer.beginObject();
      writer.name("first_name");
      firstNameAdapter.toJson(writer, object.getFirstName());
      writer.name("last_name");
      lastNameAdapter.toJson(writer, object.getLastName());
      // nickname is written under "nick_name", the same key fromJson reads at index 2.
      writer.name("nick_name");
      nicknameAdapter.toJson(writer, object.getNickname());
      writer.name("email");
      emailAdapter.toJson(writer, object.getEmail());
      writer.name("zip");
      zipCodeAdapter.toJson(writer, object.getZipCode());
      String gender = object.getGender();
      if (gender != null) {
      writer.name("gender");
      genderAdapter.toJson(writer, gender);
      }
      String dateOfBirth = object.getDateOfBirth();
      if (dateOfBirth != null) {
      writer.name("date_of_birth");
      dateOfBirthAdapter.toJson(writer, dateOfBirth);
      }
      List<SubscribedTopic> subscribedTopics = object.getSubscribedTopics();
      // A null list leaves news_topics out entirely, while a non-null empty list is written as an
      // empty array.
      if (subscribedTopics != null) {
      writer.name("news_topics");
      subscribedTopicsAdapter.toJson(writer, subscribedTopics);
      }
      writer.endObject();
    }
  }

  AutoValue_SubscribedTopicUpdate(
      String firstName,
      String lastName,
      String nickname,
      String email,
      String zipCode,
      String gender,
      String dateOfBirth,
      List<SubscribedTopic> subscribedTopics) {
    super(firstName, lastName, nickname, email, zipCode, gender, dateOfBirth, subscribedTopics);
  }
}
