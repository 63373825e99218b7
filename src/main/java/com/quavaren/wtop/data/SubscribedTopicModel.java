/*
 * Declares the subscribed_topic table and typed access to it. Factory holds a Creator and supplies
 * the select-all Query and a Mapper, and the Mapper calls that Creator with each row's two
 * columns. AddTopic and RemoveTopic are compiled statements that callers bind before running. Each
 * row is one taxonomy and slug pair.
 */
package com.quavaren.wtop.data;

import android.database.Cursor;

import androidx.annotation.NonNull;

import b1.Database;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.Statement;

import ie.Tables;

public interface SubscribedTopicModel {

    @Deprecated
    String TABLE_NAME = "subscribed_topic";

    @Deprecated
    String TAXONOMY = "taxonomy";

    @Deprecated
    String SLUG = "slug";

    /**
     * The composite primary key makes each taxonomy and slug pair unique, so inserting the same
     * pair twice through AddTopic fails with a constraint error.
     */
    public static final String CREATE_TABLE =
                    "CREATE TABLE subscribed_topic (\n" +
                    "    taxonomy TEXT NOT NULL,\n" +
                    "    slug TEXT NOT NULL,\n" +
                    "    PRIMARY KEY (taxonomy ASC, slug)\n" +
                    ")";

    public String taxonomy();

    public String slug();

    public interface Creator<T extends SubscribedTopicModel> {
        @NonNull
        T create(
            String taxonomy,
            String slug
        );
    }

    public static final class Mapper<T extends SubscribedTopicModel> implements RowMapper<T> {
        private final Factory<T> subscribedTopicModelFactory;

        public Mapper(Factory<T> subscribedTopicModelFactory) {
            this.subscribedTopicModelFactory = subscribedTopicModelFactory;
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            // Reads columns by position. This relies on SELECT * returning taxonomy first and slug
            // second, as declared in CREATE_TABLE, so reordering the table's columns would swap
            // the two values.
            return subscribedTopicModelFactory.creator.create(
                cursor.getString(0),
                cursor.getString(1)
            );
        }
    }

    public static final class Factory<T extends SubscribedTopicModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        /**
         * Orders only by taxonomy, so the query does not fix the order of slugs within one
         * taxonomy.
         */
        public Query selectAll() {
            return new Query("SELECT *\n" +
                    "FROM subscribed_topic\n" +
                    "ORDER BY taxonomy", new Tables("subscribed_topic"));
        }

        public Mapper<T> selectAllMapper() {
            return new Mapper<T>(this);
        }
    }

    public static final class AddTopic extends Statement {
        public AddTopic(Database database) {
            super("subscribed_topic", database.compileStatement("INSERT INTO subscribed_topic (taxonomy, slug)\n" +
                    "VALUES (?, ?)"));
        }

        public void bind(String taxonomy, String slug) {
            // SQLite parameters start at 1, so index 1 fills the first placeholder (taxonomy) and
            // index 2 fills the second (slug).
            bindString(1, taxonomy);
            bindString(2, slug);
        }
    }

    public static final class RemoveTopic extends Statement {
        public RemoveTopic(Database database) {
            super("subscribed_topic", database.compileStatement("DELETE FROM subscribed_topic\n" +
                    "WHERE taxonomy = ? and slug = ?"));
        }

        /**
         * Because of the primary key, this delete matches at most one row, and a pair that is not
         * stored deletes nothing.
         */
        public void bind(String taxonomy, String slug) {
            bindString(1, taxonomy);
            bindString(2, slug);
        }
    }
}
