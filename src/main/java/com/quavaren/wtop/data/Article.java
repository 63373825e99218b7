/*
 * Models a news article list item as an immutable value that is read from and written to JSON with
 * Moshi, and passed between Android components as a Parcelable. Instances come from one of two
 * places. create() fills only the id, title, image and timestamp and marks the item as a post.
 * CustomMoshiJsonAdapter.fromJson skips mistyped fields, sets a default flag and cleans the
 * display text. getDate and showAsPost derive view decisions from the stored fields, and toJson
 * writes the fields back under the same JSON names that fromJson reads.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;

import textutil.TextCleaner;

public abstract class Article implements Parcelable {

    /**
     * Values for the flag field, which is read from JSON key icon_key. FLAG_NONE is what fromJson
     * stores when that key is absent.
     */
    public static final String FLAG_NONE = "none";
    public static final String FLAG_NEW = "new";
    public static final String FLAG_UPDATED = "updated";
    public static final String FLAG_LIVE = "live";
    /**
     * The type that create() assigns, and that showAsPost accepts alongside a null or empty type.
     */
    private static final String TYPE_POST = "post";

    public static Article create(int postId, String title, String imageUrl, long timestamp) {
        // Arguments follow getter order: postId, type, url, title, internalTitle, excerpt,
        // imageUrl, category, flag, timestamp, imageCredit. The flag is left null here, unlike the
        // FLAG_NONE default in fromJson, so toJson omits icon_key for articles built this way.
        return new AutoValue_Article(postId, TYPE_POST, null, title, null, null, imageUrl, null, null, timestamp, null);
    }

    /**
     * The package's Moshi factory routes Article.class here, so every Article parsed through that
     * factory goes through CustomMoshiJsonAdapter and its text cleaning.
     */
    public static JsonAdapter<Article> jsonAdapter(Moshi moshi) {
        return new CustomMoshiJsonAdapter(moshi);
    }

    @Json(name = "post_id")
    public abstract int getPostId();

    public abstract String getType();

    public abstract String getUrl();

    public abstract String getTitle();

    @Json(name = "internal_title")
    public abstract String getInternalTitle();

    public abstract String getExcerpt();

    @Json(name = "image")
    public abstract String getImageUrl();

    public abstract String getCategory();

    @Json(name = "icon_key")
    public abstract String getFlag();

    @Json(name = "modified_timestamp")
    public abstract long getTimestamp();

    @Json(name = "image_credit")
    public abstract String getImageCredit();

    public Date getDate() {
        long timestamp = getTimestamp();
        // Treats the timestamp as seconds and multiplies by 1000 for Date's milliseconds, so 1500
        // becomes Date(1500000). Zero or a negative value yields null, and 0 is what fromJson
        // leaves when modified_timestamp is missing or not a number.
        return timestamp > 0 ? new Date(timestamp * 1000) : null;
    }

    /**
     * True only for a positive id whose type is null, empty or "post". For example, id 42 with
     * type "video" gives false, and id 0 gives false whatever the type.
     */
    public boolean showAsPost() {
        if (getPostId() <= 0) {
            return false;
        }

        String type = getType();
        return type == null || type.length() == 0 || TYPE_POST.equals(type);
    }

    /**
     * Typed as Article so callers can unparcel through the abstract type; reading delegates to
     * AutoValue_Article.CREATOR, while newArray builds a plain Article[].
     */
    public static final Parcelable.Creator<Article> AUTOVALUE_CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return AutoValue_Article.CREATOR.createFromParcel(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    public static final class CustomMoshiJsonAdapter extends JsonAdapter<Article> {

        /**
         * selectName returns the index into this array, and the switch cases 0 to 10 in fromJson
         * assume exactly this order. Adding or moving a name means renumbering those cases.
         */
        private static final String[] NAMES = {"post_id", "type", "url", "title", "internal_title", "excerpt", "image", "category", "icon_key", "modified_timestamp", "image_credit"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        private final JsonAdapter<Integer> postIdAdapter;
        private final JsonAdapter<String> typeAdapter;
        private final JsonAdapter<String> urlAdapter;
        private final JsonAdapter<String> titleAdapter;
        private final JsonAdapter<String> internalTitleAdapter;
        private final JsonAdapter<String> excerptAdapter;
        private final JsonAdapter<String> imageUrlAdapter;
        private final JsonAdapter<String> categoryAdapter;
        private final JsonAdapter<String> flagAdapter;
        private final JsonAdapter<Long> timestampAdapter;
        private final JsonAdapter<String> imageCreditAdapter;

        /**
         * Each adapter is looked up once per adapter instance and reused by every fromJson and
         * toJson call. The id and timestamp use the primitive int and long adapters.
         */
        public CustomMoshiJsonAdapter(Moshi moshi) {
            postIdAdapter = moshi.adapter(int.class);
            typeAdapter = moshi.adapter(String.class);
            urlAdapter = moshi.adapter(String.class);
            titleAdapter = moshi.adapter(String.class);
            internalTitleAdapter = moshi.adapter(String.class);
            excerptAdapter = moshi.adapter(String.class);
            imageUrlAdapter = moshi.adapter(String.class);
            categoryAdapter = moshi.adapter(String.class);
            flagAdapter = moshi.adapter(String.class);
            timestampAdapter = moshi.adapter(long.class);
            imageCreditAdapter = moshi.adapter(String.class);
        }

        @Override
        public Article fromJson(JsonReader reader) throws IOException {
            // Defaults stay in place when a key is absent, unknown, or skipped for having the
            // wrong token type: 0 for the numbers, null for the strings and FLAG_NONE for the
            // flag.
            int postId = 0;
            String type = null;
            String url = null;
            String title = null;
            String internalTitle = null;
            String excerpt = null;
            String imageUrl = null;
            String category = null;
            String flag = FLAG_NONE;
            long timestamp = 0;
            String imageCredit = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        // postId is read only when peek() reports a NUMBER token. Any other kind
                        // leaves it at 0.
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            postId = postIdAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 1:
                        // type, url and image are read only from STRING tokens. A number, boolean,
                        // object or null there is skipped and the field stays null.
                        if (reader.peek() == JsonReader.Token.STRING) {
                            type = typeAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 2:
                        if (reader.peek() == JsonReader.Token.STRING) {
                            url = urlAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 3:
                        // title, internal_title, excerpt, category, icon_key and image_credit go
                        // straight to the String adapter with no token check. For icon_key, this
                        // means any value present replaces the FLAG_NONE default with whatever
                        // that adapter returns.
                        title = titleAdapter.fromJson(reader);
                        break;
                    case 4:
                        internalTitle = internalTitleAdapter.fromJson(reader);
                        break;
                    case 5:
                        excerpt = excerptAdapter.fromJson(reader);
                        break;
                    case 6:
                        if (reader.peek() == JsonReader.Token.STRING) {
                            imageUrl = imageUrlAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 7:
                        category = categoryAdapter.fromJson(reader);
                        break;
                    case 8:
                        flag = flagAdapter.fromJson(reader);
                        break;
                    case 9:
                        // Same NUMBER guard as post_id, so a quoted or null modified_timestamp
                        // leaves 0, which getDate turns into null.
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            timestamp = timestampAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 10:
                        imageCredit = imageCreditAdapter.fromJson(reader);
                        break;
                    case -1:
                        // unknown name, skip it and its value
                        reader.skipName();
                        reader.skipValue();
                        break;
                    default:
                        break;
                }
            }
            // Consumes the closing brace, leaving the reader on whatever follows the object, such
            // as the next element of an array.
            reader.endObject();

            // Only title, category and excerpt pass through TextCleaner, and only on read. toJson
            // writes the stored, already cleaned strings, so a round trip may not reproduce the
            // raw input text.
            if (title != null) {
                title = TextCleaner.clean(title).toString();
            }

            if (category != null) {
                category = TextCleaner.clean(category).toString();
            }

            if (excerpt != null) {
                excerpt = TextCleaner.clean(excerpt).toString();
            }

            return new AutoValue_Article(postId, type, url, title, internalTitle, excerpt, imageUrl, category, flag, timestamp, imageCredit);
        }

        @Override
        public void toJson(JsonWriter writer, Article object) throws IOException {
            // post_id and modified_timestamp are always written because they are primitives. Every
            // other key is written only when its value is non-null, so an absent string stays
            // absent rather than becoming a JSON null.
            writer.beginObject();

            writer.name("post_id");
            postIdAdapter.toJson(writer, object.getPostId());

            if (object.getType() != null) {
                writer.name("type");
                typeAdapter.toJson(writer, object.getType());
            }

            String url = object.getUrl();
            if (url != null) {
                writer.name("url");
                urlAdapter.toJson(writer, url);
            }

            String title = object.getTitle();
            if (title != null) {
                writer.name("title");
                titleAdapter.toJson(writer, title);
            }

            String internalTitle = object.getInternalTitle();
            if (internalTitle != null) {
                writer.name("internal_title");
                internalTitleAdapter.toJson(writer, internalTitle);
            }

            String excerpt = object.getExcerpt();
            if (excerpt != null) {
                writer.name("excerpt");
                excerptAdapter.toJson(writer, excerpt);
            }

            String imageUrl = object.getImageUrl();
            if (imageUrl != null) {
                writer.name("image");
                imageUrlAdapter.toJson(writer, imageUrl);
            }

            String category = object.getCategory();
            if (category != null) {
                writer.name("category");
                categoryAdapter.toJson(writer, category);
            }

            String flag = object.getFlag();
            if (flag != null) {
                writer.name("icon_key");
                flagAdapter.toJson(writer, flag);
            }

            writer.name("modified_timestamp");
            timestampAdapter.toJson(writer, object.getTimestamp());

            String imageCredit = object.getImageCredit();
            if (imageCredit != null) {
                writer.name("image_credit");
                imageCreditAdapter.toJson(writer, imageCredit);
            }

            writer.endObject();
        }
    }
}
