/*
 * Implements WeatherDao with Room over the weather_location table, whose five columns are placeId,
 * postalKey, latitude, longitude and name. add and remove run an insert-or-replace or a
 * delete-by-placeId inside a transaction and must be called off the main thread. getAll and
 * getLocation return LiveData whose callable re-runs the query when Room's invalidation tracker
 * reports a change to weather_location, and each row is mapped to a NewWeatherLocation.
 */
package com.quavaren.wtop.data.weather;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.DeletionAdapter;
import androidx.room.InsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import b1.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import z0.CursorUtil;
import z0.DBUtil;

public final class WeatherDao_Impl implements WeatherDao {
    private final RoomDatabase __db;
    /**
     * Deletes by placeId alone, so the other fields of the passed location are not bound.
     */
    private final DeletionAdapter<NewWeatherLocation> __deletionAdapterOfNewWeatherLocation;
    private final InsertionAdapter<NewWeatherLocation> __insertionAdapterOfNewWeatherLocation;

    public WeatherDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Bind indices 1 to 5 follow the column list in createQuery, so reordering one without the
        // other stores values in the wrong columns.
        this.__insertionAdapterOfNewWeatherLocation = new InsertionAdapter<NewWeatherLocation>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, NewWeatherLocation value) {
                statement.bindString(1, value.getPlaceId());
                // postalKey may be null and is then stored as SQL NULL, while the other strings
                // are bound directly.
                if (value.getPostalKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPostalKey());
                }
                statement.bindDouble(3, value.getLatitude());
                statement.bindDouble(4, value.getLongitude());
                statement.bindString(5, value.getName());
            }

            @Override
            protected String createQuery() {
                // OR REPLACE makes an insert that conflicts with an existing row replace that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `weather_location` (`placeId`,`postalKey`,`latitude`,`longitude`,`name`) VALUES (?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfNewWeatherLocation = new DeletionAdapter<NewWeatherLocation>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, NewWeatherLocation value) {
                statement.bindString(1, value.getPlaceId());
            }

            @Override
            protected String createQuery() {
                return "DELETE FROM `weather_location` WHERE `placeId` = ?";
            }
        };
    }

    /**
     * This DAO uses no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void add(NewWeatherLocation location) {
        // Throws when called on the main thread.
        this.__db.assertNotMainThread();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfNewWeatherLocation.insert(location);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<NewWeatherLocation>> getAll() {
        // The query has no placeholders, hence 0 bind arguments.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM weather_location", 0);
        // The table name list tells the tracker which changes trigger a re-query, and false means
        // the query does not run inside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"weather_location"}, false, new Callable<List<NewWeatherLocation>>() {
            @Override
            public List<NewWeatherLocation> call() throws Exception {
                Cursor _cursor = DBUtil.query(WeatherDao_Impl.this.__db, _statement, false, null);
                try {
                    // Indices are looked up by column name, so they do not depend on the column
                    // order of the table; a missing column throws.
                    int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    int _cursorIndexOfPostalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "postalKey");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // Pre-sizes the list to the row count, and an empty table gives an empty list
                    // rather than null.
                    List<NewWeatherLocation> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
                        // Keeps an SQL NULL as null instead of reading it as a string.
                        String _tmpPostalKey = _cursor.isNull(_cursorIndexOfPostalKey) ? null : _cursor.getString(_cursorIndexOfPostalKey);
                        double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        NewWeatherLocation _item = new NewWeatherLocation(_tmpPlaceId, _tmpPostalKey, _tmpLatitude, _tmpLongitude, _tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor in finally keeps a mapping error from leaking it.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is returned only when this callable is finalized, because
                // the LiveData may run the query many times.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<NewWeatherLocation> getLocation(String placeId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM weather_location WHERE placeId = ?", 1);
        // Binds the argument to the single ? placeholder.
        _statement.bindString(1, placeId);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"weather_location"}, false, new Callable<NewWeatherLocation>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override 
            public NewWeatherLocation call() throws Exception {
                NewWeatherLocation _result;
                Cursor _cursor = DBUtil.query(WeatherDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    int _cursorIndexOfPostalKey = CursorUtil.getColumnIndexOrThrow(_cursor, "postalKey");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    // Only the first matching row is mapped, and when nothing matches the LiveData
                    // value is null.
                    if (_cursor.moveToFirst()) {
                        String _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
                        String _tmpPostalKey = _cursor.isNull(_cursorIndexOfPostalKey) ? null : _cursor.getString(_cursorIndexOfPostalKey);
                        double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result = new NewWeatherLocation(_tmpPlaceId, _tmpPostalKey, _tmpLatitude, _tmpLongitude, _tmpName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void remove(NewWeatherLocation location) {
        this.__db.assertNotMainThread();
        // Follows the same transaction pattern as add, so a throw before setTransactionSuccessful
        // rolls back.
        this.__db.beginTransaction();
        try {
            // Deletes the rows that match the location's placeId, and a placeId with no row
            // changes nothing.
            this.__deletionAdapterOfNewWeatherLocation.handle(location);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
