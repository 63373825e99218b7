/*
 * Keeps one news section's paging state: loading and refresh flags, whether more posts remain, the
 * section's Slug and children, and an observable post list mirrored in a SparseArray keyed by hash
 * code. setPosts, addPosts and clearPosts keep the list, the index and the revision counter in
 * step, so posts should change only through them. revision is 1 when empty or cleared, 2 after a
 * fresh set, and rises by one with each non-null append.
 */
package com.quavaren.wtop.news.section;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.quavaren.wtop.data.Slug;

import java.util.List;

class NewsSectionState implements Parcelable {
    boolean loading;

    boolean refreshing;

    boolean hasMore = true;

    ObservableList<ObservablePost> posts;

    // Posts keyed by their hash code
    SparseArray<ObservablePost> postsById;

    int revision = 1;

    /**
     * -1 until a section index is assigned.
     */
    int sectionIndex = -1;

    Slug slug;

    List<Slug.SlugChild> slugChildren;

    NewsSectionState() {

    }

    /** Updates and adds to posts */
    void addPosts(List<ObservablePost> posts) {
        // With no list yet, appending is the same as a fresh set; a null argument then leaves
        // posts null and revision at 1.
        if (this.posts == null) {
            setPosts(posts);

        } else if (posts != null) {
            this.posts.addAll(posts);
            // Posts with equal id and title share a hash code, so a later duplicate replaces the
            // earlier index entry while both stay in the list.
            for (ObservablePost post : posts) postsById.put(post.hashCode(), post);
            // Example: setPosts leaves revision at 2, and two appends after it make it 4.
            ++revision;
        }
    }

    /** Updates and clears posts */
    void clearPosts() {
        // Empties the existing list and index instead of replacing them, so observers registered
        // on this list stay attached.
        if (this.posts != null) this.posts.clear();
        if (postsById != null) postsById.clear();
        revision = 1;
    }

    /** Updates and replaces posts*/
    void setPosts(List<ObservablePost> posts) {
        if (posts != null) {
            if (this.posts == null) this.posts = new ObservableArrayList<>();
            else this.posts.clear();

            this.posts.addAll(posts);
            // The index is rebuilt from scratch and sized to the incoming list.
            postsById = new SparseArray<>(posts.size());
            for (ObservablePost post : posts) postsById.put(post.hashCode(), post);
            revision = 2;

        } else {
            // A null argument drops the list and the index entirely, unlike clearPosts, which only
            // empties them.
            this.posts = null;
            this.postsById = null;
            this.revision = 1;
        }
    }

    private NewsSectionState(Parcel parcel) {
        loading = parcel.readInt() == 1;
        refreshing = parcel.readInt() == 1;
        hasMore = parcel.readInt() == 1;
        sectionIndex = parcel.readInt();
        int savedRevision = parcel.readInt();
        slug = parcel.readParcelable(Slug.class.getClassLoader());
        slugChildren = parcel.createTypedArrayList(Slug.SlugChild.AUTOVALUE_CREATOR);
        // setPosts resets revision to 1 or 2, so the saved value is restored after it; a saved
        // revision of 4 would otherwise come back as 2.
        setPosts(parcel.createTypedArrayList(ObservablePost.CREATOR));
        revision = savedRevision;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(loading ? 1 : 0);
        parcel.writeInt(refreshing ? 1 : 0);
        parcel.writeInt(hasMore ? 1 : 0);
        parcel.writeInt(sectionIndex);
        parcel.writeInt(revision);
        parcel.writeParcelable(slug, i);
        parcel.writeTypedList(slugChildren);
        parcel.writeTypedList(posts);
    }

    public static final Creator<NewsSectionState> CREATOR = new Creator<NewsSectionState>() {
        public NewsSectionState createFromParcel(Parcel in) {
            return new NewsSectionState(in);
        }

        public NewsSectionState[] newArray(int size) {
            return new NewsSectionState[size];
        }
    };
}
