/*
 * Shows trip records as text rows in a ListView, reloaded through TripRecordDataManager on every
 * resume; the last shown list is kept so a tap can map its position back to a record.
 */
package com.zaltatro.mogo.module.event.panel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.zaltatro.mogo.module.event.panel.EventPanelConstants.ROAD_EVENT_UNUSEFUL
import com.zaltatro.mogo.module.event.panel.EventPanelConstants.ROAD_EVENT_USEFUL
import com.zaltatro.mogo.module.event.panel.bean.TripRecord
import com.zaltatro.mogo.module.event.panel.util.TripRecordDataManager

/** Lists the recent trip records; a tap marks one useful, or unuseful when it was useful. */
class TripRecordFragment : Fragment() {
    private lateinit var listView: ListView
    private var records = listOf<TripRecord>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = ListView(inflater.context)
        listView.setOnItemClickListener { _, _, position, _ ->
            val record = records[position]
            val usefulStatus = if (record.usefulStatus == ROAD_EVENT_USEFUL) ROAD_EVENT_UNUSEFUL else ROAD_EVENT_USEFUL
            TripRecordDataManager.saveUsefulStatus(record, usefulStatus)
            // The status is set on this same object before the write is queued, so redrawing the
            // held list shows it at once.
            show(records)
        }
        return listView
    }

    override fun onResume() {
        super.onResume()
        TripRecordDataManager.loadTripRecords { show(it) }
    }

    private fun show(records: List<TripRecord>) {
        this.records = records
        // usefulStatus must parse to 0, 1 or 2 to pick one of the three labels; other text throws.
        listView.adapter = ArrayAdapter(listView.context, android.R.layout.simple_list_item_1,
            records.map { "${it.entity}  ${arrayOf("未设置", "无用", "有用")[it.usefulStatus.toInt()]}" })
    }
}
