/*
 * Content item (id, dates, image, url, content, author, title) that a hand-written Moshi adapter
 * converts to and from JSON and that Android components pass around as a Parcelable. When reading,
 * the adapter goes through the JSON object field by field, accepts an "image" sent as a boolean,
 * skips unknown names, and then builds the item with the nine-argument constructor. When writing,
 * it leaves out null fields and also an empty id. The parcel constructor and writeToParcel share
 * one fixed field order, and the two must stay in step.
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

/**
 * Page class
 */

public class Page_ implements Parcelable {

    @Json(name = "id")
    private String id;
    @Json(name = "publish_date")
    private String publishDate;
    @Json(name = "image")
    private String image;
    @Json(name = "url")
    private String url;
    @Json(name = "published_at")
    private String publishedAt;
    @Json(name = "content")
    private String content;
    @Json(name = "author")
    private String author;
    @Json(name = "title")
    private String title;
    @Json(name = "updated_at")
    private String updatedAt;

    /**
     * Hands Moshi the custom CustomPage_MoshiJsonAdapter, so its boolean-image and empty-id
     * handling applies.
     */
    public static JsonAdapter<Page_> jsonAdapter(Moshi moshi) {
        return new CustomPage_MoshiJsonAdapter(moshi);
    }

    public final static class CustomPage_MoshiJsonAdapter extends JsonAdapter<Page_> {

        /**
         * The index in this array is the value selectName returns, so the switch cases in fromJson
         * must stay in the same order as these names.
         */
        private final static String[] NAMES = {"id", "publish_date", "image", "url", "published_at", "content", "author", "title", "updated_at"};
        private final static JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

        /**
         * One String adapter per field, all taken from the same Moshi instance in the constructor.
         */
        private final JsonAdapter<String> idAdapter;
        private final JsonAdapter<String> publishDateAdapter;
        private final JsonAdapter<String> imageAdapter;
        private final JsonAdapter<String> urlAdapter;
        private final JsonAdapter<String> publishedAtAdapter;
        private final JsonAdapter<String> contentAdapter;
        private final JsonAdapter<String> authorAdapter;
        private final JsonAdapter<String> titleAdapter;
        private final JsonAdapter<String> updatedAtAdapter;

        public CustomPage_MoshiJsonAdapter(Moshi moshi) {
            idAdapter = moshi.adapter(String.class);
            publishDateAdapter = moshi.adapter(String.class);
            imageAdapter = moshi.adapter(String.class);
            urlAdapter = moshi.adapter(String.class);
            publishedAtAdapter = moshi.adapter(String.class);
            contentAdapter = moshi.adapter(String.class);
            authorAdapter = moshi.adapter(String.class);
            titleAdapter = moshi.adapter(String.class);
            updatedAtAdapter = moshi.adapter(String.class);
        }


