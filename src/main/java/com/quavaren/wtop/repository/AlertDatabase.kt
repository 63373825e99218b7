package com.quavaren.wtop.repository

import androidx.room.RoomDatabase
import com.quavaren.wtop.data.HandledAlert

/**
 * AlertDatabase_Impl supplies the table and DAO for handled alerts.
 */
abstract class AlertDatabase : RoomDatabase() {
    abstract fun handledAlertDao(): HandledAlert.Dao
}
