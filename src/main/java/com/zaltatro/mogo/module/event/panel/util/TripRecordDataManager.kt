package com.zaltatro.mogo.module.event.panel.util

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.zaltatro.mogo.module.event.panel.bean.TripRecord
import com.zaltatro.mogo.module.event.panel.dao.TripRecordDao
import com.zaltatro.mogo.module.event.panel.dao.TripRecordDatabase

import java.util.concurrent.Executors

/** Room refuses the main thread: the work runs on a worker, results come back on the main thread. */
object TripRecordDataManager {
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
     */
    const val RETENTION_MILLIS = 24 * 60 * 60 * 1000L

    /**
     * One thread runs tasks in submit order, so a save never overtakes an earlier load; the test
     * queues its own work here.
     */
    internal val worker = Executors.newSingleThreadExecutor()
    private lateinit var dao: TripRecordDao

    fun init(context: Context) {
        // Must run before load or save, or the lateinit dao throws.
        dao = TripRecordDatabase.getInstance(context).getTripRecordDao()
    }

    /** Purges the records older than the retention window and hands on the others. */
    fun loadTripRecords(callback: (List<TripRecord>) -> Unit) {
        worker.execute {
            val limitTime = System.currentTimeMillis() - RETENTION_MILLIS
            dao.deleteOvertimeTripRecord(limitTime)
            val records = dao.queryAllTripRecord(limitTime)
            Handler(Looper.getMainLooper()).post { callback(records) }
        }
    }

    fun saveUsefulStatus(record: TripRecord, usefulStatus: String) {
        record.usefulStatus = usefulStatus
        worker.execute { dao.update(record) }
    }
}
