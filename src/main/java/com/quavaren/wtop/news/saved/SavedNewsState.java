/*
 * Tracks whether saved articles have been loaded along with the article list, and writes both to a
 * Parcel: the loaded flag first, then the typed list.
 */
package com.quavaren.wtop.news.saved;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavaren.wtop.data.Article;

import java.util.List;

class SavedNewsState implements Parcelable {
    boolean loaded;

    List<Article> articles;

    SavedNewsState() {

    }

    private SavedNewsState(Parcel parcel) {
        loaded = parcel.readInt() == 1;
        // Rebuilds the list with Article's AUTOVALUE_CREATOR; a null list written by
        // writeTypedList comes back as null rather than empty.
        articles = parcel.createTypedArrayList(Article.AUTOVALUE_CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(loaded ? 1 : 0);
        parcel.writeTypedList(articles);
    }

    public static final Creator<SavedNewsState> CREATOR = new Creator<SavedNewsState>() {
        public SavedNewsState createFromParcel(Parcel in) {
            return new SavedNewsState(in);
        }

        public SavedNewsState[] newArray(int size) {
            return new SavedNewsState[size];
        }
    };
}
