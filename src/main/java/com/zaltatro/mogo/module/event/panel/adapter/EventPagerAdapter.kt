/*
 * Supplies a ViewPager2 with three pages: trip records, surrounding events and my shares. Each
 * position maps to a constructor reference, so the page count follows the array length.
 */
package com.zaltatro.mogo.module.event.panel.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zaltatro.mogo.module.event.panel.fragment.MyShareFragment
import com.zaltatro.mogo.module.event.panel.fragment.SurroundingEventFragment
import com.zaltatro.mogo.module.event.panel.fragment.TripRecordFragment

class EventPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Array order sets page positions: 0 is trip record, 1 is surrounding events and 2 is my
     * share.
     */
    private val fragments = arrayOf<() -> Fragment>(
        ::TripRecordFragment,
        ::SurroundingEventFragment,
        ::MyShareFragment
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns a new fragment for a position on each call.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]()
    }
}
