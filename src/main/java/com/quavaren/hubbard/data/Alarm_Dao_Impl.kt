/*
 * Stores and reads alarms in the Alarm table of the given RoomDatabase. Insert, delete, update and
 * a bulk disable each use a statement object that is built once per DAO and reused, and each write
 * runs in its own transaction inside CoroutinesRoom.execute. Both reads end in readAlarms, which
 * turns cursor rows into Alarm values. getAlarms wraps that read in LiveData that the invalidation
 * tracker re-runs after Alarm changes, while getEnabledAlarms reads once per call.
 */
package com.quavaren.hubbard.data

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Room's implementation of Alarm.Dao over the `Alarm` table, in the shape its compiler gives it.
 */
@Suppress("UNCHECKED_CAST")
class Alarm_Dao_Impl(private val __db: RoomDatabase) : Alarm.Dao {

    private val __insertionAdapterOfAlarm = object : EntityInsertionAdapter<Alarm>(__db) {
        // nullif(?, 0) stores an id of 0 as NULL, so SQLite picks a new rowid when id is the
        // integer primary key. OR ABORT makes a conflicting row fail the statement.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `Alarm` (`id`,`hour`,`minute`,`repeat`,`enabled`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Alarm) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.hour.toLong())
            statement.bindLong(3, entity.minute.toLong())
            statement.bindLong(4, entity.repeat.toLong())
            // enabled is stored as 1 or 0, and readAlarms reads any non-zero value back as true.
            statement.bindLong(5, if (entity.enabled) 1L else 0L)
        }
    }

    private val __deletionAdapterOfAlarm = object : EntityDeletionOrUpdateAdapter<Alarm>(__db) {
        // Only the id is matched, so a copy whose other fields differ from the stored row still
        // deletes that row.
        override fun createQuery(): String = "DELETE FROM `Alarm` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: Alarm) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    private val __updateAdapterOfAlarm = object : EntityDeletionOrUpdateAdapter<Alarm>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `Alarm` SET `id` = ?,`hour` = ?,`minute` = ?,`repeat` = ?,`enabled` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: Alarm) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.hour.toLong())
            statement.bindLong(3, entity.minute.toLong())
            statement.bindLong(4, entity.repeat.toLong())
            statement.bindLong(5, if (entity.enabled) 1L else 0L)
            // The WHERE id is the same value as the first parameter, so the row is found by its id
            // and every other column is overwritten. An alarm with no stored row changes nothing.
            statement.bindLong(6, entity.id.toLong())
        }
    }

    private val __preparedStmtOfDisableUsedAlarms = object : SharedSQLiteStatement(__db) {
        // Only one-shot alarms (repeat = 0) at exactly this hour and minute are switched off;
        // repeating alarms at the same time stay enabled.
        override fun createQuery(): String =
            "update Alarm set enabled = 0 where hour = ? and minute = ? and repeat = 0"
    }

    override fun getAlarms(): LiveData<List<Alarm>> {
        val _statement = RoomSQLiteQuery.acquire("select * from Alarm", 0)
        // Passing false runs the query outside a transaction; the callable runs again whenever
        // Alarm is invalidated while the LiveData is observed.
        return __db.invalidationTracker.createLiveData(arrayOf("Alarm"), false, object : Callable<List<Alarm>?> {
            override fun call(): List<Alarm> = readAlarms(_statement)

            // The query is reused on every re-run, so it is released only when the callable itself
            // is finalized.
            protected fun finalize() {
                _statement.release()
            }
        }) as LiveData<List<Alarm>>
    }

    override suspend fun getEnabledAlarms(): List<Alarm> {
        val _statement = RoomSQLiteQuery.acquire("select * from Alarm where enabled = 1", 0)
        // Here the query is used once, so the finally releases it right after the read, even if
        // the read throws.
        return CoroutinesRoom.execute(__db, false, null, Callable {
            try {
                readAlarms(_statement)
            } finally {
                _statement.release()
            }
        })
    }

    override suspend fun disableUsedAlarms(hour: Int, minute: Int) {
        CoroutinesRoom.execute(__db, true, Callable {
            // The shared statement is held for this call and handed back in the outer finally, so
            // later calls can reuse it.
            val _stmt = __preparedStmtOfDisableUsedAlarms.acquire()
            _stmt.bindLong(1, hour.toLong())
            _stmt.bindLong(2, minute.toLong())
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDisableUsedAlarms.release(_stmt)
            }
        })
    }

    override suspend fun insertAlarms(vararg alarms: Alarm) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                // If any insert aborts, the exception skips setTransactionSuccessful, and
                // endTransaction rolls back every alarm of this call.
                __insertionAdapterOfAlarm.insert(alarms)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun updateAlarms(vararg alarms: Alarm) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __updateAdapterOfAlarm.handleMultiple(alarms)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun deleteAlarms(vararg alarms: Alarm) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __deletionAdapterOfAlarm.handleMultiple(alarms)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    private fun readAlarms(statement: RoomSQLiteQuery): List<Alarm> {
        val _cursor = query(__db, statement, false, null)
        try {
            // Columns are found by name, so the column order of select * does not matter; a
            // missing column throws.
            val _id = getColumnIndexOrThrow(_cursor, "id")
            val _hour = getColumnIndexOrThrow(_cursor, "hour")
            val _minute = getColumnIndexOrThrow(_cursor, "minute")
            val _repeat = getColumnIndexOrThrow(_cursor, "repeat")
            val _enabled = getColumnIndexOrThrow(_cursor, "enabled")
            val _result = ArrayList<Alarm>(_cursor.count)
            while (_cursor.moveToNext()) {
                _result.add(
                    Alarm(_cursor.getInt(_id), _cursor.getInt(_hour), _cursor.getInt(_minute),
                        _cursor.getInt(_repeat), _cursor.getInt(_enabled) != 0)
                )
            }
            return _result
        } finally {
            _cursor.close()
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
