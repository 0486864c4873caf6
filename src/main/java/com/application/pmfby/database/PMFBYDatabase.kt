/*
 * Defines the Room database for the timer, intimation, attachment, lookup, survey lookup and crop
 * tables, and hands out a shared instance of it. Callers get the instance from getDatabase, which
 * builds it under a lock, and reach each table through its DAO accessor. deleteAllDatabases closes
 * the instance, deletes the file and builds a new one.
 */
package com.application.pmfby.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.attachment.AttachmentDao
import com.application.pmfby.database.survey.Crop
import com.application.pmfby.database.survey.CropsDao
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.IntimationDao
import com.application.pmfby.database.survey.LookUpDao
import com.application.pmfby.database.survey.LookUpData
import com.application.pmfby.database.survey.SurveyLookUpDao
import com.application.pmfby.database.survey.SurveyLookUpData
import com.application.pmfby.database.timer.TimerDao
import com.application.pmfby.database.timer.TimerData

/**
 * Only the 9→10 and 10→11 auto migrations exist, so a file at an older version has no migration
 * path and falls to the destructive fallback set in the builder.
 */
@Database(
    entities = [TimerData::class, Intimation::class, Attachment::class, LookUpData::class, SurveyLookUpData::class, Crop::class],
    version = 11,
    autoMigrations = [
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11)

    ],
    exportSchema = true
)
abstract class PMFBYDatabase : RoomDatabase() {

    abstract fun timerDao(): TimerDao
    abstract fun intimationDao(): IntimationDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun lookUpDao(): LookUpDao
    abstract fun surveyLookUpDao(): SurveyLookUpDao
    abstract fun cropsDao(): CropsDao

    companion object {

        /**
         * Volatile so that a thread reading it outside the lock in getDatabase sees the instance
         * once another thread has assigned it.
         */
        @Volatile
        private lateinit var INSTANCE: PMFBYDatabase

        private fun instantiateDatabase(context: Context): PMFBYDatabase {
            synchronized(this) {
                // With main-thread queries allowed, the DAOs' non-suspend methods may run on the
                // UI thread. Where no migration path exists, the fallback drops and recreates the
                // tables, and stored rows are lost.
                INSTANCE = Room.databaseBuilder(
                    context,
                    PMFBYDatabase::class.java,
                    "pmfby_database"
                ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration().build()
                return INSTANCE
            }
        }

        private fun deleteTable(database: SupportSQLiteDatabase, tableName: String) {
            database.execSQL("DROP TABLE IF EXISTS $tableName")
        }

        fun getDatabase(context: Context): PMFBYDatabase {
            // On this fast path the lock is skipped once the instance exists. The second check
            // inside the lock stops two racing callers from each building an instance.
            return if (::INSTANCE.isInitialized) INSTANCE else synchronized(this) {
                if (::INSTANCE.isInitialized) INSTANCE else instantiateDatabase(context)
            }
        }


    }

    fun deleteAllDatabases(context: Context) {
        INSTANCE.close()
        context.deleteDatabase("pmfby_database")
        instantiateDatabase(context)
    }
}
