/*
 * Concrete Room database behind AlertDatabase. createOpenHelper gives RoomOpenHelper callbacks
 * that create, drop and validate the handled_alert table and pass events on to registered
 * RoomDatabase callbacks. createInvalidationTracker watches that table, and clearAllTables empties
 * it. Each execSQL statement checks whether the handle is a framework SQLiteDatabase; if so it
 * runs through SQLiteInstrumentation, and otherwise it calls execSQL on the handle directly. The
 * DAO is created lazily and shared.
 */
package com.quavaren.wtop.repository

import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.quavaren.wtop.data.HandledAlert
import com.quavaren.wtop.data.HandledAlert_Dao_Impl
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
class AlertDatabase_Impl : AlertDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so one DAO instance is built on first access and
     * reused.
     */
    private val _handledAlert: Lazy<HandledAlert.Dao> = lazy {
      HandledAlert_Dao_Impl(this)
    }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate's version 1 must match the @Database version. The first hash string passed
        // below is the schema identity compared with room_master_table on open, and the second is
        // the legacy hash that RoomOpenHelper accepts as an alternative.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
                RoomOpenHelper.Delegate(1) {
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // Instrumented only when the underlying object is a framework SQLiteDatabase
                val isFramework = (db as Any) is SQLiteDatabase
                if (!isFramework) {
                    // timestamp is the primary key, so two alerts with the same timestamp cannot
                    // coexist as separate rows; the other three columns may be NULL.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `handled_alert` (`postId` INTEGER, `content` TEXT, `url` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))")
                } else {
                    SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `handled_alert` (`postId` INTEGER, `content` TEXT, `url` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))")
                }
                if (!isFramework) {
                    // The index name and column must match the TableInfo.Index built in
                    // onValidateSchema, or validation fails.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_handled_alert_timestamp` ON `handled_alert` (`timestamp`)")
                } else {
                    SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE INDEX IF NOT EXISTS `index_handled_alert_timestamp` ON `handled_alert` (`timestamp`)")
                }
                if (!isFramework) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                } else {
                    SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                }
                if (!isFramework) {
                    // Records the identity hash that RoomOpenHelper reads back on later opens to
                    // detect a schema change.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '154efddb8405a292a27ba7b89795ed00')")
                } else {
                    SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '154efddb8405a292a27ba7b89795ed00')")
                }
            }

            // Used on Room's destructive path: only handled_alert is dropped, then each registered
            // callback receives onDestructiveMigration.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                if ((db as Any) !is SQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `handled_alert`")
                } else {
                    SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "DROP TABLE IF EXISTS `handled_alert`")
                }
                // mCallbacks is null when no callbacks were added to the builder, so each fan-out
                // loop here checks it first.
                if (mCallbacks != null) {
                    for (_callback: RoomDatabase.Callback in mCallbacks!!) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (_callback: RoomDatabase.Callback in mCallbacks!!) {
                        _callback.onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is stored before the invalidation tracker is initialised and callbacks
                // run, so both see the opened database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    for (_callback: RoomDatabase.Callback in mCallbacks!!) {
                        _callback.onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            public override
                    // Builds the expected shape of handled_alert and compares it with
                    // TableInfo.read from the file. A mismatch returns false with both
                    // descriptions, which RoomOpenHelper reports as a failed migration.
                    fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsHandledAlert: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(4)
                _columnsHandledAlert.put("postId", TableInfo.Column("postId", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHandledAlert.put("content", TableInfo.Column("content", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHandledAlert.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // Column arguments are name, type, notNull and primary-key position. timestamp is
                // NOT NULL at position 1 and is the only key column, while position 0 on the
                // others means they are outside the key.
                _columnsHandledAlert.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true,
                        1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysHandledAlert: HashSet<TableInfo.ForeignKey> =
                        HashSet<TableInfo.ForeignKey>(0)
                val _indicesHandledAlert: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                // A non-unique ascending index over timestamp, matching the CREATE INDEX in
                // createAllTables.
                _indicesHandledAlert.add(TableInfo.Index("index_handled_alert_timestamp", false,
                        listOf("timestamp"), listOf("ASC")))
                val _infoHandledAlert: TableInfo = TableInfo("handled_alert", _columnsHandledAlert,
                        _foreignKeysHandledAlert, _indicesHandledAlert)
                val _existingHandledAlert: TableInfo = TableInfo.read(db, "handled_alert")
                // TableInfo equality covers table name, columns, foreign keys and indices, so
                // drift in any of them fails here.
                if (!_infoHandledAlert.equals(_existingHandledAlert)) {
                    return RoomOpenHelper.ValidationResult(false,
                            """
                            |handled_alert(com.quavaren.wtop.data.HandledAlert).
                            | Expected:
                            |$_infoHandledAlert
                            | Found:
                            |$_existingHandledAlert
                            """.trimMargin())
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "154efddb8405a292a27ba7b89795ed00", "9ac3f17937ad54607646a5d3d1b3368f")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper =
                config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // Observers are notified only for handled_alert; there are no shadow tables or views to
        // map.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "handled_alert")
    }

    public override fun clearAllTables() {
        // Rejects main-thread calls, so callers must run this off the UI thread.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            if ((_db as Any) !is SQLiteDatabase) {
                _db.execSQL("DELETE FROM `handled_alert`")
            } else {
                SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, "DELETE FROM `handled_alert`")
            }
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This sits in finally, so it runs even after a failed delete. A full WAL checkpoint
            // writes pending pages into the main file and its cursor is closed at once. VACUUM
            // follows only outside a transaction, because SQLite refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                if ((_db as Any) !is SQLiteDatabase) {
                    _db.execSQL("VACUUM")
                } else {
                    SQLiteInstrumentation.execSQL((_db as Any) as SQLiteDatabase, "VACUUM")
                }
            }
        }
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
                List<Class<*>>>()
        // Maps the DAO class to the converter classes it needs, which Room checks against those
        // supplied to the builder.
        _typeConvertersMap.put(HandledAlert.Dao::class.java, HandledAlert_Dao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migrations or specs exist at version 1, so both collections are empty.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
            HashSet<Class<out AutoMigrationSpec>>()

    public override
            fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> = ArrayList<Migration>()

    public override fun handledAlertDao(): HandledAlert.Dao = _handledAlert.value
}
