/*
 * Mutable holder for loading, posting and failure flags, a loaded Post, and four text fields,
 * copied to and from a Parcel. Callers set the package-visible fields directly. The parcel
 * constructor must read in exactly the order writeToParcel writes: three flags, the post, then
 * title, body, email and name.
 */
package com.quavaren.wtop.news.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavaren.wtop.data.Post;

class PostState implements Parcelable {
    boolean loading;

    boolean posting;

    boolean failed;

    Post post;

    String title;

    String body;

    String email;

    String name;

    /**
     * Starts with all flags false and every reference null.
     */
    PostState() {

    }

    private PostState(Parcel parcel) {
        loading = parcel.readInt() == 1;
        posting = parcel.readInt() == 1;
        failed = parcel.readInt() == 1;
        // Post's own class loader is passed so the nested Parcelable can be created; a null post
        // written by writeParcelable reads back as null.
        post = parcel.readParcelable(Post.class.getClassLoader());
        title = parcel.readString();
        body = parcel.readString();
        email = parcel.readString();
        name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(loading ? 1 : 0);
        parcel.writeInt(posting ? 1 : 0);
        parcel.writeInt(failed ? 1 : 0);
        parcel.writeParcelable(post, i);
        parcel.writeString(title);
        parcel.writeString(body);
        parcel.writeString(email);
        parcel.writeString(name);
    }

    public static final Creator<PostState> CREATOR = new Creator<PostState>() {
        public PostState createFromParcel(Parcel in) {
            return new PostState(in);
        }

        public PostState[] newArray(int size) {
            return new PostState[size];
        }
    };
}
