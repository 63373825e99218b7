/*
 * Implements the listen-record DAO on the listenrecords table. Three prepared-statement adapters
 * map a record's seven properties onto insert, delete and update SQL. The suspend write methods
 * run these adapters through CoroutinesRoom inside an explicit transaction. getAll reads every row
 * through a pooled query and rebuilds each record from the cursor by column name. Deletes and
 * updates locate a row by podcastId, episodeId and startDateString together.
 */
package com.quavaren.hubbard.data.hll

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("unchecked_cast", "LocalVariableName", "RedundantSuppression")
public class PodcastListenRecord_Dao_Impl(
    private val db: RoomDatabase,
) : PodcastListenRecord.Dao {
    /**
     * Because of OR REPLACE, a record that collides with an existing row on a unique or primary
     * key replaces that row instead of failing.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<PodcastListenRecord>(db) {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `listenrecords` (`podcastId`,`episodeId`,`isStreaming`,`startSeconds`,`startDateString`,`endSeconds`,`endDateString`) VALUES (?,?,?,?,?,?,?)"

        protected override fun bind(statement: SupportSQLiteStatement,
                entity: PodcastListenRecord) {
            statement.bindLong(1, entity.podcastId.toLong())
            statement.bindLong(2, entity.episodeId.toLong())
            // SQLite has no boolean type, so isStreaming is stored as 1 or 0, and getAll reads any
            // nonzero value back as true.
            val _tmp: Int = if (entity.isStreaming) 1 else 0
            statement.bindLong(3, _tmp.toLong())
            statement.bindLong(4, entity.startSeconds.toLong())
            statement.bindString(5, entity.startDateString)
            statement.bindLong(6, entity.endSeconds.toLong())
            // endDateString is the only nullable column, so it needs bindNull, because bindString
            // takes a non-null value.
            val _tmpEndDateString: String? = entity.endDateString
            if (_tmpEndDateString == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, _tmpEndDateString)
            }
        }
    }

    /**
     * Only the three WHERE columns are bound, so the record's other properties have no effect on
     * which row is deleted.
     */
    private val deletionAdapter = object : EntityDeletionOrUpdateAdapter<PodcastListenRecord>(db) {
        protected override fun createQuery(): String =
            "DELETE FROM `listenrecords` WHERE `podcastId` = ? AND `episodeId` = ? AND `startDateString` = ?"

        protected override fun bind(statement: SupportSQLiteStatement,
                entity: PodcastListenRecord) {
            statement.bindLong(1, entity.podcastId.toLong())
            statement.bindLong(2, entity.episodeId.toLong())
            statement.bindString(3, entity.startDateString)
        }
    }

    /**
     * Placeholders 1 to 7 take the new values and 8 to 10 take the row key, all from the same
     * record. The key columns are therefore written back unchanged, and a record whose key matches
     * no row changes nothing. If the statement breaks a constraint, OR ABORT backs out its changes
     * and the call fails.
     */
    private val updateAdapter = object : EntityDeletionOrUpdateAdapter<PodcastListenRecord>(db) {
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `listenrecords` SET `podcastId` = ?,`episodeId` = ?,`isStreaming` = ?,`startSeconds` = ?,`startDateString` = ?,`endSeconds` = ?,`endDateString` = ? WHERE `podcastId` = ? AND `episodeId` = ? AND `startDateString` = ?"

        protected override fun bind(statement: SupportSQLiteStatement,
                entity: PodcastListenRecord) {
            statement.bindLong(1, entity.podcastId.toLong())
            statement.bindLong(2, entity.episodeId.toLong())
            val _tmp: Int = if (entity.isStreaming) 1 else 0
            statement.bindLong(3, _tmp.toLong())
            statement.bindLong(4, entity.startSeconds.toLong())
            statement.bindString(5, entity.startDateString)
            statement.bindLong(6, entity.endSeconds.toLong())
            val _tmpEndDateString: String? = entity.endDateString
            if (_tmpEndDateString == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, _tmpEndDateString)
            }
            statement.bindLong(8, entity.podcastId.toLong())
            statement.bindLong(9, entity.episodeId.toLong())
            statement.bindString(10, entity.startDateString)
        }
    }

    /**
     * The finally block always ends the transaction, and the transaction commits only if
     * setTransactionSuccessful was reached, so a failing insert leaves the table unchanged.
     */
    public override suspend fun insertRecord(record: PodcastListenRecord): Unit = CoroutinesRoom.execute(db, true) {
        db.beginTransaction()
        try {
          insertionAdapter.insert(record)
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
    }

    /**
     * handleMultiple runs the delete once per record inside one transaction, so either every
     * matching row is removed or none is. An empty list commits an empty transaction, and records
     * that match no row are ignored.
     */
    public override suspend fun deleteRecords(records: List<PodcastListenRecord>): Unit =
        CoroutinesRoom.execute(db, true) {
            db.beginTransaction()
            try {
              deletionAdapter.handleMultiple(records)
              db.setTransactionSuccessful()
            } finally {
              db.endTransaction()
            }
        }

    public override suspend fun updateRecord(record: PodcastListenRecord): Unit = CoroutinesRoom.execute(db, true) {
        db.beginTransaction()
        try {
          // The row count returned by handle is discarded, so the caller is not told when no row
          // matched.
          updateAdapter.handle(record)
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
    }

    public override suspend fun getAll(): List<PodcastListenRecord> {
        val _sql: String = "SELECT * FROM listenrecords"
        // The query is taken from Room's shared pool with zero bind arguments and must be released
        // in the finally block below so it can be reused.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Passing false means no transaction is opened for this read, and the cancellation signal
        // lets a cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(db, false, createCancellationSignal()) {
            val _cursor: Cursor = query(db, _statement, false, null)
            try {
                // Each index is resolved once by column name before the loop, and a missing column
                // throws instead of reading the wrong position.
                val _columnIndexOfPodcastId: Int = getColumnIndexOrThrow(_cursor, "podcastId")
                val _columnIndexOfEpisodeId: Int = getColumnIndexOrThrow(_cursor, "episodeId")
                val _columnIndexOfIsStreaming: Int = getColumnIndexOrThrow(_cursor, "isStreaming")
                val _columnIndexOfStartSeconds: Int = getColumnIndexOrThrow(_cursor, "startSeconds")
                val _columnIndexOfStartDateString: Int = getColumnIndexOrThrow(_cursor, "startDateString")
                val _columnIndexOfEndSeconds: Int = getColumnIndexOrThrow(_cursor, "endSeconds")
                val _columnIndexOfEndDateString: Int = getColumnIndexOrThrow(_cursor, "endDateString")
                // The list is sized from the row count so it does not grow while filling, and an
                // empty table gives an empty list.
                val _result: MutableList<PodcastListenRecord> = ArrayList(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: PodcastListenRecord
                    val _tmpPodcastId: Int
                    _tmpPodcastId = _cursor.getInt(_columnIndexOfPodcastId)
                    val _tmpEpisodeId: Int
                    _tmpEpisodeId = _cursor.getInt(_columnIndexOfEpisodeId)
                    val _tmpIsStreaming: Boolean
                    val _tmp: Int
                    _tmp = _cursor.getInt(_columnIndexOfIsStreaming)
                    _tmpIsStreaming = _tmp != 0
                    val _tmpStartSeconds: Int
                    _tmpStartSeconds = _cursor.getInt(_columnIndexOfStartSeconds)
                    val _tmpStartDateString: String
                    _tmpStartDateString = _cursor.getString(_columnIndexOfStartDateString)
                    val _tmpEndSeconds: Int
                    _tmpEndSeconds = _cursor.getInt(_columnIndexOfEndSeconds)
                    val _tmpEndDateString: String?
                    if (_cursor.isNull(_columnIndexOfEndDateString)) {
                        _tmpEndDateString = null
                    } else {
                        _tmpEndDateString = _cursor.getString(_columnIndexOfEndDateString)
                    }
                    _item =
                            PodcastListenRecord(_tmpPodcastId,_tmpEpisodeId,_tmpIsStreaming,_tmpStartSeconds,_tmpStartDateString,_tmpEndSeconds,_tmpEndDateString)
                    _result.add(_item)
                }
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        }
    }

    /**
     * Every property maps directly to an integer or text column, so no type converters are listed.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
