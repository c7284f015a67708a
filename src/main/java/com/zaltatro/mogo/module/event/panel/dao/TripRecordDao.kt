/*
 * Room queries over the TripRecord table. They read rows by time window, id or eventId, delete
 * rows older than a cutoff, and insert rows that replace any row with the same id. Time arguments
 * are epoch milliseconds compared against recordTime. These methods are not suspending, so Room
 * runs them on the calling thread.
 */
package com.zaltatro.mogo.module.event.panel.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zaltatro.mogo.module.event.panel.bean.TripRecord

@Dao
interface TripRecordDao {

    /**
     * Returns only rows strictly newer than limitTime, newest first. If none match, the list is
     * empty.
     */
    @Query("SELECT * FROM TripRecord WHERE recordTime > :limitTime ORDER BY recordTime DESC")
    fun queryAllTripRecord(limitTime: Long): MutableList<TripRecord>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM TripRecord WHERE id = :id")
    fun queryTripRecordById(id: Int): TripRecord?

    @Query("SELECT * FROM TripRecord WHERE eventId = :eventId")
    fun queryTripRecordByEventId(eventId: String): TripRecord?

    @Query("DELETE FROM TripRecord WHERE recordTime < :limitTime")
    fun deleteOvertimeTripRecord(limitTime: Long)

    /**
     * A record whose id already exists overwrites the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg tripRecord: TripRecord)

    /**
     * Rows are matched by primary key. A record whose id is not stored changes nothing.
     */
    @Update
    fun update(vararg tripRecord: TripRecord)

    @Delete
    fun delete(vararg tripRecord: TripRecord)
}
