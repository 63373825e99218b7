/*
 * Describes the weather_location SQLite table of saved locations, each an id and a display name,
 * in the SQLDelight style. A Factory supplies the select-all Query and a Mapper that turns each
 * cursor row into a model through the caller's Creator, while AddLocation and RemoveLocation hold
 * compiled insert and delete statements to which callers bind values before executing them.
 */
package com.quavaren.wtop.data;

import android.database.Cursor;

import b1.Database;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.Statement;

import ie.TableSet;

public interface WeatherLocationModel {
  @Deprecated String TABLE_NAME = "weather_location";

  @Deprecated String ID = "id";

  @Deprecated String NAME = "name";

  /**
   * id is the primary key, so a second AddLocation with an id that is already stored is rejected
   * by SQLite.
   */
  String CREATE_TABLE = "CREATE TABLE weather_location (\n"
      + "    id TEXT NOT NULL PRIMARY KEY,\n"
      + "    name TEXT NOT NULL\n"
      + ")";

  String id();

  String name();

  interface Creator<T extends WeatherLocationModel> {
    T create(String id, String name);
  }

  final class Mapper<T extends WeatherLocationModel> implements RowMapper<T> {
    private final Factory<T> weatherLocationModelFactory;

    public Mapper(Factory<T> weatherLocationModelFactory) {
      this.weatherLocationModelFactory = weatherLocationModelFactory;
    }

    @Override
    public T map(Cursor cursor) {
      // Reads the columns by position, relying on SELECT * returning id and then name in table
      // order.
      return weatherLocationModelFactory.creator.create(
          cursor.getString(0),
          cursor.getString(1)
      );
    }
  }

  final class Factory<T extends WeatherLocationModel> {
    public final Creator<T> creator;

    public Factory(Creator<T> creator) {
      this.creator = creator;
    }

    public Query selectAll() {
      String sql = "SELECT *\n"
          + "FROM weather_location";

      return new Query(sql, new TableSet(TABLE_NAME));
    }

    public Mapper<T> selectAllMapper() {
      return new Mapper<>(this);
    }
  }

  final class AddLocation extends Statement {
    public AddLocation(Database database) {
      super(TABLE_NAME, database.compileStatement("INSERT INTO weather_location (id, name)\n"
          + "VALUES (?, ?)"));
    }

    public void bind(String id,
        String name) {
      // Bind indexes are 1-based and match the two ? placeholders in order.
      bindString(1, id);
      bindString(2, name);
    }
  }

  final class RemoveLocation extends Statement {
    public RemoveLocation(Database database) {
      super(TABLE_NAME, database.compileStatement("DELETE FROM weather_location\n"
          + "WHERE id = ?"));
    }

    public void bind(String id) {
      bindString(1, id);
    }
  }
}
