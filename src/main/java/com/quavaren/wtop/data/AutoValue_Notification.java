/*
 * Converts a notification JSON object with seventeen keys to and from Notification. The
 * constructor resolves a delegate adapter per field. fromJson reads keys in any order into locals
 * preset to 0, false or null, then passes them by position to the AutoValue_Notification
 * constructor. toJson writes the same names back: six keys (id, type, type_id, text, showExpire,
 * date) are written unconditionally, and the other eleven only when non-null.
 */
package com.quavaren.wtop.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

final class AutoValue_Notification extends $AutoValue_Notification {
  /**
   * The parameter order must match both the order in which fromJson passes values and the argument
   * order of the super call below, because every value is positional.
   */
  AutoValue_Notification(
      int id,
      String type,
      int typeId,
      String text,
      String icon,
      String url,
      boolean showExpire,
      String dateString,
      String expireString,
      String clickedString,
      String seenString,
      String viewedString,
      String includeType,
      String audioUrl,
      String videoUrl,
      String richMediaType,
      String imageUrl) {
    super(id, type, typeId, text, icon, url, showExpire, dateString, expireString, clickedString, seenString, viewedString, includeType, audioUrl, videoUrl, richMediaType, imageUrl);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Notification> {
    /**
     * Each position here is the selectName result handled by the matching case in fromJson, so
     * inserting a name shifts every later case. Several names differ from their field names: date
     * feeds dateString, include_type_url feeds audioUrl, and rich_media_type_url feeds imageUrl.
     */
    private static final String[] NAMES = new String[] {
        "id",
        "type",
        "type_id",
        "text",
        "icon",
        "url",
        "showExpire",
        "date",
        "expire",
        "clicked",
        "seen",
        "viewed",
        "include_type",
        "include_type_url",
        "video_url",
        "rich_media_type",
        "rich_media_type_url",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> idAdapter;

    private final JsonAdapter<String> typeAdapter;

    private final JsonAdapter<Integer> typeIdAdapter;

    private final JsonAdapter<String> textAdapter;

    private final JsonAdapter<String> iconAdapter;

    private final JsonAdapter<String> urlAdapter;

    private final JsonAdapter<Boolean> showExpireAdapter;

    private final JsonAdapter<String> dateStringAdapter;

    private final JsonAdapter<String> expireStringAdapter;

    private final JsonAdapter<String> clickedStringAdapter;

    private final JsonAdapter<String> seenStringAdapter;

    private final JsonAdapter<String> viewedStringAdapter;

    private final JsonAdapter<String> includeTypeAdapter;

    private final JsonAdapter<String> audioUrlAdapter;

    private final JsonAdapter<String> videoUrlAdapter;

    private final JsonAdapter<String> richMediaTypeAdapter;

    private final JsonAdapter<String> imageUrlAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // id and type_id use the primitive int adapter without nullSafe, so a JSON null for either
      // makes reading fail instead of yielding 0.
      idAdapter = adapter(moshi, int.class);
      typeAdapter = adapter(moshi, String.class);
      typeIdAdapter = adapter(moshi, int.class);
      textAdapter = adapter(moshi, String.class);
      // From icon onward, apart from showExpire and date, each String delegate is wrapped
      // null-safe, so a JSON null reads as null.
      iconAdapter = adapter(moshi, String.class).nullSafe();
      urlAdapter = adapter(moshi, String.class).nullSafe();
      // The primitive boolean adapter is not null-safe, so a null showExpire value fails the read.
      showExpireAdapter = adapter(moshi, boolean.class);
      dateStringAdapter = adapter(moshi, String.class);
      expireStringAdapter = adapter(moshi, String.class).nullSafe();
      clickedStringAdapter = adapter(moshi, String.class).nullSafe();
      seenStringAdapter = adapter(moshi, String.class).nullSafe();
      viewedStringAdapter = adapter(moshi, String.class).nullSafe();
      includeTypeAdapter = adapter(moshi, String.class).nullSafe();
      audioUrlAdapter = adapter(moshi, String.class).nullSafe();
      videoUrlAdapter = adapter(moshi, String.class).nullSafe();
      richMediaTypeAdapter = adapter(moshi, String.class).nullSafe();
      imageUrlAdapter = adapter(moshi, String.class).nullSafe();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    @Override
    public Notification fromJson(JsonReader reader) throws IOException {
      // These are the values used when a key is missing: 0 for id and type_id, false for
      // showExpire, and null for every String.
      int id = 0;
      String type = null;
      int typeId = 0;
      String text = null;
      String icon = null;
      String url = null;
      boolean showExpire = false;
      String dateString = null;
      String expireString = null;
      String clickedString = null;
      String seenString = null;
      String viewedString = null;
      String includeType = null;
      String audioUrl = null;
      String videoUrl = null;
      String richMediaType = null;
      String imageUrl = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // Unknown keys and their values are skipped, so extra fields in the input do not break
          // parsing.
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          // idAdapter returns an Integer that is unboxed into the int local. A key repeated in the
          // input overwrites the earlier value.
          id = idAdapter.fromJson(reader);
          break;
          case 1:
          type = typeAdapter.fromJson(reader);
          break;
          case 2:
          typeId = typeIdAdapter.fromJson(reader);
          break;
          case 3:
          text = textAdapter.fromJson(reader);
          break;
          case 4:
          icon = iconAdapter.fromJson(reader);
          break;
          case 5:
          url = urlAdapter.fromJson(reader);
          break;
          case 6:
          // The Boolean from the adapter is unboxed into the local, and it stays false when the
          // key is absent.
          showExpire = showExpireAdapter.fromJson(reader);
          break;
          case 7:
          dateString = dateStringAdapter.fromJson(reader);
          break;
          case 8:
          expireString = expireStringAdapter.fromJson(reader);
          break;
          case 9:
          clickedString = clickedStringAdapter.fromJson(reader);
          break;
          case 10:
          seenString = seenStringAdapter.fromJson(reader);
          break;
          case 11:
          viewedString = viewedStringAdapter.fromJson(reader);
          break;
          case 12:
          includeType = includeTypeAdapter.fromJson(reader);
          break;
          case 13:
          audioUrl = audioUrlAdapter.fromJson(reader);
          break;
          case 14:
          videoUrl = videoUrlAdapter.fromJson(reader);
          break;
          case 15:
          richMediaType = richMediaTypeAdapter.fromJson(reader);
          break;
          case 16:
          imageUrl = imageUrlAdapter.fromJson(reader);
          break;
          default:
            break;
        }
      }
      reader.endObject();
      return new AutoValue_Notification(
          id,
          type,
          typeId,
          text,
          icon,
          url,
          showExpire,
          dateString,
          expireString,
          clickedString,
          seenString,
          viewedString,
          includeType,
          audioUrl,
          videoUrl,
          richMediaType,
          imageUrl);
    }

    @Override
    public void toJson(JsonWriter writer, Notification object) throws IOException {
      writer.beginObject();
      // These four keys are written unconditionally, so every output contains id, type, type_id
      // and text.
      writer.name("id");
      idAdapter.toJson(writer, object.getId());
      writer.name("type");
      typeAdapter.toJson(writer, object.getType());
      writer.name("type_id");
      typeIdAdapter.toJson(writer, object.getTypeId());
      writer.name("text");
      textAdapter.toJson(writer, object.getText());
      String icon = object.getIcon();
      // Optional strings are omitted when null rather than written as JSON null. For example, a
      // notification with neither icon nor url produces neither key.
      if(icon != null) {
        writer.name("icon");
        iconAdapter.toJson(writer, icon);
      }
      String url = object.getUrl();
      if(url != null) {
        writer.name("url");
        urlAdapter.toJson(writer, url);
      }
      // showExpire and date are written unconditionally, which keeps the output key order the same
      // as in NAMES.
      writer.name("showExpire");
      showExpireAdapter.toJson(writer, object.isShowExpire());
      writer.name("date");
      dateStringAdapter.toJson(writer, object.getDateString());
      String expireString = object.getExpireString();
      if(expireString != null) {
        writer.name("expire");
        expireStringAdapter.toJson(writer, expireString);
      }
      String clickedString = object.getClickedString();
      if(clickedString != null) {
        writer.name("clicked");
        clickedStringAdapter.toJson(writer, clickedString);
      }
      String seenString = object.getSeenString();
      if(seenString != null) {
        writer.name("seen");
        seenStringAdapter.toJson(writer, seenString);
      }
      String viewedString = object.getViewedString();
      if(viewedString != null) {
        writer.name("viewed");
        viewedStringAdapter.toJson(writer, viewedString);
      }
      String includeType = object.getIncludeType();
      if(includeType != null) {
        writer.name("include_type");
        includeTypeAdapter.toJson(writer, includeType);
      }
      String audioUrl = object.getAudioUrl();
      if(audioUrl != null) {
        // audioUrl goes out under include_type_url, the same name fromJson reads it from, so a
        // write-then-read round trip restores it.
        writer.name("include_type_url");
        audioUrlAdapter.toJson(writer, audioUrl);
      }
      String videoUrl = object.getVideoUrl();
      if(videoUrl != null) {
        writer.name("video_url");
        videoUrlAdapter.toJson(writer, videoUrl);
      }
      String richMediaType = object.getRichMediaType();
      if(richMediaType != null) {
        writer.name("rich_media_type");
        richMediaTypeAdapter.toJson(writer, richMediaType);
      }
      String imageUrl = object.getImageUrl();
      if(imageUrl != null) {
        // imageUrl is written as rich_media_type_url, matching case 16 in fromJson, so it also
        // survives a round trip.
        writer.name("rich_media_type_url");
        imageUrlAdapter.toJson(writer, imageUrl);
      }
      writer.endObject();
    }
  }

}
