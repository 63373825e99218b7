/*
 * Holds the news screen's state (loading and refreshing flags, a breaking alert, several article
 * lists, front-page sections, a search query and a section title) and copies it through a Parcel.
 * writeToParcel and the private constructor handle the fields in one matching order. Any change to
 * one must be made at the same position in the other, or later fields read back wrong.
 */
package com.quavaren.wtop.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavaren.wtop.data.AlertList;
import com.quavaren.wtop.data.Article;
import com.quavaren.wtop.data.FrontPage;

import java.util.List;

class NewsState implements Parcelable {

    boolean loading;
    boolean refreshing;

    AlertList.Alert alert;
    boolean breaking;

    List<Article> headlines;
    List<Article> localNews;
    List<Article> opinions;
    List<FrontPage.Section> sections;
    String query;

    List<Article> featured;
    String sectionTitle;
    List<Article> popular;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loading ? 1 : 0);
        dest.writeInt(refreshing ? 1 : 0);
        // The alert may be null. writeParcelable records its class so readParcelable can rebuild
        // it.
        dest.writeParcelable(alert, flags);
        dest.writeInt(breaking ? 1 : 0);
        // Each typed list is written as a count followed by its items, and a null list comes back
        // null rather than empty.
        dest.writeTypedList(headlines);
        dest.writeTypedList(localNews);
        dest.writeTypedList(opinions);
        dest.writeTypedList(sections);
        // The query and section title are plain strings that may be null, and they sit between
        // lists in the stream, so their position must match the reads.
        dest.writeString(query);
        dest.writeTypedList(featured);
        dest.writeString(sectionTitle);
        dest.writeTypedList(popular);
    }

    NewsState() {}

    private NewsState(Parcel in) {
        loading = in.readInt() == 1;
        refreshing = in.readInt() == 1;
        alert = in.readParcelable(NewsState.class.getClassLoader());
        breaking = in.readInt() == 1;
        headlines = in.createTypedArrayList(Article.AUTOVALUE_CREATOR);
        localNews = in.createTypedArrayList(Article.AUTOVALUE_CREATOR);
        opinions = in.createTypedArrayList(Article.AUTOVALUE_CREATOR);
        sections = in.createTypedArrayList(FrontPage.Section.AUTOVALUE_CREATOR);
        query = in.readString();
        featured = in.createTypedArrayList(Article.AUTOVALUE_CREATOR);
        sectionTitle = in.readString();
        popular = in.createTypedArrayList(Article.AUTOVALUE_CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewsState> CREATOR
            = new Parcelable.Creator<NewsState>() {
        @Override
        public NewsState createFromParcel(Parcel in) {
            return new NewsState(in);
        }

        @Override
        public NewsState[] newArray(int size) {
            return new NewsState[size];
        }
    };
}
