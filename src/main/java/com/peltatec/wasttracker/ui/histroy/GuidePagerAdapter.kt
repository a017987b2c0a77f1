package com.peltatec.wasttracker.ui.histroy

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.n_2
import com.peltatec.wasttracker.fragment.UserGuide01Fragment
import com.peltatec.wasttracker.fragment.UserGuide02Fragment

class GuidePagerAdapter (fm: FragmentManager)
    : n_2(fm){

    private val fragments: MutableList<Fragment> = mutableListOf()
    private val fragmentManager: FragmentManager = fm


    /**
     * Two guide pages in fixed order. Any position outside 0..1 throws from the list lookup.
     */
    init {
        fragments.add(UserGuide01Fragment())
        fragments.add(UserGuide02Fragment())
    }

    override fun b(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = fragments[position]
        val ft = fragmentManager.i()
        ft.q(fragment)
        ft.j()
    }

    /**
     * The fragment from super.instantiateItem goes through its own transaction on the
     * constructor's manager before it is returned.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        val ft = fragmentManager.i()
        ft.x(fragment)
        ft.j()
        return fragment
    }

    override fun u(position: Int): Fragment {
        return fragments[position]
    }

    override fun e(): Int {
        return fragments.size
    }
}
