/*
 * Implements the HandledAlert DAO on Room. The constructor builds one insert adapter and two
 * reusable delete statements over the shared database. Each suspend write runs through
 * CoroutinesRoom.execute inside a transaction. getAll returns a Flow that reruns the select
 * whenever handled_alert changes. Every pooled statement or query is acquired before use and
 * released afterwards, so the same compiled SQL can serve later calls.
 */
package com.quavaren.wtop.data

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "LocalVariableName")
class HandledAlert_Dao_Impl(
  __db: RoomDatabase,
) : HandledAlert.Dao() {

  private val __db: RoomDatabase

  private val __insertionAdapterOfHandledAlert: EntityInsertionAdapter<HandledAlert>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  private val __preparedStmtOfDeleteOld: SharedSQLiteStatement

  init {
    this.__db = __db
    // Bind positions 1 to 4 follow the column order in the INSERT text. Nullable fields bind SQL
    // NULL instead of a value.
    this.__insertionAdapterOfHandledAlert = object : EntityInsertionAdapter<HandledAlert>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `handled_alert` (`postId`,`content`,`url`,`timestamp`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: HandledAlert) {
        if (entity.postId == null) {
          statement.bindNull(1)
        } else {
          // SQLite binds integers only as Long, so the Int postId is widened.
          statement.bindLong(1, entity.postId.toLong())
        }
        if (entity.content == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.content)
        }
        if (entity.url == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.url)
        }
        // The timestamp is the non-null primary key, so it is always bound directly; an equal
        // timestamp replaces the old row.
        statement.bindLong(4, entity.timestamp)
      }
    }
    // SharedSQLiteStatement keeps the compiled delete so it can be reused across calls.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from handled_alert"
        return _query
      }
    }
    this.__preparedStmtOfDeleteOld = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from handled_alert where timestamp < ?"
        return _query
      }
    }
  }

  public override suspend fun insert(handledAlert: HandledAlert) : Unit {
    // Passing true asks Room to run the callable as a transactional write on its coroutine
    // executor.
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
        // insert back.
        __db.beginTransaction()
        try {
          __insertionAdapterOfHandledAlert.insert(handledAlert)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun deleteAll() : Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The statement is acquired outside the transaction and released in the outer finally. It
        // is returned to the pool even when the delete or the commit throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt)
        }
      }
    })
  }

  protected override suspend fun deleteOld(oldTimestamp: Long) : Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOld.acquire()
        // The cutoff binds to the single placeholder. Only rows strictly older than it go: with
        // cutoff 1000, timestamp 999 is deleted and 1000 is kept. clean passes now minus 172800000
        // ms, which is 48 hours.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, oldTimestamp)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteOld.release(_stmt)
        }
      }
    })
  }

  public override fun getAll(): Flow<List<HandledAlert>> {
    val _sql: String = "select * from handled_alert"
    // The query has no placeholders, hence 0 arguments. It is acquired once per Flow, not once per
    // emission.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false means the read runs outside a transaction. Room watches the listed table and calls
    // call again after each change, emitting a fresh list.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("handled_alert"), object :
        Callable<List<HandledAlert>> {
      public override fun call(): List<HandledAlert> {
        // Indexes are looked up by name, so the column order of select * does not matter. A
        // missing column throws.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfPostId: Int = getColumnIndexOrThrow(_cursor, "postId")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _result: MutableList<HandledAlert> = ArrayList<HandledAlert>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: HandledAlert
            // isNull is checked first so that a NULL postId stays null instead of being read as a
            // number.
            val _tmpPostId: Int?
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null
            } else {
              _tmpPostId = _cursor.getInt(_cursorIndexOfPostId)
            }
            val _tmpContent: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent)
            }
            val _tmpUrl: String?
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
            }
            val _tmpTimestamp: Long
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
            _item = HandledAlert(_tmpPostId,_tmpContent,_tmpUrl,_tmpTimestamp)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close()
        }
      }

      // The pooled query is released only when this callable is finalized, so it lives as long as
      // the Flow's callable.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * The entity uses no type converters, so the list is empty.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