        @Override
        public Page_ fromJson(JsonReader reader) throws IOException {

            // Fields absent from the JSON stay null, except image, which defaults to the empty
            // string.
            String id = null;
            String publishDate = null;
            String image = "";
            String url = null;
            String publishedAt = null;
            String content = null;
            String author = null;
            String title = null;
            String updatedAt = null;

            reader.beginObject();

            // selectName returns -1 for a name that is not in OPTIONS and does not consume it,
            // which is why the default branch skips the name and then its value.
            while (reader.hasNext()) {

                switch (reader.selectName(OPTIONS)) {
                    case 0:
                        id = idAdapter.fromJson(reader);

                        break;
                    case 1:
                        publishDate = publishDateAdapter.fromJson(reader);
                        break;
                    case 2:

                        // A boolean "image" value means no image; keep the empty default
                        if (reader.peek() == JsonReader.Token.BOOLEAN) {
                            // skipValue consumes the boolean so the reader moves on to the next
                            // name. For example, {"image": false} leaves image as "".
                            reader.skipValue();
                        } else {
                            image = imageAdapter.fromJson(reader);
                        }

                        break;
                    case 3:
                        url = urlAdapter.fromJson(reader);
                        break;
                    case 4:
                        publishedAt = publishedAtAdapter.fromJson(reader);
                        break;
                    case 5:
                        content = contentAdapter.fromJson(reader);
                        break;
                    case 6:
                        author = authorAdapter.fromJson(reader);
                        break;
                    case 7:
                        title = titleAdapter.fromJson(reader);
                        break;
                    case 8:
                        updatedAt = updatedAtAdapter.fromJson(reader);
                        break;
                    case -1:
                    default:
                        // Ignore unknown names
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            // Reached only after hasNext reports no more names; endObject then consumes the
            // closing brace.
            reader.endObject();

            // The arguments follow the constructor's parameter order, which matches the
            // declaration order of the fields.
            return new Page_(
                    id,
                    publishDate,
                    image,
                    url,
                    publishedAt,
                    content,
                    author,
                    title,
                    updatedAt
                    );
        }

        @Override
        public void toJson(JsonWriter writer, Page_ value) throws IOException {

            // Example: a value with id "", image "", title "T" and every other field null is
            // written as {"image":"","title":"T"}.
            writer.beginObject();


                // An empty id is treated like a missing one and left out. For every other field
                // only null is left out, so an empty image that was read from a boolean is written
                // back as "".
                if (value.getId() != null && !value.getId().isEmpty()) {
                    writer.name("id");
                    idAdapter.toJson(writer, value.getId());
                }

                if (value.getPublishDate() != null) {
                    writer.name("publish_date");
                    publishDateAdapter.toJson(writer, value.getPublishDate());
                }

                if (value.getImage() != null) {
                    writer.name("image");
                    imageAdapter.toJson(writer, value.getImage());
                }

                if (value.getUrl() != null) {
                    writer.name("url");
                    urlAdapter.toJson(writer, value.getUrl());
                }

                if (value.getPublishedAt() != null) {
                    writer.name("published_at");
                    publishedAtAdapter.toJson(writer, value.getPublishedAt());
                }

                if (value.getContent() != null) {
                    writer.name("content");
                    contentAdapter.toJson(writer, value.getContent());
                }

                if (value.getAuthor() != null) {
                    writer.name("author");
                    authorAdapter.toJson(writer, value.getAuthor());
                }

                if (value.getTitle() != null) {
                    writer.name("title");
                    titleAdapter.toJson(writer, value.getTitle());
                }

                if (value.getUpdatedAt() != null) {
                    writer.name("updated_at");
                    updatedAtAdapter.toJson(writer, value.getUpdatedAt());
                }

            writer.endObject();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field null, unlike fromJson, which starts image as the empty string.
     */
    public Page_() {
    }

    /**
     * Reads in the same order writeToParcel writes: id, publishDate, image, url, publishedAt,
     * content, author, title, updatedAt.
     */
    protected Page_(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        publishDate = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
        url = (String) in.readValue(String.class.getClassLoader());
        publishedAt = (String) in.readValue(String.class.getClassLoader());
        content = (String) in.readValue(String.class.getClassLoader());
        author = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        updatedAt = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Stores each argument as given, with no defaults or checks; fromJson builds every parsed item
     * through this constructor.
     */
    public Page_(
            String id,
            String publishDate,
            String image,
            String url,
            String publishedAt,
            String content,
            String author,
            String title,
            String updatedAt
    )
    {
        this.id = id;
        this.publishDate = publishDate;
        this.image = image;
        this.url = url;
        this.publishedAt = publishedAt;
        this.content = content;
        this.author = author;
        this.title = title;
        this.updatedAt = updatedAt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null fields come back as null through the
        // parcel constructor.
        dest.writeValue(id);
        dest.writeValue(publishDate);
        dest.writeValue(image);
        dest.writeValue(url);
        dest.writeValue(publishedAt);
        dest.writeValue(content);
        dest.writeValue(author);
        dest.writeValue(title);
        dest.writeValue(updatedAt);
    }

    /**
     * Rebuilds instances through the protected parcel constructor and sizes arrays for Parcelable
     * array handling.
     */
    public static final Creator<Page_> CREATOR = new Creator<Page_>() {
        @Override
        public Page_ createFromParcel(Parcel in) {
            return new Page_(in);
        }

        @Override
        public Page_[] newArray(int size) {
            return new Page_[size];
        }
    };

}
