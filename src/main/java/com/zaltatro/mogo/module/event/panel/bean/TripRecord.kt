/*
 * Room table row for a recorded road event. The caller sets the id, which is not generated, and
 * recordTime defaults to the creation time in epoch milliseconds.
 */
package com.zaltatro.mogo.module.event.panel.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zaltatro.mogo.module.event.panel.EventPanelConstants

@Entity
data class TripRecord(
    @PrimaryKey(autoGenerate = false) var id: Int,
    var eventId: String = "",
    var eventType: Int,
    var usefulStatus: String = EventPanelConstants.ROAD_EVENT_USEFUL_STATUS_UNSET, //用户对事件的反馈状态   0未设置 1无用  2有用
    var entity: String = "",
    var recordTime: Long = System.currentTimeMillis()
)
