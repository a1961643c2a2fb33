/*
 * Room database holding the ImpModelSWA table, reached through SWAImpDao and stored in the file
 * swa_imp_db.
 */
package com.melranex.pipvideoslites.jjss_swa.db_swa

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Schema version 1 with no migrations given; exportSchema false means no schema file is written.
 */
@Database(entities = [ImpModelSWA::class], version = 1, exportSchema = false)
abstract class SWAImpDatabase : RoomDatabase() {

    abstract fun impDao(): SWAImpDao

    companion object {
        /**
         * Volatile, so a thread reading outside the lock sees an instance built by another thread.
         */
        @Volatile
        private var instance: SWAImpDatabase? = null

        /**
         * One instance per process: the first call's options stay in force for later callers.
         */
        fun getInstance(
            context: Context,
            fallbackToDestructiveMigration: Boolean,
            allowMainThreadQueries: Boolean
        ): SWAImpDatabase {
            // Double-checked: the fast path skips the lock, and the second check inside stops two
            // threads that both saw null from building twice.
            return instance ?: synchronized(this) {
                // The application context is used so the cached database never holds on to an
                // activity.
                instance ?: Room.databaseBuilder(context.applicationContext, SWAImpDatabase::class.java, "swa_imp_db")
                    .apply {
                        if (fallbackToDestructiveMigration) fallbackToDestructiveMigration()
                        if (allowMainThreadQueries) allowMainThreadQueries()
                    }
                    .build().also { instance = it }
            }
        }
    }
}
