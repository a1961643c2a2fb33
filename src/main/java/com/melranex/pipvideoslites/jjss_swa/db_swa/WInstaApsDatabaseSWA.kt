/*
 * Room database holding the SWAWInstaApsFullModel table, reached through WInstaApsDaoSWA and
 * stored in the file swa_winstaaps_db.
 */
package com.melranex.pipvideoslites.jjss_swa.db_swa

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Schema version 1; no migrations are registered, and exportSchema false skips writing a schema
 * file.
 */
@Database(entities = [SWAWInstaApsFullModel::class], version = 1, exportSchema = false)
abstract class WInstaApsDatabaseSWA : RoomDatabase() {

    abstract fun winstaApsDao(): WInstaApsDaoSWA

    companion object {
        /**
         * Volatile, so a reader outside the lock sees an instance published by another thread.
         */
        @Volatile
        private var instance: WInstaApsDatabaseSWA? = null

        /**
         * One instance per process: the first call's options stay in force for later callers.
         */
        fun getInstance(
            context: Context,
            fallbackToDestructiveMigration: Boolean,
            allowMainThreadQueries: Boolean
        ): WInstaApsDatabaseSWA {
            // The first null check skips the lock once built; the second, inside the lock, keeps
            // two racing callers from building two databases.
            return instance ?: synchronized(this) {
                // The application context is used so the cached database does not keep an activity
                // alive.
                instance ?: Room.databaseBuilder(context.applicationContext, WInstaApsDatabaseSWA::class.java, "swa_winstaaps_db")
                    .apply {
                        if (fallbackToDestructiveMigration) fallbackToDestructiveMigration()
                        if (allowMainThreadQueries) allowMainThreadQueries()
                    }
                    .build().also { instance = it }
            }
        }
    }
}
