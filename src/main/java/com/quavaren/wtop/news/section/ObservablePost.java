/*
 * An unchanging news post whose summary alone can change, exposed to data binding through
 * BaseObservable and copied to and from a Parcel. Equality and hash code use only id and title,
 * and NewsSectionState's hash-keyed index depends on that.
 */
package com.quavaren.wtop.news.section;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.Date;

public class ObservablePost extends BaseObservable implements Parcelable {
    private final int id;
    private final String title;
    private final String url;
    private final String author;
    private final Date date;
    private String summary;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ObservablePost that = (ObservablePost) o;
        // Author, url, date and summary are ignored, so two posts with the same id and title are
        // equal even when their summaries differ.
        return id == that.id && (title != null ? title.equals(that.title) : that.title == null);
    }

    @Override
    public int hashCode() {
        // Example: id 5 and a null title give 31 * 5 + 0 = 155.
        int result = id;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    public String getAuthor() {
        return author;
    }

    public Date getDate() {
        return date;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }
    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        // The field is assigned first, so observers notified with this fixed property id read the
        // new summary.
        notifyPropertyChanged(83);
    }

    public ObservablePost(int id, String title, String url, String author, Date date, String summary) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.author = author;
        this.date = date;
        this.summary = summary;
    }

    private ObservablePost(Parcel parcel) {
        id = parcel.readInt();
        title = parcel.readString();
        url = parcel.readString();
        author = parcel.readString();
        // Rebuilds the Date from the millisecond timestamp that writeToParcel stores.
        date = new Date(parcel.readLong());
        summary = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(url);
        parcel.writeString(author);
        // date must be non-null here, since getTime is called on it.
        parcel.writeLong(date.getTime());
        parcel.writeString(summary);
    }

    public static final Creator<ObservablePost> CREATOR = new Creator<ObservablePost>() {
        public ObservablePost createFromParcel(Parcel in) {
            return new ObservablePost(in);
        }

        public ObservablePost[] newArray(int size) {
            return new ObservablePost[size];
        }
    };
}
