package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Post summary that a hand-written Moshi adapter reads from JSON, that the generated AutoValue
 * code carries across a Parcel, and that sorts newest first. The date_gmt string is parsed on
 * demand with one shared UTC formatter, and getDate returns null when parsing fails; compareTo
 * relies on that null. The topic does not come from the JSON. After parsing, callers pass the
 * known slugs to setTopicFromList, and only then can getTopic and getCategoryName return non-null.
 * The adapter maps keys to fields by their position in one name table, so NAMES and its switch
 * cases must stay in step.
 */
@AutoValue
public abstract class PostMeta implements Parcelable, Comparable<PostMeta> {

    /**
     * One formatter is shared by every instance, and SimpleDateFormat keeps mutable parse state,
     * which is why getDate locks on it. The UTC zone makes date_gmt values read as GMT rather than
     * in the device's zone.
     */
    private static final SimpleDateFormat DATE_FORMAT;
    static {
        DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Delegates to the generated class's CREATOR, so code that only knows this type can rebuild
     * instances from a Parcel.
     */
    public static final Creator<PostMeta> AUTOVALUE_CREATOR = new Creator<PostMeta>() {
        @Override
        public PostMeta createFromParcel(Parcel in) {
            return AutoValue_PostMeta.CREATOR.createFromParcel(in);
        }

        @Override
        public PostMeta[] newArray(int size) {
            return new PostMeta[size];
        }
    };

    public abstract int getId();

    @Json(name = "date_gmt")
    public abstract String getDateGmt();

    public abstract String getLink();

    @Json(name = "title")
    abstract Post.RenderedText getRenderedTitle();

    @Json(name = "featured_media")
    public abstract String getFeaturedMedia();

    public abstract int getCategory();

    @Nullable public abstract int[] getRegion();
    @Nullable public abstract int[] getWeather();
    @Nullable public abstract int[] getTraffic();
    @Nullable public abstract int[] getSection();

    /**
     * This field is not one of the abstract properties, so the JSON adapter and the generated
     * equals never see it. It stays null until setTopicFromList finds a match.
     */
    @Nullable private transient Slug _topic;
    @Nullable public Slug getTopic() { return _topic; }
    @Nullable public String getCategoryName() { return _topic != null ? _topic.getName() : null; }
    public String getTitle() { return getRenderedTitle().getText(); }
    /**
     * Parses the string again on every call instead of caching the result. A string that doesn't
     * fit the pattern prints its stack trace and yields null.
     */
    @Nullable public Date getDate() {
        try {
            synchronized (DATE_FORMAT) { return DATE_FORMAT.parse(getDateGmt()); }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Makes two passes over the same list. The first pass takes the earliest slug whose id appears
     * in the array for that slug's taxonomy; for example, a region slug with id 12 matches when
     * getRegion() is [5, 12], and slugs of any other taxonomy never match. Only if _topic is still
     * null does the second pass take the slug whose id equals getCategory(). If neither pass
     * matches, the field keeps whatever it held before, so a topic set by an earlier call
     * survives.
     */
    public void setTopicFromList(List<Slug> topics) {
        for (Slug slug : topics) {
            final int[] ids;
            switch (slug.getTaxonomy()) {
                case "traffic": ids = getTraffic(); break;
                case "region": ids = getRegion(); break;
                case "weather": ids = getWeather(); break;
                case "section": ids = getSection(); break;
                default: ids = null;
            }
            if (contains(slug.getId(), ids)) {
                _topic = slug;
                break;
            }
        }

        if (_topic == null) {
            final int parentId = getCategory();
            for (Slug slug : topics) {
                if (parentId == slug.getId()) {
                    _topic = slug;
                    break;
                }
            }
        }
    }

    /**
     * Scans the array linearly. A null array, as for a taxonomy key missing from the JSON, counts
     * as not containing the id.
     */
    private static boolean contains(int id, @Nullable int[] ints) {
        if (ints != null) {
            for (int i : ints) {
                if (id == i) {
                    return true;
                }
            }
        }
        return false;
    }

    public static JsonAdapter<PostMeta> jsonAdapter(Moshi moshi) {
        return new CustomJsonAdapter(moshi);
    }

    /**
     * Compares the other date against this one, so a later post sorts before an earlier one. A
     * post whose date is missing or unparseable sorts after every dated post, and two undated
     * posts compare as equal. Each call parses both date strings.
     */
    @Override
    public int compareTo(@NonNull PostMeta o) {
        final Date myDate = getDate();
        final Date otherDate = o.getDate();
        if (myDate == null) {
            return otherDate == null ? 0 : 1;
        }
        return otherDate == null? -1 : otherDate.compareTo(myDate);
    }

    private static class CustomJsonAdapter extends JsonAdapter<PostMeta> {

        /**
         * Each index in this array is a case label in fromJson: 0 is id, 5 is category and 9 is
         * section. Reordering the array without changing the switch would send values to the wrong
         * fields.
         */
        private static final String[] NAMES = {
                "id",
                "date_gmt",
                "link",
                "title",
                "featured_media",
                "category",
                "region",
                "weather",
                "traffic",
                "section"
        };

        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        /**
         * The adapters are looked up once, in the constructor. The id and category adapters use
         * Integer.TYPE, the primitive int, while the four taxonomy fields use int[].
         */
        private final JsonAdapter<Integer> idAdapter;
        private final JsonAdapter<String> dateGmtAdapter;
        private final JsonAdapter<String> linkAdapter;
        private final JsonAdapter<Post.RenderedText> renderedTitleAdapter;
        private final JsonAdapter<String> featuredMediaAdapter;
        private final JsonAdapter<Integer> categoryAdapter;
        private final JsonAdapter<int[]> regionAdapter;
        private final JsonAdapter<int[]> weatherAdapter;
        private final JsonAdapter<int[]> trafficAdapter;
        private final JsonAdapter<int[]> sectionAdapter;

        CustomJsonAdapter(Moshi moshi) {
            this.idAdapter = moshi.adapter(Integer.TYPE);
            this.dateGmtAdapter = moshi.adapter(String.class);
            this.linkAdapter = moshi.adapter(String.class);
            this.renderedTitleAdapter = moshi.adapter(Post.RenderedText.class);
            this.featuredMediaAdapter = moshi.adapter(String.class);
            this.categoryAdapter = moshi.adapter(Integer.TYPE);
            this.regionAdapter = moshi.adapter(int[].class);
            this.weatherAdapter = moshi.adapter(int[].class);
            this.trafficAdapter = moshi.adapter(int[].class);
            this.sectionAdapter = moshi.adapter(int[].class);
        }

        /**
         * A field missing from the object keeps its default: 0 for id and category, and null for
         * all the rest. So a post with no region key gives getRegion() as null.
         */
        @Override
        public PostMeta fromJson(JsonReader reader) throws IOException {
            int id = 0;
            String dateGmt = null;
            String link = null;
            Post.RenderedText renderedTitle = null;
            String featuredMedia = null;
            int category = 0;
            int[] region = null;
            int[] weather = null;
            int[] traffic = null;
            int[] section = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {

                    // The case numbers are positions in NAMES. A non-numeric id, such as a quoted
                    // string, is consumed and dropped, which leaves id at 0.
                    case 0:
                        // Ensure that this isn't a String
                        if (reader.peek() == JsonReader.Token.NUMBER) {
                            id = idAdapter.fromJson(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    case 1:
                        dateGmt = dateGmtAdapter.fromJson(reader);
                        break;
                    case 2:
                        link = linkAdapter.fromJson(reader);
                        break;
                    case 3:
                        renderedTitle = renderedTitleAdapter.fromJson(reader);
                        break;
                    case 4:
                        featuredMedia = featuredMediaAdapter.fromJson(reader);
                        break;
                    case 5:
                        category = categoryAdapter.fromJson(reader);
                        break;

                    case 6:
                        region = regionAdapter.fromJson(reader);
                        break;

                    case 7:
                        weather = weatherAdapter.fromJson(reader);
                        break;

                    case 8:
                        traffic = trafficAdapter.fromJson(reader);
                        break;

                    case 9:
                        section = sectionAdapter.fromJson(reader);
                        break;

                    // selectName returns -1 for a key that is not in NAMES. Both the name and its
                    // value are consumed so the reader ends up at the next key.
                    default:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            return new AutoValue_PostMeta(id,
                    dateGmt,
                    link,
                    renderedTitle,
                    featuredMedia,
                    category,
                    region,
                    weather,
                    traffic,
                    section);
        }

        /**
         * Always writes the six fields id, date_gmt, link, title, featured_media and category.
         * Each taxonomy array is written only when it is present, so an object read without a
         * region key is written back without one.
         */
        @Override
        public void toJson(JsonWriter writer, PostMeta value) throws IOException {
            writer.beginObject();
            {
                writer.name("id");
                idAdapter.toJson(writer, value.getId());
            }
            {
                writer.name("date_gmt");
                dateGmtAdapter.toJson(writer, value.getDateGmt());
            }
            {
                writer.name("link");
                linkAdapter.toJson(writer, value.getLink());
            }
            {
                writer.name("title");
                renderedTitleAdapter.toJson(writer, value.getRenderedTitle());
            }
            {
                writer.name("featured_media");
                featuredMediaAdapter.toJson(writer, value.getFeaturedMedia());
            }
            {
                writer.name("category");
                categoryAdapter.toJson(writer, value.getCategory());
            }

            if (value.getRegion() != null) {
                writer.name("region");
                regionAdapter.toJson(writer, value.getRegion());
            }
            if (value.getWeather() != null) {
                writer.name("weather");
                weatherAdapter.toJson(writer, value.getWeather());
            }
            if (value.getTraffic() != null) {
                writer.name("traffic");
                trafficAdapter.toJson(writer, value.getTraffic());
            }
            if (value.getSection() != null) {
                writer.name("section");
                sectionAdapter.toJson(writer, value.getSection());
            }

            writer.endObject();
        }
    }
}
