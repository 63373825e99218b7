/*
 * Stores and reads podcast episodes in the SQLite `episodes` table through Room, mapping all
 * thirteen columns to and from PodcastEpisode. Writes use the insert and update adapters or the
 * shared statements built in init. Each write runs inside a transaction, whether it begins one
 * itself or goes through withTransaction. Reads come in two shapes: Flow-returning queries that
 * rerun whenever the `episodes` table changes, and suspend queries that run once. Each read binds
 * its arguments into a pooled RoomSQLiteQuery and releases it once: in finally after a one-shot
 * read, or in finalize for a Flow whose query may run many times.
 */
package com.quavaren.wtop.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

/**
 * Extends PodcastEpisode.Dao and overrides its queries. It also wraps the base
 * insertEpisodesForPodcast in a transaction. Besides the database handle, it holds only the
 * adapters and statements built from that handle.
 */
@Suppress("UNCHECKED_CAST")
public class PodcastEpisode_Dao_Impl(
  __db: RoomDatabase,
) : PodcastEpisode.Dao() {
  /**
   * Every adapter, statement and query runs against this database; init sets it alongside the
   * adapters, which take the same constructor argument.
   */
  private val __db: RoomDatabase

  /**
   * Inserts whole entities. Its SQL uses INSERT OR REPLACE, so a row that clashes on a unique key
   * is replaced instead of making the insert fail.
   */
  private val __insertionAdapterOfPodcastEpisode: EntityInsertionAdapter<PodcastEpisode>

  /**
   * Updates whole entities: it finds each row by contentOrderId and rewrites every column of that
   * row.
   */
  private val __updateAdapterOfPodcastEpisode: EntityDeletionOrUpdateAdapter<PodcastEpisode>

  /**
   * Reusable statement for completeDownload. SharedSQLiteStatement keeps one compiled statement
   * cached, so each use must be followed by release.
   */
  private val __completeDownloadStatement: SharedSQLiteStatement

  /**
   * Reusable statement for deleteEpisodesForPodcast, acquired and released the same way as the one
   * for completeDownload.
   */
  private val __deleteEpisodesForPodcastStatement: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfPodcastEpisode = object : EntityInsertionAdapter<PodcastEpisode>(__db) {
      // The column order fixes placeholder positions 1 to 13, and bind below must follow it.
      // nullif(?, 0) stores NULL instead of 0 for contentOrderId, so an entity with contentOrderId
      // 0 never writes the value 0 into that column.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `episodes` (`id`,`gmtDate`,`link`,`title`,`content`,`audioUrl`,`artworkUrl`,`durationString`,`podcastId`,`downloadId`,`downloadStatus`,`localUri`,`contentOrderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

      // Binds one entity. Non-null properties go straight to bindString or bindLong, which take
      // non-null values. The three nullable ones (downloadId, downloadStatus and localUri) need an
      // explicit bindNull branch.
      override fun bind(statement: SupportSQLiteStatement, entity: PodcastEpisode) {
        // Int ids widen to Long for bindLong; the readers below restore them with getInt.
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.gmtDate)
        statement.bindString(3, entity.link)
        statement.bindString(4, entity.title)
        statement.bindString(5, entity.content)
        statement.bindString(6, entity.audioUrl)
        statement.bindString(7, entity.artworkUrl)
        statement.bindString(8, entity.durationString)
        statement.bindLong(9, entity.podcastId.toLong())
        val _tmpDownloadId: Long? = entity.downloadId
        if (_tmpDownloadId == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpDownloadId)
        }
        val _tmpDownloadStatus: Int? = entity.downloadStatus
        if (_tmpDownloadStatus == null) {
          statement.bindNull(11)
        } else {
          // downloadStatus is Int? in the entity, but SQLite integers are bound as Long.
          statement.bindLong(11, _tmpDownloadStatus.toLong())
        }
        val _tmpLocalUri: String? = entity.localUri
        if (_tmpLocalUri == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpLocalUri)
        }
        // This value feeds nullif. For example, contentOrderId 0 binds 0, and nullif(0, 0)
        // evaluates to NULL; 42 stays 42.
        statement.bindLong(13, entity.contentOrderId)
      }
    }
    this.__updateAdapterOfPodcastEpisode = object :
        EntityDeletionOrUpdateAdapter<PodcastEpisode>(__db) {
      // UPDATE OR ABORT undoes just this statement on a constraint violation and raises an error.
      // A row is found only through WHERE contentOrderId = ?, so an entity whose contentOrderId
      // matches no row changes nothing.
      override fun createQuery(): String =
          "UPDATE OR ABORT `episodes` SET `id` = ?,`gmtDate` = ?,`link` = ?,`title` = ?,`content` = ?,`audioUrl` = ?,`artworkUrl` = ?,`durationString` = ?,`podcastId` = ?,`downloadId` = ?,`downloadStatus` = ?,`localUri` = ?,`contentOrderId` = ? WHERE `contentOrderId` = ?"

      // Makes the same thirteen bindings as the insert adapter, plus a fourteenth for the WHERE
      // clause.
      override fun bind(statement: SupportSQLiteStatement, entity: PodcastEpisode) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.gmtDate)
        statement.bindString(3, entity.link)
        statement.bindString(4, entity.title)
        statement.bindString(5, entity.content)
        statement.bindString(6, entity.audioUrl)
        statement.bindString(7, entity.artworkUrl)
        statement.bindString(8, entity.durationString)
        statement.bindLong(9, entity.podcastId.toLong())
        val _tmpDownloadId: Long? = entity.downloadId
        if (_tmpDownloadId == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpDownloadId)
        }
        val _tmpDownloadStatus: Int? = entity.downloadStatus
        if (_tmpDownloadStatus == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpDownloadStatus.toLong())
        }
        val _tmpLocalUri: String? = entity.localUri
        if (_tmpLocalUri == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpLocalUri)
        }
        // Position 13 sets the new contentOrderId and position 14 selects the row. Both get the
        // same value, so this update never changes contentOrderId. For example, an entity with
        // contentOrderId 7 updates the row whose contentOrderId is 7 and writes 7 back.
        statement.bindLong(13, entity.contentOrderId)
        statement.bindLong(14, entity.contentOrderId)
      }
    }
    this.__completeDownloadStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Sets downloadStatus to the literal 8 and stores localUri on every row that has the given
        // downloadId. Placeholder 1 is localUri and placeholder 2 is downloadId.
        val _query: String = "update episodes set downloadStatus = 8, localUri = ? where downloadId = ?"
        return _query
      }
    }
    this.__deleteEpisodesForPodcastStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Removes every episode row of one podcast; it touches no other table.
        val _query: String = "delete from episodes where podcastId = ?"
        return _query
      }
    }
  }

  /**
   * Inserts the whole list in one transaction: either all rows land or, if any insert throws, none
   * do. An empty list commits an empty transaction.
   */
  protected override suspend fun insert(episodes: List<PodcastEpisode>): Unit {
    // With true, execute uses Room's transaction dispatcher. If the caller is already inside a
    // Room transaction, the Callable runs in place instead.
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // setTransactionSuccessful is reached only if every insert returns. endTransaction in
          // finally then commits, or rolls back after an exception.
          __insertionAdapterOfPodcastEpisode.insert(episodes)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Applies all updates in one transaction. handleMultiple runs the update once per entity, and an
   * entity that matches no row is skipped without error.
   */
  public override suspend fun updateEpisodes(episodes: List<PodcastEpisode>): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __updateAdapterOfPodcastEpisode.handleMultiple(episodes)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Runs the base class's implementation inside withTransaction, so every database call it makes
   * commits together or rolls back together. podcastId, episodes and replaceAll pass through
   * unchanged.
   */
  public override suspend fun insertEpisodesForPodcast(
    podcastId: Int,
    episodes: List<PodcastEpisode>,
    replaceAll: Boolean,
  ): Unit = __db.withTransaction {
    // super@PodcastEpisode_Dao_Impl calls the Dao's own body; calling insertEpisodesForPodcast
    // here without it would recurse into this override.
    super@PodcastEpisode_Dao_Impl.insertEpisodesForPodcast(podcastId, episodes, replaceAll)
  }

  /**
   * Marks a download finished: every row with this downloadId gets the new localUri and status 8
   * in one update. A downloadId that no row has changes nothing.
   */
  public override suspend fun completeDownload(downloadId: Long, localUri: String): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // acquire returns the cached statement when it is free, or compiles a fresh one if another
        // caller holds it. Binding therefore happens after acquire, and release must follow in
        // finally.
        val _stmt: SupportSQLiteStatement = __completeDownloadStatement.acquire()
        _stmt.bindString(1, localUri)
        _stmt.bindLong(2, downloadId)
        // The outer try makes sure release runs even when beginTransaction or the update throws.
        // Without it, the cached statement would stay marked in use and each later call would
        // compile a new one.
        try {
          __db.beginTransaction()
          try {
            // The count of changed rows is discarded, so zero matches is not treated as an error.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __completeDownloadStatement.release(_stmt)
        }
      }
    })
  }

  /**
   * Deletes all episodes of podcastId in its own transaction; a podcastId with no rows is a no-op.
   */
  protected override suspend fun deleteEpisodesForPodcast(podcastId: Int): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __deleteEpisodesForPodcastStatement.acquire()
        // The podcast id is the only argument; the Int widens to Long for binding.
        _stmt.bindLong(1, podcastId.toLong())
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __deleteEpisodesForPodcastStatement.release(_stmt)
        }
      }
    })
  }

  /**
   * Returns a Flow that emits the podcast's episodes, then reruns the query each time Room reports
   * a change to the `episodes` table. The query has no ORDER BY, so rows come back in whatever
   * order SQLite yields.
   */
  public override fun getEpisodesForPodcast(podcastId: Int): Flow<List<PodcastEpisode>> {
    val _sql: String = "select * from episodes where podcastId = ?"
    // The pooled query is bound once here and reused by every run of the Flow, so it cannot be
    // released after a single call.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, podcastId.toLong())
    // arrayOf("episodes") lists the tables Room observes; changes to any other table do not
    // trigger a rerun. false keeps the query off the transaction dispatcher.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("episodes"), object :
        Callable<List<PodcastEpisode>> {
      public override fun call(): List<PodcastEpisode> {
        // Each run opens a new cursor, and finally closes it even if mapping a row throws.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indices are looked up by name once per run so the loop reads by position. A missing
          // column throws here, before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfGmtDate: Int = getColumnIndexOrThrow(_cursor, "gmtDate")
          val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_cursor, "audioUrl")
          val _cursorIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_cursor, "artworkUrl")
          val _cursorIndexOfDurationString: Int =
              getColumnIndexOrThrow(_cursor, "durationString")
          val _cursorIndexOfPodcastId: Int = getColumnIndexOrThrow(_cursor, "podcastId")
          val _cursorIndexOfDownloadId: Int = getColumnIndexOrThrow(_cursor, "downloadId")
          val _cursorIndexOfDownloadStatus: Int =
              getColumnIndexOrThrow(_cursor, "downloadStatus")
          val _cursorIndexOfLocalUri: Int = getColumnIndexOrThrow(_cursor, "localUri")
          val _cursorIndexOfContentOrderId: Int =
              getColumnIndexOrThrow(_cursor, "contentOrderId")
          // getCount sizes the list up front; zero rows give an empty list, not null.
          val _result: MutableList<PodcastEpisode> = ArrayList<PodcastEpisode>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PodcastEpisode
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpGmtDate: String
            _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate)
            val _tmpLink: String
            _tmpLink = _cursor.getString(_cursorIndexOfLink)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpContent: String
            _tmpContent = _cursor.getString(_cursorIndexOfContent)
            val _tmpAudioUrl: String
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl)
            val _tmpArtworkUrl: String
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl)
            val _tmpDurationString: String
            _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString)
            val _tmpPodcastId: Int
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId)
            // isNull is checked first because getLong, getInt and getString cannot represent SQL
            // NULL. This keeps a NULL from turning into a number or string value.
            val _tmpDownloadId: Long?
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId)
            }
            val _tmpDownloadStatus: Int?
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus)
            }
            val _tmpLocalUri: String?
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri)
            }
            val _tmpContentOrderId: Long
            _tmpContentOrderId = _cursor.getLong(_cursorIndexOfContentOrderId)
            // Arguments are positional and follow PodcastEpisode's constructor order. Reordering
            // the entity's constructor means this call must change to match.
            _item = PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the pooled query only when this Callable is garbage-collected, because the Flow
      // may call it any number of times until then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Suspend one-shot form of the same query as getEpisodesForPodcast; it returns the list once
   * instead of observing the table.
   */
  public override suspend fun getEpisodesForPodcastSynchronous(podcastId: Int):
      List<PodcastEpisode> {
    val _sql: String = "select * from episodes where podcastId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, podcastId.toLong())
    // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled while the
    // read is pending.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PodcastEpisode>> {
      public override fun call(): List<PodcastEpisode> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfGmtDate: Int = getColumnIndexOrThrow(_cursor, "gmtDate")
          val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_cursor, "audioUrl")
          val _cursorIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_cursor, "artworkUrl")
          val _cursorIndexOfDurationString: Int =
              getColumnIndexOrThrow(_cursor, "durationString")
          val _cursorIndexOfPodcastId: Int = getColumnIndexOrThrow(_cursor, "podcastId")
          val _cursorIndexOfDownloadId: Int = getColumnIndexOrThrow(_cursor, "downloadId")
          val _cursorIndexOfDownloadStatus: Int =
              getColumnIndexOrThrow(_cursor, "downloadStatus")
          val _cursorIndexOfLocalUri: Int = getColumnIndexOrThrow(_cursor, "localUri")
          val _cursorIndexOfContentOrderId: Int =
              getColumnIndexOrThrow(_cursor, "contentOrderId")
          val _result: MutableList<PodcastEpisode> = ArrayList<PodcastEpisode>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PodcastEpisode
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpGmtDate: String
            _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate)
            val _tmpLink: String
            _tmpLink = _cursor.getString(_cursorIndexOfLink)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpContent: String
            _tmpContent = _cursor.getString(_cursorIndexOfContent)
            val _tmpAudioUrl: String
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl)
            val _tmpArtworkUrl: String
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl)
            val _tmpDurationString: String
            _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString)
            val _tmpPodcastId: Int
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId)
            val _tmpDownloadId: Long?
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId)
            }
            val _tmpDownloadStatus: Int?
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus)
            }
            val _tmpLocalUri: String?
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri)
            }
            val _tmpContentOrderId: Long
            _tmpContentOrderId = _cursor.getLong(_cursorIndexOfContentOrderId)
            _item = PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // This is a one-shot read, so the pooled query returns to the pool right after the
          // cursor closes, on success or failure.
          _statement.release()
        }
      }
    })
  }

  /**
   * Flow of the single episode with this id, re-emitted on every change to `episodes`. It emits
   * null while no row matches.
   */
  public override fun getEpisode(id: Int): Flow<PodcastEpisode?> {
    val _sql: String = "select * from episodes where id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    return CoroutinesRoom.createFlow(__db, false, arrayOf("episodes"), object :
        Callable<PodcastEpisode?> {
      public override fun call(): PodcastEpisode? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfGmtDate: Int = getColumnIndexOrThrow(_cursor, "gmtDate")
          val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_cursor, "audioUrl")
          val _cursorIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_cursor, "artworkUrl")
          val _cursorIndexOfDurationString: Int =
              getColumnIndexOrThrow(_cursor, "durationString")
          val _cursorIndexOfPodcastId: Int = getColumnIndexOrThrow(_cursor, "podcastId")
          val _cursorIndexOfDownloadId: Int = getColumnIndexOrThrow(_cursor, "downloadId")
          val _cursorIndexOfDownloadStatus: Int =
              getColumnIndexOrThrow(_cursor, "downloadStatus")
          val _cursorIndexOfLocalUri: Int = getColumnIndexOrThrow(_cursor, "localUri")
          val _cursorIndexOfContentOrderId: Int =
              getColumnIndexOrThrow(_cursor, "contentOrderId")
          // moveToFirst reads only the first matching row. If several rows shared the id, the rest
          // would be ignored; no rows gives null.
          val _result: PodcastEpisode?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpGmtDate: String
            _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate)
            val _tmpLink: String
            _tmpLink = _cursor.getString(_cursorIndexOfLink)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpContent: String
            _tmpContent = _cursor.getString(_cursorIndexOfContent)
            val _tmpAudioUrl: String
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl)
            val _tmpArtworkUrl: String
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl)
            val _tmpDurationString: String
            _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString)
            val _tmpPodcastId: Int
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId)
            val _tmpDownloadId: Long?
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId)
            }
            val _tmpDownloadStatus: Int?
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus)
            }
            val _tmpLocalUri: String?
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri)
            }
            val _tmpContentOrderId: Long
            _tmpContentOrderId = _cursor.getLong(_cursorIndexOfContentOrderId)
            _result =
                PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId)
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
   * One-shot lookup by id; it returns null rather than throwing when no row has that id.
   */
  public override suspend fun getEpisodeSynchronous(id: Int): PodcastEpisode? {
    val _sql: String = "select * from episodes where id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<PodcastEpisode?> {
      public override fun call(): PodcastEpisode? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfGmtDate: Int = getColumnIndexOrThrow(_cursor, "gmtDate")
          val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_cursor, "audioUrl")
          val _cursorIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_cursor, "artworkUrl")
          val _cursorIndexOfDurationString: Int =
              getColumnIndexOrThrow(_cursor, "durationString")
          val _cursorIndexOfPodcastId: Int = getColumnIndexOrThrow(_cursor, "podcastId")
          val _cursorIndexOfDownloadId: Int = getColumnIndexOrThrow(_cursor, "downloadId")
          val _cursorIndexOfDownloadStatus: Int =
              getColumnIndexOrThrow(_cursor, "downloadStatus")
          val _cursorIndexOfLocalUri: Int = getColumnIndexOrThrow(_cursor, "localUri")
          val _cursorIndexOfContentOrderId: Int =
              getColumnIndexOrThrow(_cursor, "contentOrderId")
          val _result: PodcastEpisode?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpGmtDate: String
            _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate)
            val _tmpLink: String
            _tmpLink = _cursor.getString(_cursorIndexOfLink)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpContent: String
            _tmpContent = _cursor.getString(_cursorIndexOfContent)
            val _tmpAudioUrl: String
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl)
            val _tmpArtworkUrl: String
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl)
            val _tmpDurationString: String
            _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString)
            val _tmpPodcastId: Int
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId)
            val _tmpDownloadId: Long?
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId)
            }
            val _tmpDownloadStatus: Int?
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus)
            }
            val _tmpLocalUri: String?
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri)
            }
            val _tmpContentOrderId: Long
            _tmpContentOrderId = _cursor.getLong(_cursorIndexOfContentOrderId)
            _result =
                PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Flow of episodes whose localUri is set. completeDownload can add rows to this result and
   * clearDownloadData removes them, and each such write triggers a new emission.
   */
  public override fun getDownloadedEpisodes(): Flow<List<PodcastEpisode>> {
    val _sql: String = "select * from episodes where localUri is not null"
    // The query has no placeholders, so nothing is bound before the Flow starts.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("episodes"), object :
        Callable<List<PodcastEpisode>> {
      public override fun call(): List<PodcastEpisode> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfGmtDate: Int = getColumnIndexOrThrow(_cursor, "gmtDate")
          val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_cursor, "audioUrl")
          val _cursorIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_cursor, "artworkUrl")
          val _cursorIndexOfDurationString: Int =
              getColumnIndexOrThrow(_cursor, "durationString")
          val _cursorIndexOfPodcastId: Int = getColumnIndexOrThrow(_cursor, "podcastId")
          val _cursorIndexOfDownloadId: Int = getColumnIndexOrThrow(_cursor, "downloadId")
          val _cursorIndexOfDownloadStatus: Int =
              getColumnIndexOrThrow(_cursor, "downloadStatus")
          val _cursorIndexOfLocalUri: Int = getColumnIndexOrThrow(_cursor, "localUri")
          val _cursorIndexOfContentOrderId: Int =
              getColumnIndexOrThrow(_cursor, "contentOrderId")
          val _result: MutableList<PodcastEpisode> = ArrayList<PodcastEpisode>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PodcastEpisode
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpGmtDate: String
            _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate)
            val _tmpLink: String
            _tmpLink = _cursor.getString(_cursorIndexOfLink)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpContent: String
            _tmpContent = _cursor.getString(_cursorIndexOfContent)
            val _tmpAudioUrl: String
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl)
            val _tmpArtworkUrl: String
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl)
            val _tmpDurationString: String
            _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString)
            val _tmpPodcastId: Int
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId)
            val _tmpDownloadId: Long?
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId)
            }
            val _tmpDownloadStatus: Int?
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus)
            }
            val _tmpLocalUri: String?
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri)
            }
            val _tmpContentOrderId: Long
            _tmpContentOrderId = _cursor.getLong(_cursorIndexOfContentOrderId)
            _item = PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId)
            _result.add(_item)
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
   * count(localUri) counts only rows whose localUri is not NULL. For example, three episodes of
   * which one has a localUri give 1, matching the size of getDownloadedEpisodes.
   */
  public override fun getDownloadsCount(): Flow<Int> {
    val _sql: String = "select count(localUri) from episodes"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("episodes"), object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          // An aggregate without GROUP BY yields one row, so column 0 holds the count; the 0
          // fallback covers a cursor that returns no row.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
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
   * One-shot read of episodes whose audioUrl equals the argument and whose localUri is still NULL.
   * Rows already completed by completeDownload are therefore excluded.
   */
  public override suspend fun getNonDownloadedEpisodesWithUrl(audioUrl: String):
      List<PodcastEpisode> {
    val _sql: String = "select * from episodes where audioUrl = ? and localUri is null"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, audioUrl)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PodcastEpisode>> {
      public override fun call(): List<PodcastEpisode> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfGmtDate: Int = getColumnIndexOrThrow(_cursor, "gmtDate")
          val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_cursor, "audioUrl")
          val _cursorIndexOfArtworkUrl: Int = getColumnIndexOrThrow(_cursor, "artworkUrl")
          val _cursorIndexOfDurationString: Int =
              getColumnIndexOrThrow(_cursor, "durationString")
          val _cursorIndexOfPodcastId: Int = getColumnIndexOrThrow(_cursor, "podcastId")
          val _cursorIndexOfDownloadId: Int = getColumnIndexOrThrow(_cursor, "downloadId")
          val _cursorIndexOfDownloadStatus: Int =
              getColumnIndexOrThrow(_cursor, "downloadStatus")
          val _cursorIndexOfLocalUri: Int = getColumnIndexOrThrow(_cursor, "localUri")
          val _cursorIndexOfContentOrderId: Int =
              getColumnIndexOrThrow(_cursor, "contentOrderId")
          val _result: MutableList<PodcastEpisode> = ArrayList<PodcastEpisode>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PodcastEpisode
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpGmtDate: String
            _tmpGmtDate = _cursor.getString(_cursorIndexOfGmtDate)
            val _tmpLink: String
            _tmpLink = _cursor.getString(_cursorIndexOfLink)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpContent: String
            _tmpContent = _cursor.getString(_cursorIndexOfContent)
            val _tmpAudioUrl: String
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl)
            val _tmpArtworkUrl: String
            _tmpArtworkUrl = _cursor.getString(_cursorIndexOfArtworkUrl)
            val _tmpDurationString: String
            _tmpDurationString = _cursor.getString(_cursorIndexOfDurationString)
            val _tmpPodcastId: Int
            _tmpPodcastId = _cursor.getInt(_cursorIndexOfPodcastId)
            val _tmpDownloadId: Long?
            if (_cursor.isNull(_cursorIndexOfDownloadId)) {
              _tmpDownloadId = null
            } else {
              _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId)
            }
            val _tmpDownloadStatus: Int?
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus)
            }
            val _tmpLocalUri: String?
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri)
            }
            val _tmpContentOrderId: Long
            _tmpContentOrderId = _cursor.getLong(_cursorIndexOfContentOrderId)
            _item = PodcastEpisode(_tmpId,_tmpGmtDate,_tmpLink,_tmpTitle,_tmpContent,_tmpAudioUrl,_tmpArtworkUrl,_tmpDurationString,_tmpPodcastId,_tmpDownloadId,_tmpDownloadStatus,_tmpLocalUri,_tmpContentOrderId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Sets downloadId, downloadStatus and localUri to NULL on every row whose downloadId is in the
   * list, all in one transaction. Ids that match no row are ignored.
   */
  public override suspend fun clearDownloadData(downloadIds: List<Long>): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The SQL text depends on the list size, so it is built and compiled on each call rather
        // than held as a shared statement.
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("update episodes set downloadId = null, downloadStatus = null, localUri = null where downloadId in (")
        val _inputSize: Int = downloadIds.size
        // Adds one comma-separated ? per id. For example, [5, 9] gives "... in (?,?)", with 5
        // bound at position 1 and 9 at position 2.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
        var _argIndex: Int = 1
        // Values bind in list order, matching the placeholders left to right; a duplicate id
        // simply binds the same value twice.
        for (_item: Long in downloadIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Reports no type converters: every column maps directly to an SQLite type through bindLong,
   * bindString or bindNull.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
