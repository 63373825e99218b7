/*
 * Immutable value holding a saved article's id, title, optional image, update time and post body,
 * compared by value. The constructor rejects a null title or post, so equals, hashCode and
 * toString can use them without checks. Image is the one reference field allowed to be null.
 * equals accepts any SavedArticle and compares it through its accessors.
 */
package com.quavaren.wtop.data;

final class AutoValue_SavedArticle extends SavedArticle {

    private final long _id;
    private final String title;
    private final String image;
    private final long updated;
    private final String post;

    AutoValue_SavedArticle(
            long _id,
            String title,
            String image,
            long updated,
            String post) {
        this._id = _id;
        // Failing here at construction keeps a null title from surfacing later as a crash inside
        // equals or hashCode.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.image = image;
        this.updated = updated;
        if (post == null) {
            throw new NullPointerException("Null post");
        }
        this.post = post;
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
    public String post() {
        return post;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparing through accessors lets an instance equal any other SavedArticle that holds the
        // same values.
        if (o instanceof SavedArticle) {
            SavedArticle that = (SavedArticle) o;
            return (this._id == that._id())
                    && (this.title.equals(that.title()))
                    && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
                    && (this.updated == that.updated())
                    && (this.post.equals(that.post()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then xors in the next field. A long is folded to an
        // int by xoring its high and low halves: _id 5 contributes 5, and _id 2^32 contributes 1.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((_id >>> 32) ^ _id);
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        // A null image contributes 0, consistent with equals treating two null images as equal.
        h ^= (image == null) ? 0 : this.image.hashCode();
        h *= 1000003;
        h ^= (int) ((updated >>> 32) ^ updated);
        h *= 1000003;
        h ^= this.post.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SavedArticle{"
                + "_id=" + _id + ", "
                + "title=" + title + ", "
                + "image=" + image + ", "
                + "updated=" + updated + ", "
                + "post=" + post
                + "}";
    }
}
