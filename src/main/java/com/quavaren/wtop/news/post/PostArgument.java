/*
 * Holds a value identified either by an integer id or by a string key, with a display name and an
 * enabled flag, and copies it to and from a Parcel. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them.
 */
package com.quavaren.wtop.news.post;

import android.os.Parcel;
import android.os.Parcelable;

class PostArgument implements Parcelable {
    final int id;
    final String key;
    final String name;
    final boolean enabled;

    /**
     * Id-based form; key stays null.
     */
    PostArgument(int id, String name, boolean enabled) {
        this.id = id;
        this.name = name;
        this.key = null;
        this.enabled = enabled;
    }

    /**
     * Key-based form; id is fixed at 0, so a 0 id alone does not tell this form apart from an
     * id-based argument built with 0.
     */
    PostArgument(String key, String name, boolean enabled) {
        this.id = 0;
        this.key = key;
        this.name = name;
        this.enabled = enabled;
    }

    private PostArgument(Parcel parcel) {
        id = parcel.readInt();
        key = parcel.readString();
        name = parcel.readString();
        // Booleans travel as ints: only 1 reads as true.
        enabled = parcel.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(key);
        parcel.writeString(name);
        parcel.writeInt(enabled ? 1 : 0);
    }

    public static final Creator<PostArgument> CREATOR = new Creator<PostArgument>() {
        public PostArgument createFromParcel(Parcel in) {
            return new PostArgument(in);
        }

        public PostArgument[] newArray(int size) {
            return new PostArgument[size];
        }
    };
}
