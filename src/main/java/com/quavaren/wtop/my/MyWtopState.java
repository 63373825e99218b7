/*
 * Holds a personal feed screen's state (header text, paging and status flags, topics and posts)
 * and copies it through a Parcel. setPosts groups the posts into postsByTopic using the current
 * topics, so topics must be set before posts. The grouping is never written to the Parcel. The
 * Parcel constructor rebuilds it by calling setTopics and then setPosts.
 */
package com.quavaren.wtop.my;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavaren.wtop.data.PostMeta;
import com.quavaren.wtop.data.Slug;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

class MyWtopState implements Parcelable {

    boolean loading;
    String title;
    String subtitle;
    String description;
    String imageUrl;
    String link;
    boolean hasMore;
    boolean refreshing;
    boolean error;

    List<Slug> topics;

    List<PostMeta> posts;
    /**
     * This map is insertion-ordered, so topics appear in the order their first post occurs in
     * posts.
     */
    LinkedHashMap<Slug, List<PostMeta>> postsByTopic;

    int page = 0;
    boolean showAll;

    void setPosts(List<PostMeta> posts) {
        this.posts = posts;
        // A null list empties the grouping but keeps the existing map object.
        if (posts == null) {
            if (postsByTopic != null)
                postsByTopic.clear();
            return;
        }

        if (postsByTopic == null) {
            postsByTopic = new LinkedHashMap<>(posts.size());
        } else {
            postsByTopic.clear();
        }
        for (PostMeta post : posts) {
            // Each post resolves its topic against the topics list, and a post whose topic stays
            // null is left out of the grouping but stays in posts.
            post.setTopicFromList(topics);
            Slug topic = post.getTopic();
            if (topic != null) {
                List<PostMeta> topicList = postsByTopic.get(topic);
                if (topicList == null) {
                    topicList = new ArrayList<>();
                    postsByTopic.put(topic, topicList);
                }
                // At most four posts per topic are kept. With six posts in one topic, the first
                // four go in and the last two are skipped.
                if (topicList.size() < 4) {
                    topicList.add(post);
                }
            }
        }
    }

    void setTopics(List<Slug> topics) {
        this.topics = topics;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loading ? 1 : 0);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(link);
        dest.writeInt(hasMore ? 1 : 0);
        dest.writeInt(refreshing ? 1 : 0);
        dest.writeInt(error ? 1 : 0);
        dest.writeTypedList(topics);
        dest.writeTypedList(posts);
        dest.writeInt(page);
        dest.writeInt(showAll ? 1 : 0);
    }

    MyWtopState() {}

    private MyWtopState(Parcel in) {
        loading = in.readInt() == 1;
        title = in.readString();
        subtitle = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        link = in.readString();
        hasMore = in.readInt() == 1;
        refreshing = in.readInt() == 1;
        error = in.readInt() == 1;
        // Topics are restored first because setPosts reads them when it rebuilds the grouping.
        setTopics(in.createTypedArrayList(Slug.AUTOVALUE_CREATOR));
        setPosts(in.createTypedArrayList(PostMeta.AUTOVALUE_CREATOR));
        page = in.readInt();
        showAll = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyWtopState> CREATOR
            = new Parcelable.Creator<MyWtopState>() {
        @Override
        public MyWtopState createFromParcel(Parcel in) {
            return new MyWtopState(in);
        }

        @Override
        public MyWtopState[] newArray(int size) {
            return new MyWtopState[size];
        }
    };
}
