/*
 * Supplies the history ViewPager with two pages built for one number and nickname, the day page
 * and the track page. Each new adapter creates fresh page fragments in init. Pages are hidden and
 * shown instead of detached, using transactions that tolerate state loss, so a page keeps its
 * fragment while the user moves between tabs.
 */
package com.peltatec.wasttracker.ui.histroy

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HistoryPagerAdapter(fm: FragmentManager, num: String,nickString: String)
    : FragmentPagerAdapter(fm) {

    private val number = num
    private val nickName = nickString

    private val fragments: MutableList<Fragment> = mutableListOf()
    private val fragmentManager: FragmentManager = fm


    /**
     * Both page fragments are built once, up front: index 0 is the day page and index 1 the track
     * page. getCount() reports their count, 2.
     */
    init {
        fragments.add(HistroyDayFragment.newInstance(number, nickName))
        fragments.add(HistroyTrackFragment.newInstance(number, nickName))
    }

    /**
     * This does not call super, so the fragment remains attached and hidden, and instantiateItem
     * can simply show it again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = fragments[position]
        val ft = fragmentManager.beginTransaction()
        ft.hide(fragment)
        ft.commitAllowingStateLoss()
    }

    /**
     * super.instantiateItem returns a fragment already in the manager for this position when one
     * exists. Otherwise it adds the page from getItem.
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
