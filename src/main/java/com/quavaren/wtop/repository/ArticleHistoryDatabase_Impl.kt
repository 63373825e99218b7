/*
 * Builds and checks the SQLite schema for a single article_history table, creates the open helper
 * that runs those steps, and hands out the article history DAO. RoomOpenHelper calls the
 * delegate's createAllTables on a fresh file, onValidateSchema to compare the table on disk with
 * the expected shape, and onOpen once the database is ready, which stores the handle and starts
 * the invalidation tracker. Each SQL statement goes through SQLiteInstrumentation.execSQL when the
 * handle is a framework SQLiteDatabase and through SupportSQLiteDatabase.execSQL otherwise.
 * clearAllTables empties the table, checkpoints the write-ahead log and vacuums the file.
 */
package com.quavaren.wtop.repository

import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.quavaren.hubbard.data.hll.ArticleHistory
import com.quavaren.hubbard.data.hll.ArticleHistory_Dao_Impl
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Suppress("UNCHECKED_CAST")
public class ArticleHistoryDatabase_Impl : ArticleHistoryDatabase() {
  /**
   * Created on the first call to articleHistoryDao and reused afterwards, so every caller shares
   * one DAO bound to this database instance.
   */
  private val _articleHistory: Lazy<ArticleHistory.Dao> = lazy {
    ArticleHistory_Dao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 1; the two strings after the delegate are the identity hash and legacy hash
    // that RoomOpenHelper checks against the identity stored in room_master_table when the file is
    // opened.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // This type test picks between the instrumented and the plain execSQL call for each
        // statement below; both branches run the same SQL.
        val isDatabaseObject : Boolean = db is SQLiteDatabase
        if (!isDatabaseObject) {
          db.execSQL("CREATE TABLE IF NOT EXISTS `article_history` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `link` TEXT NOT NULL, `image` TEXT, `category` TEXT, `createdDateString` TEXT NOT NULL, PRIMARY KEY(`id`))")
        } else {
          SQLiteInstrumentation.execSQL(db as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `article_history` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `link` TEXT NOT NULL, `image` TEXT, `category` TEXT, `createdDateString` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }

        if (!isDatabaseObject) {
          // Non-unique ascending index on createdDateString; onValidateSchema expects exactly this
          // index name and column, so renaming either here alone makes validation fail.
          db.execSQL("CREATE INDEX IF NOT EXISTS `index_article_history_createdDateString` ON `article_history` (`createdDateString`)")
        } else {
          SQLiteInstrumentation.execSQL(db as SQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_article_history_createdDateString` ON `article_history` (`createdDateString`)")
        }
        if (!isDatabaseObject) {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        } else {
          SQLiteInstrumentation.execSQL(db as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        }
        if (!isDatabaseObject) {
          // Writes the same identity string that is passed to RoomOpenHelper below, so a later
          // open can tell whether the schema on disk matches this class.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c8b48ee765844c2b8600a7f6e638978')")
        } else {
          SQLiteInstrumentation.execSQL(db as SQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c8b48ee765844c2b8600a7f6e638978')")
        }
      }

      // Runs on destructive migration: drops the table, then notifies each registered callback
      // through onDestructiveMigration; when mCallbacks is null no callback runs.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        val isDatabaseObject : Boolean = db is SQLiteDatabase
        if (isDatabaseObject) {
          SQLiteInstrumentation.execSQL(db as SQLiteDatabase, "DROP TABLE IF EXISTS `article_history`")
        } else {
          db.execSQL("DROP TABLE IF EXISTS `article_history`")
        }
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The handle is stored before the tracker is initialised and before any callback runs, so
        // both see an open database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes FTS sync triggers before any migration step runs; onPostMigrate is empty, so
        // nothing is recreated afterwards.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // Expected columns: each Column takes name, type affinity, not-null flag, primary key
        // position and default value; id is the only key column, at position 1, and image and
        // category are the only nullable ones.
        val _columnsArticleHistory: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(6)
        _columnsArticleHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleHistory.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleHistory.put("link", TableInfo.Column("link", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleHistory.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleHistory.put("category", TableInfo.Column("category", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArticleHistory.put("createdDateString", TableInfo.Column("createdDateString", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysArticleHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesArticleHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesArticleHistory.add(TableInfo.Index("index_article_history_createdDateString", false,
            listOf("createdDateString"), listOf("ASC")))
        val _infoArticleHistory: TableInfo = TableInfo("article_history", _columnsArticleHistory,
            _foreignKeysArticleHistory, _indicesArticleHistory)
        // Reads the actual columns, foreign keys and indices from the open database; any
        // difference, such as a missing index or title becoming nullable, yields a false result
        // whose message shows the expected and found shapes.
        val _existingArticleHistory: TableInfo = TableInfo.Companion.read(db, "article_history")
        if (!_infoArticleHistory.equals(_existingArticleHistory)) {
          return RoomOpenHelper.ValidationResult(false,
              "article_history(com.quavaren.hubbard.data.hll.ArticleHistory).\n Expected:\n" +
              _infoArticleHistory + "\n Found:\n" + _existingArticleHistory)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "4c8b48ee765844c2b8600a7f6e638978", "b45eefbeab2711e9320aa403f381eac9")
    // The callback is attached to a configuration carrying the context and file name from the Room
    // configuration, and that configuration's factory builds the helper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables or views are registered, so writes to article_history are the only changes
    // the tracker reports to observers.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "article_history")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM below block
    // on disk work.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      val isDatabaseObject : Boolean = _db is SQLiteDatabase
      if (!isDatabaseObject) {
        _db.execSQL("DELETE FROM `article_history`")
      } else {
        SQLiteInstrumentation.execSQL(_db as SQLiteDatabase, "DELETE FROM `article_history`")
      }
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs after endTransaction whether or not the delete succeeded; a full checkpoint writes
      // logged pages back into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        val isDatabaseObject : Boolean = _db is SQLiteDatabase
        if (!isDatabaseObject) {
          _db.execSQL("VACUUM")
        } else {
          SQLiteInstrumentation.execSQL(_db as SQLiteDatabase, "VACUUM")
        }
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // Maps the DAO interface to the converter classes its implementation needs, so Room can check
    // those converters were supplied.
    _typeConvertersMap.put(ArticleHistory.Dao::class.java, ArticleHistory_Dao_Impl.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, and getAutoMigrations an empty list, so no automatic migration step
   * exists for this schema.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  public override fun articleHistoryDao(): ArticleHistory.Dao = _articleHistory.value
}
