/*
 * Keeps one set of boolean selections per topic group, where index i matches the i-th group from
 * TopicGroup.getGroups(), and carries the whole array through a Parcel.
 */
package com.quavaren.wtop.settings.topics;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavaren.wtop.data.TopicGroup;
import com.jacobsmedia.util.SparseBooleanArrayParcelable;

class TopicsState implements Parcelable {
    SparseBooleanArrayParcelable[] topicSelections;

    /**
     * A fresh state has one empty selection set per group, so its length equals the group count at
     * construction time.
     */
    TopicsState() {
        TopicGroup[] topicGroups = TopicGroup.getGroups();
        topicSelections = new SparseBooleanArrayParcelable[topicGroups.length];
        for (int i = 0; i < topicGroups.length; i++) {
            topicSelections[i] = new SparseBooleanArrayParcelable();
        }
    }

    private TopicsState(Parcel in) {
        // The restored array keeps the length it was written with, not the current group count.
        topicSelections = in.createTypedArray(SparseBooleanArrayParcelable.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(topicSelections, flags);
    }

    public static final Creator<TopicsState> CREATOR = new Creator<TopicsState>() {
        @Override
        public TopicsState createFromParcel(Parcel in) {
            return new TopicsState(in);
        }

        @Override
        public TopicsState[] newArray(int size) {
            return new TopicsState[size];
        }
    };
}
