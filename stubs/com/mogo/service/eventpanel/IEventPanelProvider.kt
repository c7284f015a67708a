// Stand-in for the host app's API.
package com.mogo.service.eventpanel

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.mogo.map.listener.IMogoMapListener
import com.mogo.map.location.IMogoLocationListener
import com.mogo.map.marker.IMogoMarkerClickListener
import com.mogo.map.navi.IMogoNaviListener
import com.mogo.service.module.IMogoModuleLifecycle

interface IEventPanelProvider {
    fun init(context: Context)
    fun createFragment(context: Context, data: Bundle?): Fragment?
    fun createView(context: Context): View?
    fun getModuleName(): String
    fun getType(): Int
    fun getAppPackage(): String?
    fun getAppName(): String?
    fun getCardLifecycle(): IMogoModuleLifecycle?
    fun getMapListener(): IMogoMapListener?
    fun getLocationListener(): IMogoLocationListener?
    fun getNaviListener(): IMogoNaviListener?
    fun getMarkerClickListener(): IMogoMarkerClickListener?
    fun showPanel()
    fun isPanelShow(): Boolean
    fun hidePanel()
}
