/*
 * Fixed names for the event panel module, its route path, and the string codes for user feedback
 * on road events.
 */
package com.zaltatro.mogo.module.event.panel

object EventPanelConstants {
    const val MODULE_NAME = "MODULE_EVENT_PANEL"

    const val PATH_NAME = "/event/panel"

    /**
     * Feedback status values stored in TripRecord.usefulStatus.
     */
    const val ROAD_EVENT_USEFUL_STATUS_UNSET = "0"

    const val ROAD_EVENT_USEFUL = "2"

    const val ROAD_EVENT_UNUSEFUL = "1"
}
