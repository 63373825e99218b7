package com.quavaren.hubbard.data.hll

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ArticleHistory_Dao_Impl(
  __db: RoomDatabase,
) : ArticleHistory.Dao() {
  private val __db: RoomDatabase

  private val __insertionAdapterOfArticleHistory: EntityInsertionAdapter<ArticleHistory>

  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  private val __upsertionAdapterOfArticleHistory: EntityUpsertionAdapter<ArticleHistory>
  init {
    this.__db = __db
    this.__insertionAdapterOfArticleHistory = object : EntityInsertionAdapter<ArticleHistory>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `article_history` (`id`,`title`,`link`,`image`,`category`,`createdDateString`) VALUES (?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: ArticleHistory) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.title)
        statement.bindString(3, entity.link)
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpImage)
        }
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpCategory)
        }
        statement.bindString(6, entity.createdDateString)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from article_history"
    }
    this.__upsertionAdapterOfArticleHistory = EntityUpsertionAdapter<ArticleHistory>(
        object : EntityInsertionAdapter<ArticleHistory>(__db) {
          override fun createQuery(): String =
              "INSERT INTO `article_history` (`id`,`title`,`link`,`image`,`category`,`createdDateString`) VALUES (?,?,?,?,?,?)"

          override fun bind(statement: SupportSQLiteStatement, entity: ArticleHistory) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.title)
            statement.bindString(3, entity.link)
            val _tmpImage: String? = entity.image
            if (_tmpImage == null) {
              statement.bindNull(4)
            } else {
              statement.bindString(4, _tmpImage)
            }
            val _tmpCategory: String? = entity.category
            if (_tmpCategory == null) {
              statement.bindNull(5)
            } else {
              statement.bindString(5, _tmpCategory)
            }
            statement.bindString(6, entity.createdDateString)
          }
        },
        object : EntityDeletionOrUpdateAdapter<ArticleHistory>(__db) {
          override fun createQuery(): String =
              "UPDATE `article_history` SET `id` = ?,`title` = ?,`link` = ?,`image` = ?,`category` = ?,`createdDateString` = ? WHERE `id` = ?"

          override fun bind(statement: SupportSQLiteStatement, entity: ArticleHistory) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.title)
            statement.bindString(3, entity.link)
            val _tmpImage: String? = entity.image
            if (_tmpImage == null) {
              statement.bindNull(4)
            } else {
              statement.bindString(4, _tmpImage)
            }
            val _tmpCategory: String? = entity.category
            if (_tmpCategory == null) {
              statement.bindNull(5)
            } else {
              statement.bindString(5, _tmpCategory)
            }
            statement.bindString(6, entity.createdDateString)
            statement.bindLong(7, entity.id.toLong())
          }
        },
    )
  }

  protected override suspend fun insert(articleHistories: List<ArticleHistory>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfArticleHistory.insert(articleHistories)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  // Runs the base implementation inside a single database transaction.
  public override suspend fun replaceAll(articleHistories: List<ArticleHistory>) {
    __db.withTransaction {
      super@ArticleHistory_Dao_Impl.replaceAll(articleHistories)
    }
  }

  // Runs the base implementation inside a single database transaction.
  public override suspend fun cleanHistory() {
    __db.withTransaction {
      super@ArticleHistory_Dao_Impl.cleanHistory()
    }
  }

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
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

  public override suspend fun addArticleHistory(articleHistory: ArticleHistory): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __upsertionAdapterOfArticleHistory.upsert(articleHistory)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun getArticleHistory(): Flow<List<ArticleHistory>> {
    val _sql: String = "select * from article_history order by createdDateString desc limit 10"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("article_history"), object : Callable<List<ArticleHistory>> {
      public override fun call(): List<ArticleHistory> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
          val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
          val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
          val _cursorIndexOfCreatedDateString: Int = getColumnIndexOrThrow(_cursor, "createdDateString")
          val _result: MutableList<ArticleHistory> = ArrayList<ArticleHistory>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ArticleHistory
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpLink: String
            _tmpLink = _cursor.getString(_cursorIndexOfLink)
            val _tmpImage: String?
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage)
            }
            val _tmpCategory: String?
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
            }
            val _tmpCreatedDateString: String
            _tmpCreatedDateString = _cursor.getString(_cursorIndexOfCreatedDateString)
            _item = ArticleHistory(_tmpId, _tmpTitle, _tmpLink, _tmpImage, _tmpCategory, _tmpCreatedDateString)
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

  public override suspend fun getAllArticleHistory(): List<ArticleHistory> {
    val _sql: String = "select * from article_history order by createdDateString desc"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ArticleHistory>> {
      public override fun call(): List<ArticleHistory> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
          val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
          val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
          val _cursorIndexOfCreatedDateString: Int = getColumnIndexOrThrow(_cursor, "createdDateString")
          val _result: MutableList<ArticleHistory> = ArrayList<ArticleHistory>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ArticleHistory
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpTitle: String
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            val _tmpLink: String
            _tmpLink = _cursor.getString(_cursorIndexOfLink)
            val _tmpImage: String?
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage)
            }
            val _tmpCategory: String?
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
            }
            val _tmpCreatedDateString: String
            _tmpCreatedDateString = _cursor.getString(_cursorIndexOfCreatedDateString)
            _item = ArticleHistory(_tmpId, _tmpTitle, _tmpLink, _tmpImage, _tmpCategory, _tmpCreatedDateString)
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

  public override suspend fun deleteById(idList: List<Int>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stringBuilder: StringBuilder = newStringBuilder()
      _stringBuilder.append("delete from article_history where id in (")
      val _inputSize: Int = idList.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      var _argIndex: Int = 1
      for (_item: Int in idList) {
        _stmt.bindLong(_argIndex, _item.toLong())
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

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
