/*
 * Describes the two tables, `episodes` and `listenrecords`, to Room. It creates them in a new
 * file, checks their live shape against the expected columns and keys, hands out one DAO of each
 * kind built on first use, and empties both tables on request. The open helper drives the
 * delegate's callbacks. onOpen stores the database and starts the invalidation tracking that
 * watches both tables.
 */
package com.quavaren.wtop.repository

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.quavaren.hubbard.data.hll.PodcastListenRecord_Dao_Impl
import com.quavaren.wtop.data.PodcastEpisode
import com.quavaren.wtop.data.PodcastEpisode_Dao_Impl

/**
 * Room's implementation of PodcastDatabase, in the shape its compiler gives it: the `episodes` and
 * `listenrecords` tables.
 */
class PodcastDatabase_Impl : PodcastDatabase() {
    /**
     * Lazy, so each DAO is built on the first call to its accessor and reused after that; each DAO
     * receives this database.
     */
    private val _episode: Lazy<PodcastEpisode.Dao> = lazy { PodcastEpisode_Dao_Impl(this) }
    private val _listenRecord: Lazy<PodcastListenRecord.Dao> = lazy { PodcastListenRecord_Dao_Impl(this) }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1; the open helper calls the callbacks below as the file is created,
        // migrated or opened.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_EPISODES)
                db.execSQL(CREATE_EPISODES_ID_INDEX)
                db.execSQL(CREATE_LISTEN_RECORDS)
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The row with fixed id 42 stores IDENTITY_HASH, so later opens can compare the
                // stored schema identity with this class's.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `episodes`")
                db.execSQL("DROP TABLE IF EXISTS `listenrecords`")
                // Callbacks learn of the destructive migration only after both tables are dropped.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                // The database is stored and invalidation tracking set up before any user onOpen
                // callback runs.
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {}

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Builds one expected column entry keyed by name; primaryKeyPosition 0 means the
                // column is not in the key, and 1, 2, 3 give its order within a composite key.
                fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int = 0) =
                    name to TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY)
                // contentOrderId is the only key column (position 1); every other episodes column
                // passes 0.
                val episodes = TableInfo("episodes", hashMapOf(
                    column("id", "INTEGER", true), column("gmtDate", "TEXT", true), column("link", "TEXT", true),
                    column("title", "TEXT", true), column("content", "TEXT", true), column("audioUrl", "TEXT", true),
                    column("artworkUrl", "TEXT", true), column("durationString", "TEXT", true),
                    column("podcastId", "INTEGER", true), column("downloadId", "INTEGER", false),
                    column("downloadStatus", "INTEGER", false), column("localUri", "TEXT", false),
                    column("contentOrderId", "INTEGER", true, 1),
                ), HashSet(), hashSetOf(TableInfo.Index("index_episodes_id", true, listOf("id"), listOf("ASC"))))
                // Positions 1 to 3 on podcastId, episodeId and startDateString mirror PRIMARY
                // KEY(`podcastId`, `episodeId`, `startDateString`) in CREATE_LISTEN_RECORDS.
                val listenRecords = TableInfo("listenrecords", hashMapOf(
                    column("podcastId", "INTEGER", true, 1), column("episodeId", "INTEGER", true, 2),
                    column("isStreaming", "INTEGER", true), column("startSeconds", "INTEGER", true),
                    column("startDateString", "TEXT", true, 3), column("endSeconds", "INTEGER", true),
                    column("endDateString", "TEXT", false),
                ), HashSet(), HashSet())
                for (expected in listOf(episodes, listenRecords)) {
                    val existing = TableInfo.read(db, expected.name)
                    // Tables are compared one at a time, episodes first. The first mismatch
                    // returns a failure carrying both descriptions, so listenrecords is not
                    // checked once episodes differs.
                    if (expected != existing) {
                        return RoomOpenHelper.ValidationResult(false, "${expected.name}.\n Expected:\n$expected\n Found:\n$existing")
                    }
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH, "0d6c2b7e9f1a3c5e7a9b1d3f5a7c9e1b")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build()
        // The helper comes from the configured factory, with the database file name and the
        // callback above.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * No shadow tables or views are mapped, so only the two named tables are observed for changes.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "episodes", "listenrecords")

    override fun clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // Both deletes run in one transaction, so if either throws, endTransaction rolls both
            // back.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `episodes`")
            _db.execSQL("DELETE FROM `listenrecords`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The WAL checkpoint and VACUUM run after the transaction ends, whether the deletes
            // committed or not; VACUUM is skipped while a transaction is still open because SQLite
            // refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) _db.execSQL("VACUUM")
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        hashMapOf(
            PodcastEpisode.Dao::class.java to PodcastEpisode_Dao_Impl.getRequiredConverters(),
            PodcastListenRecord.Dao::class.java to PodcastListenRecord_Dao_Impl.getRequiredConverters(),
        )

    /**
     * No auto-migrations exist: no specs are required, and the list of migrations is empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList()

    override fun episodeDao(): PodcastEpisode.Dao = _episode.value

    override fun listenRecordDao(): PodcastListenRecord.Dao = _listenRecord.value

    private companion object {
        const val IDENTITY_HASH = "3f1e5d7c9b2a4e6c8d0f2b4a6c8e0d2f"
        const val CREATE_EPISODES = "CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER NOT NULL, `gmtDate` TEXT NOT NULL, " +
            "`link` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, " +
            "`artworkUrl` TEXT NOT NULL, `durationString` TEXT NOT NULL, `podcastId` INTEGER NOT NULL, `downloadId` INTEGER, " +
            "`downloadStatus` INTEGER, `localUri` TEXT, `contentOrderId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        /**
         * A unique index keeps episode ids distinct even though contentOrderId is the primary key.
         */
        const val CREATE_EPISODES_ID_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_id` ON `episodes` (`id`)"
        const val CREATE_LISTEN_RECORDS = "CREATE TABLE IF NOT EXISTS `listenrecords` (`podcastId` INTEGER NOT NULL, " +
            "`episodeId` INTEGER NOT NULL, `isStreaming` INTEGER NOT NULL, `startSeconds` INTEGER NOT NULL, " +
            "`startDateString` TEXT NOT NULL, `endSeconds` INTEGER NOT NULL, `endDateString` TEXT, " +
            "PRIMARY KEY(`podcastId`, `episodeId`, `startDateString`))"
    }
}
