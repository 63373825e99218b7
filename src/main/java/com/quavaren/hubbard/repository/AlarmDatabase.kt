package com.quavaren.hubbard.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quavaren.hubbard.data.Alarm

/**
 * The alarms ("wtop-alarms.db"); AlarmDatabase_Impl supplies the table and DAO.
 */
@Database(entities = [Alarm::class], version = 1, exportSchema = false)
abstract class AlarmDatabase : RoomDatabase() {
    abstract fun alarmDao(): Alarm.Dao
}
