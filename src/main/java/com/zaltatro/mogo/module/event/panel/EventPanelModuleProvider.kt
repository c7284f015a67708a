/*
 * Registers the event panel module under the route path and serves it to the host through
 * IEventPanelProvider. init passes the context to MogoApiManager and TripRecordDataManager. The
 * fragment and the show, hide and visibility calls all go through
 * EventPanelFragment.getInstance(), and the provider keeps no state of its own. The module
 * supplies no view, listeners, card lifecycle, app package or app name, and it reports type 0.
 */
package com.zaltatro.mogo.module.event.panel

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.mogo.map.listener.IMogoMapListener
import com.mogo.map.location.IMogoLocationListener
import com.mogo.map.marker.IMogoMarkerClickListener
import com.mogo.map.navi.IMogoNaviListener
import com.mogo.service.eventpanel.IEventPanelProvider
import com.mogo.service.module.IMogoModuleLifecycle
import com.mogo.utils.logger.Logger
import com.zaltatro.mogo.module.event.panel.EventPanelConstants.MODULE_NAME
import com.zaltatro.mogo.module.event.panel.fragment.EventPanelFragment
import com.zaltatro.mogo.module.event.panel.util.MogoApiManager
import com.zaltatro.mogo.module.event.panel.util.TripRecordDataManager

@Route(path = EventPanelConstants.PATH_NAME)
class EventPanelModuleProvider : IEventPanelProvider {
    override fun init(context: Context) {
        Logger.d(MODULE_NAME, "模块初始化====")
        MogoApiManager.init(context)
        TripRecordDataManager.init(context)
    }

    /**
     * Both arguments are ignored. The result comes from the same getInstance() call that
     * showPanel, isPanelShow and hidePanel use.
     */
    override fun createFragment(context: Context, data: Bundle?): Fragment? {
        return EventPanelFragment.getInstance()
    }

    override fun createView(context: Context): View? {
        return null
    }

    override fun getModuleName(): String {
        return MODULE_NAME
    }

    override fun getType(): Int {
        return 0
    }

    override fun getAppPackage(): String? {
        return null
    }

    override fun getAppName(): String? {
        return null
    }

    override fun getCardLifecycle(): IMogoModuleLifecycle? {
        return null
    }

    override fun getMapListener(): IMogoMapListener? {
        return null
    }

    override fun getLocationListener(): IMogoLocationListener? {
        return null
    }

    override fun getNaviListener(): IMogoNaviListener? {
        return null
    }

    override fun getMarkerClickListener(): IMogoMarkerClickListener? {
        return null
    }

    /**
     * Showing, hiding and the visibility query are all handled by the fragment from getInstance().
     * The provider only forwards these calls.
     */
    override fun showPanel() {
        EventPanelFragment.getInstance().showPanel()
    }
    override fun isPanelShow() : Boolean{
       return  EventPanelFragment.getInstance().isPanelShow()
    }
    override fun hidePanel() {
        EventPanelFragment.getInstance().hidePanel()
    }
}
