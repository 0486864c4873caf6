/*
 * Keeps one Room database per process, named "elegant_database", whose api_cache table is reached
 * through cacheDao.
 */
package com.mitador.kotlin.network.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mitador.kotlin.network.database.api_cache.CacheDao
import com.mitador.kotlin.network.database.api_cache.CacheData

/**
 * The library's own database: the API response cache.
 */
@Database(entities = [CacheData::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun cacheDao(): CacheDao

    companion object {

        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the @Volatile field is read once without the lock and again
            // inside it, so concurrent first calls build only one instance, on the application
            // context rather than an activity.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "elegant_database"
                ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration().build()
                    .also { INSTANCE = it }
            }
        }
    }
}
