/*
 * Room database base type whose only member supplies the ArticleHistory DAO.
 */
package com.quavaren.wtop.repository

import androidx.room.RoomDatabase
import com.quavaren.hubbard.data.hll.ArticleHistory

abstract class ArticleHistoryDatabase : RoomDatabase() {
    abstract fun articleHistoryDao(): ArticleHistory.Dao
}
