/*
 * Implements WeatherLocation.Dao on a RoomDatabase. Writes go through one insertion adapter and
 * one deletion adapter, each inside an explicit transaction. Reads run SELECT statements and turn
 * each cursor row into a WeatherLocation by looking up columns by name. The Flow-returning reads
 * re-run their query whenever the weather_location table changes. The suspend reads query only
 * once. Flow reads keep their bound statement until the Callable is finalized, while one-shot
 * reads release it right after their single query.
 */
package com.quavaren.wtop.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_ELSE", "LocalVariableName")
public class WeatherLocation_Dao_Impl(
  __db: RoomDatabase,
) : WeatherLocation.Dao {
  /**
   * This is the single database handle shared by both adapters and every query below.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfWeatherLocation: EntityInsertionAdapter<WeatherLocation>

  private val __deletionAdapterOfWeatherLocation: EntityDeletionOrUpdateAdapter<WeatherLocation>
  init {
    this.__db = __db
    this.__insertionAdapterOfWeatherLocation = object : EntityInsertionAdapter<WeatherLocation>(__db) {
      // With OR REPLACE, adding a location whose placeId already exists overwrites that row
      // instead of failing. Adding the same placeholder twice therefore leaves one row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `weather_location` (`placeId`,`postalKey`,`latitude`,`longitude`,`name`) VALUES (?,?,?,?,?)"

      // Parameter positions 1 to 5 follow the column list in the INSERT above. A null postalKey is
      // bound as SQL NULL because bindString takes only a non-null value.
      protected override fun bind(statement: SupportSQLiteStatement, entity: WeatherLocation) {
        statement.bindString(1, entity.placeId)
        if (entity.postalKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.postalKey)
        }
        statement.bindDouble(3, entity.latitude)
        statement.bindDouble(4, entity.longitude)
        statement.bindString(5, entity.name)
      }
    }
    this.__deletionAdapterOfWeatherLocation = object : EntityDeletionOrUpdateAdapter<WeatherLocation>(__db) {
      // Rows are matched by placeId alone, so the other fields of the passed object play no part.
      // If no row matches, nothing is deleted.
      protected override fun createQuery(): String = "DELETE FROM `weather_location` WHERE `placeId` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: WeatherLocation) {
        statement.bindString(1, entity.placeId)
      }
    }
  }

  /**
   * Passing true runs the Callable as a transaction through CoroutinesRoom.execute, and the caller
   * suspends until it finishes.
   */
  public override suspend fun add(location: WeatherLocation): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
      // block rolls the write back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfWeatherLocation.insert(location)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * This mirrors add. A failed delete is rolled back because setTransactionSuccessful is never
   * reached.
   */
  public override suspend fun remove(location: WeatherLocation): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfWeatherLocation.handle(location)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The statement is acquired once, outside the Callable, so every re-run triggered by a change to
   * "weather_location" reuses it.
   */
  public override fun getAll(): Flow<List<WeatherLocation>> {
    val _sql: String = "SELECT * FROM weather_location"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("weather_location"), object : Callable<List<WeatherLocation>> {
      public override fun call(): List<WeatherLocation> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indices are resolved by column name on each run, so the column order of SELECT * does
          // not matter. A missing column throws.
          val _cursorIndexOfPlaceId: Int = getColumnIndexOrThrow(_cursor, "placeId")
          val _cursorIndexOfPostalKey: Int = getColumnIndexOrThrow(_cursor, "postalKey")
          val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          // The list is presized to the row count. An empty table yields an empty list, not null.
          val _result: MutableList<WeatherLocation> = ArrayList<WeatherLocation>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: WeatherLocation
            val _tmpPlaceId: String
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId)
            val _tmpPostalKey: String?
            if (_cursor.isNull(_cursorIndexOfPostalKey)) {
              _tmpPostalKey = null
            } else {
              _tmpPostalKey = _cursor.getString(_cursorIndexOfPostalKey)
            }
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            _item = WeatherLocation(_tmpPlaceId,_tmpPostalKey,_tmpLatitude,_tmpLongitude,_tmpName)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws.
          _cursor.close()
        }
      }

      // The statement is returned to the pool only when this Callable is garbage collected,
      // because the flow may run the query any number of times before that.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * This runs the query once, not as a Flow. The cancellation signal lets cancelling the calling
   * coroutine cancel the query as well.
   */
  public override suspend fun getAllSynchronous(): List<WeatherLocation> {
    val _sql: String = "SELECT * FROM weather_location"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<WeatherLocation>> {
      public override fun call(): List<WeatherLocation> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfPlaceId: Int = getColumnIndexOrThrow(_cursor, "placeId")
          val _cursorIndexOfPostalKey: Int = getColumnIndexOrThrow(_cursor, "postalKey")
          val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _result: MutableList<WeatherLocation> = ArrayList<WeatherLocation>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: WeatherLocation
            val _tmpPlaceId: String
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId)
            val _tmpPostalKey: String?
            if (_cursor.isNull(_cursorIndexOfPostalKey)) {
              _tmpPostalKey = null
            } else {
              _tmpPostalKey = _cursor.getString(_cursorIndexOfPostalKey)
            }
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            _item = WeatherLocation(_tmpPlaceId,_tmpPostalKey,_tmpLatitude,_tmpLongitude,_tmpName)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // The statement is released after its single use, so this method must acquire a fresh
          // one on every call.
          _statement.release()
        }
      }
    })
  }

  /**
   * placeId is bound before the flow is created, so every re-run looks up the same id. The flow
   * emits null while no row matches.
   */
  public override fun getLocation(placeId: String): Flow<WeatherLocation?> {
    val _sql: String = "SELECT * FROM weather_location WHERE placeId = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, placeId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("weather_location"), object : Callable<WeatherLocation?> {
      public override fun call(): WeatherLocation? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfPlaceId: Int = getColumnIndexOrThrow(_cursor, "placeId")
          val _cursorIndexOfPostalKey: Int = getColumnIndexOrThrow(_cursor, "postalKey")
          val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _result: WeatherLocation?
          if (_cursor.moveToFirst()) {
            val _tmpPlaceId: String
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId)
            val _tmpPostalKey: String?
            if (_cursor.isNull(_cursorIndexOfPostalKey)) {
              _tmpPostalKey = null
            } else {
              _tmpPostalKey = _cursor.getString(_cursorIndexOfPostalKey)
            }
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            _result = WeatherLocation(_tmpPlaceId,_tmpPostalKey,_tmpLatitude,_tmpLongitude,_tmpName)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * This is the one-shot form of getLocation. It returns null when no row has this placeId.
   */
  public override suspend fun getLocationSynchronous(placeId: String): WeatherLocation? {
    val _sql: String = "SELECT * FROM weather_location WHERE placeId = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, placeId)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<WeatherLocation?> {
      public override fun call(): WeatherLocation? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfPlaceId: Int = getColumnIndexOrThrow(_cursor, "placeId")
          val _cursorIndexOfPostalKey: Int = getColumnIndexOrThrow(_cursor, "postalKey")
          val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _result: WeatherLocation?
          if (_cursor.moveToFirst()) {
            val _tmpPlaceId: String
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId)
            val _tmpPostalKey: String?
            if (_cursor.isNull(_cursorIndexOfPostalKey)) {
              _tmpPostalKey = null
            } else {
              _tmpPostalKey = _cursor.getString(_cursorIndexOfPostalKey)
            }
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            _result = WeatherLocation(_tmpPlaceId,_tmpPostalKey,_tmpLatitude,_tmpLongitude,_tmpName)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // The statement is released together with the cursor, after the single query has
          // finished.
          _statement.release()
        }
      }
    })
  }

  /**
   * The table's columns are plain String, nullable String and Double values, so no extra type
   * converters are needed.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
