/*
 * Declares a Room database at schema version 1 holding one table of HandledAlert entities, reached
 * through its DAO.
 */
package com.quavaren.wtop.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quavaren.wtop.data.HandledAlert

@Database(entities = [HandledAlert::class], version = 1, exportSchema = false)
abstract class AlertDatabase : RoomDatabase() {
    abstract fun handledAlertDao(): HandledAlert.Dao
}
