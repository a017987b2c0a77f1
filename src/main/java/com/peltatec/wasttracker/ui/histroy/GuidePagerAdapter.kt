/*
 * Feeds a ViewPager two fixed user-guide pages that are created once when the adapter is built.
 * Pages are never detached. destroyItem hides the page's fragment and instantiateItem shows it
 * again, each in a transaction that tolerates state loss. The fragment manager is kept in its own
 * field so these overrides can start transactions.
 */
package com.peltatec.wasttracker.ui.histroy

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peltatec.wasttracker.fragment.UserGuide01Fragment
import com.peltatec.wasttracker.fragment.UserGuide02Fragment

class GuidePagerAdapter (fm: FragmentManager)
    : FragmentPagerAdapter(fm){

    private val fragments: MutableList<Fragment> = mutableListOf()
    private val fragmentManager: FragmentManager = fm


    init {
        fragments.add(UserGuide01Fragment())
        fragments.add(UserGuide02Fragment())
    }

    /**
     * This skips super.destroyItem, so the fragment stays attached and is only hidden. Returning
     * to the page then needs just a show.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = fragments[position]
        val ft = fragmentManager.beginTransaction()
        ft.hide(fragment)
        ft.commitAllowingStateLoss()
    }

    /**
     * super.instantiateItem reuses a fragment already added for this position, or adds the one
     * from getItem. The show undoes an earlier hide from destroyItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        val ft = fragmentManager.beginTransaction()
        ft.show(fragment)
        ft.commitAllowingStateLoss()
        return fragment
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
