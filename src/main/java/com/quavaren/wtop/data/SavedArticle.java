package com.quavaren.wtop.data;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.sqldelight.RowMapper;

/**
 * Ties the saved_article row model to AutoValue classes. FACTORY builds full rows, MAPPER turns
 * each cursor row of a full-row query into a SavedArticle, and LIST_MAPPER turns each row of the
 * list query, which leaves out the post column, into the lighter ListSavedArticles.
 */
@AutoValue
public abstract class SavedArticle implements SavedArticleModel {

    public static final Factory<SavedArticle> FACTORY = new Factory<>(
            new Creator<SavedArticle>() {
                @Override
                public SavedArticle create(long _id, String title, @Nullable String image, long updated, String post) {
                    return new AutoValue_SavedArticle(_id, title, image, updated, post);
                }
            });
    public static final RowMapper<SavedArticle> MAPPER = FACTORY.getMapper();
    public static final RowMapper<ListSavedArticles> LIST_MAPPER = FACTORY.list_saved_articlesMapper(
            new List_saved_articlesCreator<ListSavedArticles>() {
                @Override
                public ListSavedArticles create(long _id, String title, @Nullable String image, long updated) {
                    return new AutoValue_SavedArticle_ListSavedArticles(_id, title, image, updated);
                }
            });

    /**
     * Holds only _id, title, image and updated, so listing rows never carry the post text.
     */
    @AutoValue
    public static abstract class ListSavedArticles implements List_saved_articlesModel {
    }
}
