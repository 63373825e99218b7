/*
 * Paging metadata for a result set (current page, page count, page size, query and total count),
 * filled by Moshi from the @Json names and passed between Android components as a Parcelable.
 * Every numeric field is a boxed Integer, so an absent value stays null rather than becoming zero.
 */
package com.quavaren.wtop.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

/**
 * Page class
 */

public class Page implements Parcelable {

    @Json(name = "current_page")
    private Integer currentPage;
    @Json(name = "num_page")
    private Integer numPage;
    @Json(name = "per_page")
    private Integer perPage;
    @Json(name = "query")
    private String query;
    @Json(name = "total_result_count")
    private Integer totalResultCount;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getNumPage() {
        return numPage;
    }

    public void setNumPage(Integer numPage) {
        this.numPage = numPage;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Integer getTotalResultCount() {
        return totalResultCount;
    }

    public void setTotalResultCount(Integer totalResultCount) {
        this.totalResultCount = totalResultCount;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, starting with query rather than
     * the declaration order. Both methods must change together, or fields would receive each
     * other's values.
     */
    protected Page(Parcel in) {
        query = (String) in.readValue(String.class.getClassLoader());
        currentPage = (Integer) in.readValue(Integer.class.getClassLoader());
        numPage = (Integer) in.readValue(Integer.class.getClassLoader());
        perPage = (Integer) in.readValue(Integer.class.getClassLoader());
        totalResultCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves every field null.
     */
    public Page() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null fields come back as null through the
        // parcel constructor.
        dest.writeValue(query);
        dest.writeValue(currentPage);
        dest.writeValue(numPage);
        dest.writeValue(perPage);
        dest.writeValue(totalResultCount);
    }

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel in) {
            return new Page(in);
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };

}
