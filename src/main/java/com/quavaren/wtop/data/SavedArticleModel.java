package com.quavaren.wtop.data;

import android.database.Cursor;

import androidx.annotation.Nullable;

import b1.g_2;
import b1.i_2;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightStatement;

import ie.a_2;

/**
 * Defines the row contract, the SQL text, the queries and the write statements for the
 * saved_article table. Factory wraps a Creator and supplies the full-row Mapper, the single-row
 * get query, and the list query together with a mapper for its narrower rows. InsertSavedArticle,
 * UpdateSavedArticle and Remove each wrap one statement whose bind method fills its placeholders.
 * Both mappers read cursor columns by position, so they depend on each SELECT returning columns in
 * the order given in CREATE TABLE.
 */
public interface SavedArticleModel {
  /**
   * sqlite: saved_article
   * CREATE TABLE saved_article (
   * _id INTEGER NOT NULL PRIMARY KEY,
   * title TEXT NOT NULL,
   * image TEXT,
   * updated INTEGER NOT NULL,
   * post TEXT NOT NULL
   * )
   */
  @Deprecated String TABLE_NAME = "saved_article";

  @Deprecated String _ID = "_id";

  @Deprecated String TITLE = "title";

  @Deprecated String IMAGE = "image";

  @Deprecated String UPDATED = "updated";

  @Deprecated String POST = "post";

  /**
   * The column order here, _id, title, image, updated, post, is the order that SELECT * returns
   * and that Mapper reads by index.
   */
  String CREATE_TABLE = ""
      + "CREATE TABLE saved_article (\n"
      + "    _id INTEGER NOT NULL PRIMARY KEY,\n"
      + "    title TEXT NOT NULL,\n"
      + "    image TEXT,\n"
      + "    updated INTEGER NOT NULL,\n"
      + "    post TEXT NOT NULL\n"
      + ")";

  long _id();

  String title();

  @Nullable
  String image();

  long updated();

  String post();

  interface Creator<T extends SavedArticleModel> {
    T create(long _id, String title, @Nullable String image, long updated, String post);
  }

  final class Mapper<T extends SavedArticleModel> implements RowMapper<T> {
    private final Factory<T> savedArticleModelFactory;

    public Mapper(Factory<T> savedArticleModelFactory) {
      this.savedArticleModelFactory = savedArticleModelFactory;
    }

    /**
     * Reads column indices 0 to 4 in CREATE TABLE order. image is the only nullable column, and it
     * is checked with isNull so that a SQL NULL becomes a Java null.
     */
    @Override public T map(Cursor cursor) {
      return savedArticleModelFactory.creator.create(
        cursor.getLong(0),
        cursor.getString(1),
        cursor.isNull(2) ? null : cursor.getString(2),
        cursor.getLong(3),
        cursor.getString(4)
      );
    }
  }

  final class Factory<T extends SavedArticleModel> {
    public final Creator<T> creator;

    public Factory(Creator<T> creator) {
      this.creator = creator;
    }

    public Mapper<T> getMapper() {
      return new Mapper<T>(this);
    }

    public Query get(long _id) {
      return new GetQuery(_id);
    }

    /**
     * bindTo fills the numbered placeholder ?1 in its SQL with the stored id.
     */
    private final class GetQuery extends Query {
      private final long _id;

      GetQuery(long _id) {
        super("SELECT *\nFROM saved_article\nWHERE _id = ?1", new a_2("saved_article"));
        this._id = _id;
      }

      @Override public void bindTo(i_2 statement) {
        statement.bindLong(1, _id);
      }
    }

    public <R extends List_saved_articlesModel> List_saved_articlesMapper<R> list_saved_articlesMapper(List_saved_articlesCreator<R> creator) {
      return new List_saved_articlesMapper<R>(creator);
    }

    /**
     * Selects four columns in the order List_saved_articlesMapper reads them: 0 is _id, 1 is
     * title, 2 is image and 3 is updated.
     */
    public Query list_saved_articles() {
      return new Query("SELECT _id, title, image, updated\nFROM saved_article", new a_2("saved_article"));
    }
  }

  interface List_saved_articlesCreator<T extends List_saved_articlesModel> {
    T create(long _id, String title, @Nullable String image, long updated);
  }

  interface List_saved_articlesModel {
    long _id();

    String title();

    @Nullable
    String image();

    long updated();
  }

  final class List_saved_articlesMapper<T extends List_saved_articlesModel> implements RowMapper<T> {
    private final List_saved_articlesCreator<T> creator;

    public List_saved_articlesMapper(List_saved_articlesCreator<T> creator) {
      this.creator = creator;
    }

    @Override public T map(Cursor cursor) {
      return creator.create(
        cursor.getLong(0),
        cursor.getString(1),
        cursor.isNull(2) ? null : cursor.getString(2),
        cursor.getLong(3)
      );
    }
  }

  final class InsertSavedArticle extends SqlDelightStatement {
    public InsertSavedArticle(g_2 database) {
      super("saved_article", database.D("INSERT INTO saved_article (_id, title, image, updated, post)\nVALUES (?, ?, ?, ?, ?)"));
    }

    /**
     * The placeholders are positional and follow the INSERT column list, from _id at 1 to post at
     * 5. A null image is bound as SQL NULL, while title and post are bound as given.
     */
    public void bind(long _id, String title, @Nullable String image, long updated, String post) {
      bindLong(1, _id);
      bindString(2, title);
      if (image == null) {
        bindNull(3);
      } else {
        bindString(3, image);
      }
      bindLong(4, updated);
      bindString(5, post);
    }
  }

  final class UpdateSavedArticle extends SqlDelightStatement {
    public UpdateSavedArticle(g_2 database) {
      super("saved_article", database.D("UPDATE saved_article\nSET title = ?, image = ?, updated = ?, post = ?\nWHERE _id = ?"));
    }

    /**
     * The parameters follow the order of the placeholders in the SQL. So _id comes last, at
     * position 5 in the WHERE clause, after the four SET values.
     */
    public void bind(String title, @Nullable String image, long updated, String post, long _id) {
      bindString(1, title);
      if (image == null) {
        bindNull(2);
      } else {
        bindString(2, image);
      }
      bindLong(3, updated);
      bindString(4, post);
      bindLong(5, _id);
    }
  }

  final class Remove extends SqlDelightStatement {
    public Remove(g_2 database) {
      super("saved_article", database.D("DELETE FROM saved_article\nWHERE _id = ?"));
    }

    /**
     * Binds the id of the row to delete. An id that matches no row deletes nothing.
     */
    public void bind(long _id) {
      bindLong(1, _id);
    }
  }
}
