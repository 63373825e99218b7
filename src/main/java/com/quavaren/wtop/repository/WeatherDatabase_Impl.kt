/*
 * Supplies the Room database behind WeatherDatabase, with one table, weather_location, at schema
 * version 1. createOpenHelper builds the SQLite open helper. Its callbacks create or drop the
 * table, check the table on disk against the expected columns, and pass each opened database to
 * the invalidation tracker and then to any registered callbacks. The DAO is built on first request
 * and then reused. clearAllTables empties the table in one transaction, away from the main thread.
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
import com.quavaren.wtop.data.WeatherLocation
import com.quavaren.wtop.data.WeatherLocation_Dao_Impl

/**
 * Room's implementation of WeatherDatabase, in the shape its compiler gives it: the `weather_location`
 * table of the WeatherLocation entity (the SQL of WeatherLocation_Dao_Impl).
 */
class WeatherDatabase_Impl : WeatherDatabase() {
    /**
     * Built on the first getWeatherLocationDao call and shared by every later call.
     */
    private val _weatherLocation: Lazy<WeatherLocation.Dao> = lazy { WeatherLocation_Dao_Impl(this) }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The version passed here matches version = 1 on WeatherDatabase.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_WEATHER_LOCATION)
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed id with INSERT OR REPLACE means running this again overwrites the one
                // identity row rather than adding a second.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `weather_location`")
                // Once the table is dropped, each registered callback is told through
                // onDestructiveMigration; with no callbacks, nothing is notified.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Stored before the tracker is set up and before callbacks run, so both can use
                // the open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {}

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // A primaryKeyPosition of 0 marks a column outside the key; placeId passes 1 as
                // the only key column.
                fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int = 0) =
                    name to TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY)
                val expected = TableInfo("weather_location", hashMapOf(
                    column("placeId", "TEXT", true, 1), column("postalKey", "TEXT", false),
                    column("latitude", "REAL", true), column("longitude", "REAL", true), column("name", "TEXT", true),
                ), HashSet(), HashSet())
                val existing = TableInfo.read(db, "weather_location")
                // Any difference in column names, types, nullability or key position fails
                // validation. For example, a postalKey found NOT NULL fails, because it is
                // expected to be nullable.
                if (expected != existing) {
                    return RoomOpenHelper.ValidationResult(false,
                        "weather_location(com.quavaren.wtop.data.WeatherLocation).\n Expected:\n$expected\n Found:\n$existing")
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH, "2c1e0f3a5b7d9e1f3a5c7e9b1d3f5a7c")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Only weather_location is tracked; the two empty maps mean no shadow tables and no views.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "weather_location")

    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `weather_location`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs after the transaction ends, whether or not it succeeded. VACUUM is skipped
            // while an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) _db.execSQL("VACUUM")
        }
    }

    /**
     * Maps the DAO class to the converter classes its implementation reports needing.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        hashMapOf(WeatherLocation.Dao::class.java to WeatherLocation_Dao_Impl.getRequiredConverters())

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList()

    override fun getWeatherLocationDao(): WeatherLocation.Dao = _weatherLocation.value

    private companion object {
        const val IDENTITY_HASH = "74b9fc4df139ec2d35f0954e185d6482"
        const val CREATE_WEATHER_LOCATION = "CREATE TABLE IF NOT EXISTS `weather_location` (`placeId` TEXT NOT NULL, " +
            "`postalKey` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`placeId`))"
    }
}
