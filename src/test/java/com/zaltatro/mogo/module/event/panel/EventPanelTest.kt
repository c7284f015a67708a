/*
 * Drives the event panel under Robolectric: showPanel adds the provider's fragment as a host
 * would, the example prints its pages, and the test seeds trip records to check purging, order,
 * feedback and hiding. Database work runs on TripRecordDataManager's single worker, so checks wait
 * on that thread, then drain the main looper for posted callbacks.
 */
package com.zaltatro.mogo.module.event.panel

import android.os.Looper
import android.widget.ListView

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.mogo.service.eventpanel.IEventPanelProvider
import com.zaltatro.mogo.module.event.panel.bean.TripRecord
import com.zaltatro.mogo.module.event.panel.dao.TripRecordDatabase
import com.zaltatro.mogo.module.event.panel.util.TripRecordDataManager

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: mvn test -Dtest=EventPanelHostExample */
@RunWith(RobolectricTestRunner::class)
class EventPanelHostExample {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = showPanel(activity)
        val panel = provider.createFragment(activity, null)!!
        val pager = panel.view as ViewPager2
        // A page fragment exists only once its item is current and the looper idles; its tag is
        // "f" plus the item id, taken here as the position.
        val pages = (0 until pager.adapter!!.itemCount).map {
            pager.setCurrentItem(it, false)
            idle()
            panel.childFragmentManager.findFragmentByTag("f$it")!!.javaClass.simpleName
        }
        println("${provider.getModuleName()} shown: ${provider.isPanelShow()}, pages: $pages")
    }
}

/** Creates the provider and adds its panel as the host does. */
fun showPanel(activity: FragmentActivity): IEventPanelProvider {
    val provider: IEventPanelProvider = EventPanelModuleProvider()
    provider.init(activity)
    // commitNow creates the panel view at once, so showPanel finds a view to make visible.
    activity.supportFragmentManager.beginTransaction()
        .add(android.R.id.content, provider.createFragment(activity, null)!!).commitNow()
    provider.showPanel()
    idle()
    return provider
}

fun idle() {
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class EventPanelTest {
    private fun <T> onWorker(work: () -> T): T {
        // A task on the same single-thread executor finishes only after every task queued before
        // it, so get() also waits for earlier loads and updates.
        return TripRecordDataManager.worker.submit(work).get().also { idle() }
    }

    @Test
    fun sharedPanelListsRecentTripRecordsNewestFirstSavesFeedbackAndHides() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dao = TripRecordDatabase.getInstance(activity).getTripRecordDao()
        val now = System.currentTimeMillis()
        onWorker {
            // The second id 1 record is expected to replace the first, and id 3, two retention
            // windows old, to be purged by the load.
            dao.insert(
                TripRecord(1, eventType = 1, entity = "replaced", recordTime = now),
                TripRecord(1, eventType = 1, entity = "older", recordTime = now - 2000),
                TripRecord(2, eventType = 1, entity = "newer", recordTime = now - 1000),
                TripRecord(3, eventType = 1, recordTime = now - 2 * TripRecordDataManager.RETENTION_MILLIS)
            )
        }
        val provider = showPanel(activity)
        val panel = provider.createFragment(activity, null)!!
        assertSame(panel, EventPanelModuleProvider().createFragment(activity, null))
        val pages = (panel.view as ViewPager2).adapter as FragmentStateAdapter
        // Three pages, and each createFragment call must give a new fragment.
        assertTrue(pages.itemCount == 3 && pages.createFragment(0) !== pages.createFragment(0))
        assertTrue(provider.isPanelShow() && panel.view!!.isShown)

        val list = panel.childFragmentManager.findFragmentByTag("f0")!!.view as ListView
        assertNull(onWorker { dao.queryTripRecordById(3) })
        // Newest first: newer, from 1000 ms ago, ahead of older, from 2000 ms ago.
        assertEquals(listOf("newer  未设置", "older  未设置"), (0 until list.count).map { list.adapter.getItem(it) })
        list.performItemClick(null, 1, 0)
        assertEquals("older  有用", list.adapter.getItem(1))
        list.performItemClick(null, 1, 0)
        assertEquals("older  无用", list.adapter.getItem(1))
        // Waits for the update queued by the second tap before reading the stored row.
        assertEquals(EventPanelConstants.ROAD_EVENT_UNUSEFUL, onWorker { dao.queryTripRecordById(1) }!!.usefulStatus)

        provider.hidePanel()
        assertFalse(provider.isPanelShow() || panel.view!!.isShown)
    }
}
