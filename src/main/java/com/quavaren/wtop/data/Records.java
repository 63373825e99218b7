package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable holder for a list of Page_ entries, filled from the JSON key page and sent across a
 * Parcel that contains only that list.
 */
public class Records implements Parcelable {

    @Json(name = "page")
    private List<Page_> page = null;

    public final static Creator<Records> CREATOR = new Creator<Records>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Records createFromParcel(Parcel in) {
            return new Records(in);
        }

        public Records[] newArray(int size) {
            return (new Records[size]);
        }

    };

    /**
     * Always starts from a fresh ArrayList, so an instance rebuilt from a Parcel has a list even
     * though the no-argument constructor leaves page null. Page_'s class loader is used to rebuild
     * the list's elements.
     */
    protected Records(Parcel in) {
        this.page = new ArrayList<>();
        in.readList(this.page, (Page_.class.getClassLoader()));
    }

    public Records() {
    }

    public List<Page_> getPage() {
        return page;
    }

    public void setPage(List<Page_> page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(page);
    }

}
