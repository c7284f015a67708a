/*
 * Room database holding only the TripRecord table, at schema version 1, in the file
 * TripRecordDatabase.db. getInstance builds it once using double-checked locking. The volatile
 * field lets every thread see the built instance. The second null check inside the lock stops two
 * threads from each building a database.
 */
package com.zaltatro.mogo.module.event.panel.dao

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.zaltatro.mogo.module.event.panel.bean.TripRecord

@Database(entities = [TripRecord::class], version = 1, exportSchema = false)
abstract class TripRecordDatabase : RoomDatabase() {

    abstract fun getTripRecordDao(): TripRecordDao

    companion object {
        @Volatile
        private var instance: TripRecordDatabase? = null

        fun getInstance(context: Context): TripRecordDatabase {
            if (instance == null) {
                synchronized(TripRecordDatabase::class.java) {
                    if (instance == null) {
                        // Only the first caller's context is used. Later contexts are ignored.
                        instance = Room.databaseBuilder(
                            context, TripRecordDatabase::class.java, "TripRecordDatabase.db"
                        ).build()
                    }
                }
            }
            return instance!!
        }

    }
}
