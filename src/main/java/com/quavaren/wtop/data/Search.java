package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

/**
 * Search response holding an info block, a record count and a Records object, read from the JSON
 * keys info, record_count and records and copied across a Parcel. writeToParcel and the Parcel
 * constructor handle the three fields in the same order, info, recordCount, records, and a change
 * to one must be matched in the other.
 */
public class Search implements Parcelable {

    @Json(name = "info")
    private Info info;
    @Json(name = "record_count")
    private Integer recordCount;
    @Json(name = "records")
    private Records records;

    public final static Creator<Search> CREATOR = new Creator<Search>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Search createFromParcel(Parcel in) {
            return new Search(in);
        }

        public Search[] newArray(int size) {
            return (new Search[size]);
        }

    };

    /**
     * Reads each field with readValue and casts it, so a null that writeValue stored comes back as
     * null. Info and Records are read with their own class loaders.
     */
    protected Search(Parcel in) {
        this.info = ((Info) in.readValue((Info.class.getClassLoader())));
        this.recordCount = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.records = ((Records) in.readValue((Records.class.getClassLoader())));
    }

    public Search() {
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

    public Records getRecords() {
        return records;
    }

    public void setRecords(Records records) {
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(info);
        dest.writeValue(recordCount);
        dest.writeValue(records);
    }

}
