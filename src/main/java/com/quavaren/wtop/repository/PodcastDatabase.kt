/*
 * Room database that stores podcast episodes and listen records in one schema at version 1, with
 * one DAO per entity.
 */
package com.quavaren.wtop.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quavaren.hubbard.data.hll.PodcastListenRecord
import com.quavaren.wtop.data.PodcastEpisode

@Database(entities = [PodcastEpisode::class, PodcastListenRecord::class], version = 1, exportSchema = false)
abstract class PodcastDatabase : RoomDatabase() {
    abstract fun episodeDao(): PodcastEpisode.Dao
    abstract fun listenRecordDao(): PodcastListenRecord.Dao
}
