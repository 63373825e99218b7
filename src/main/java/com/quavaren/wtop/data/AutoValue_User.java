/*
 * Maps a user response object, holding a "users" list and an optional "rewards" list, to and from
 * User. The constructor gets a list adapter for each field. fromJson fills whichever keys are
 * present. toJson always writes "users" but writes "rewards" only when it is non-null, so the two
 * lists are handled asymmetrically.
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

final class AutoValue_User extends $AutoValue_User {

  AutoValue_User(
      final List<User.UserInfo> users,
      final List<Reward> rewards
  ) {
    super(users, rewards);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<User> {

    private static final String[] NAMES = {
        "users",
        "rewards"
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<User.UserInfo>> usersAdapter;

    private final JsonAdapter<List<Reward>> rewardsAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      // The parameterized type makes Moshi return an adapter for List<User.UserInfo>, which
      // delegates each element to the adapter it holds for User.UserInfo.
      usersAdapter = adapter(moshi, Types.newParameterizedType(List.class, User.UserInfo.class));
      // nullSafe lets "rewards": null read as a null list instead of reaching the list adapter.
      rewardsAdapter = adapter(moshi, Types.newParameterizedType(List.class, Reward.class))
          .nullSafe();
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }

    @Override
    public User fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      // Both stay null when their key is missing, so {"users": []} yields an empty users list and
      // null rewards.
      List<User.UserInfo> users = null;
      List<Reward> rewards = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            users = usersAdapter.fromJson(reader);
            break;
          case 1:
            rewards = rewardsAdapter.fromJson(reader);
            break;
          // Any key other than "users" and "rewards" is skipped along with its value.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          default:
        }
      }
      reader.endObject();
      return new AutoValue_User(users, rewards);
    }

    @Override
    public void toJson(final JsonWriter writer, final User value) throws IOException {
      writer.beginObject();
      writer.name("users");
      usersAdapter.toJson(writer, value.getUsers());
      // A null rewards list leaves the key out of the output entirely, which reads back as null.
      // "users" has no such check and is always written.
      if (value.getRewards() != null) {
        writer.name("rewards");
        rewardsAdapter.toJson(writer, value.getRewards());
      }
      writer.endObject();
    }
  }
}
