package com.quavaren.wtop.data

import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Entity(tableName = "handled_alert")
data class HandledAlert(
    @PrimaryKey val postId: Int?,
    val content: String?,
    val url: String?,
    val timestamp: Long
) {

    @androidx.room.Dao
    abstract class Dao {

        @Query("select * from handled_alert")
        abstract fun getAll(): Flow<List<HandledAlert>>

        /**
         * Handling the same postId again overwrites its row, so the timestamp is refreshed and the
         * alert survives the next clean().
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
