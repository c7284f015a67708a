/*
 * Hosts the event pages in a ViewPager2 fed by EventPagerAdapter, with a shown flag set by
 * showPanel and hidePanel and applied by onCreateView; the companion shares one instance.
 */
package com.zaltatro.mogo.module.event.panel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.zaltatro.mogo.module.event.panel.adapter.EventPagerAdapter

class EventPanelFragment : Fragment() {
    private var panelShow = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pager = ViewPager2(inflater.context)
        pager.adapter = EventPagerAdapter(this)
        // Applies a show or hide called before the view existed.
        pager.visibility = if (panelShow) View.VISIBLE else View.GONE
        return pager
    }

    fun showPanel() {
        panelShow = true
        // With no view yet, only the flag changes until onCreateView.
        view?.visibility = View.VISIBLE
    }

    fun isPanelShow(): Boolean {
        return panelShow
    }

    fun hidePanel() {
        panelShow = false
        view?.visibility = View.GONE
    }

    companion object {
        private val instance = EventPanelFragment()

        fun getInstance() = instance
    }
}
