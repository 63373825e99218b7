package com.quavaren.wtop.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Entity(tableName = "handled_alert", indices = [Index("timestamp")])
data class HandledAlert(
    val postId: Int?,
    val content: String?,
    val url: String?,
    @PrimaryKey val timestamp: Long
) {

    @androidx.room.Dao
    abstract class Dao {

        @Query("select * from handled_alert")
        abstract fun getAll(): Flow<List<HandledAlert>>

        /**
         * Rows are keyed by the time the alert was handled; a row with the same timestamp is
         * overwritten.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        abstract suspend fun insert(handledAlert: HandledAlert)

        @Query("delete from handled_alert")
        abstract suspend fun deleteAll()

        @Query("delete from handled_alert where timestamp < :oldTimestamp")
        protected abstract suspend fun deleteOld(oldTimestamp: Long)

        // Removes alerts handled more than two days ago.
        suspend fun clean() {
            // 172800000 ms is 2 × 24 × 60 × 60 × 1000. Rows with a timestamp exactly at the cutoff
            // are kept, because the comparison is strict.
            deleteOld(System.currentTimeMillis() - 172800000L)
        }
    }
}
