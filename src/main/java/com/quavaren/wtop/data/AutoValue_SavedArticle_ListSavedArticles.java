/*
 * Immutable value holding a saved article's id, title, optional image and update time, without the
 * post body, compared and hashed by value. The constructor checks only the title for null. Image
 * may be null, and equals, hashCode and toString handle that case.
 */
package com.quavaren.wtop.data;

final class AutoValue_SavedArticle_ListSavedArticles extends SavedArticle.ListSavedArticles {

    private final long _id;
    private final String title;
    private final String image;
    private final long updated;

    AutoValue_SavedArticle_ListSavedArticles(
            long _id,
            String title,
            String image,
            long updated) {
        this._id = _id;
        // A null title is rejected so equals and hashCode can call methods on it directly.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.image = image;
        this.updated = updated;
    }

    @Override
    public long _id() {
        return _id;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String image() {
        return image;
    }

    @Override
    public long updated() {
        return updated;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ListSavedArticles with equal values, read through its accessors.
        if (o instanceof SavedArticle.ListSavedArticles) {
            SavedArticle.ListSavedArticles that = (SavedArticle.ListSavedArticles) o;
            return (this._id == that._id())
                    && (this.title.equals(that.title()))
                    && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
                    && (this.updated == that.updated());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as the full article: multiply by 1000003, then xor in each field,
        // with longs folded as (v >>> 32) ^ v. Only the fields that equals compares are mixed in,
        // so equal objects always hash alike.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((_id >>> 32) ^ _id);
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : this.image.hashCode();
        h *= 1000003;
        h ^= (int) ((updated >>> 32) ^ updated);
        return h;
    }

    @Override
    public String toString() {
        return "ListSavedArticles{"
                + "_id=" + _id + ", "
                + "title=" + title + ", "
                + "image=" + image + ", "
                + "updated=" + updated
                + "}";
    }
}
