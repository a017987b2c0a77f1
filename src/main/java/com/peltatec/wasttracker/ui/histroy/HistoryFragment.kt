/*
 * Shows one contact's history. It reads the "nick_name", "number" and "status" arguments, fills
 * the title and status views, and builds a two-page ViewPager with a bottom bar that mirrors it.
 * ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 * onActivityCreated runs after the views are bound, so it can write to them and build the tabs.
 * Tapping the title row triggers the activity's back action.
 */
package com.peltatec.wasttracker.ui.histroy

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.eightbitlab.bottomnavigationbar.BottomNavigationBar
import com.eightbitlab.bottomnavigationbar.BottomNavigationItem
import com.free.whatstat.statawa.R
import com.peltatec.wasttracker.util.AnalyticsHelper

class HistoryFragment : Fragment() {

    @BindView(R.id.title_tv)
    lateinit var mTitleTv: AppCompatTextView

    @BindView(R.id.status_tv)
    lateinit var mStatusTv: AppCompatTextView

    @BindView(R.id.history_bottom_bar)
    lateinit var mBottomBar: BottomNavigationBar

    @BindView(R.id.history_vp)
    lateinit var mViewPager: ViewPager

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * are valid only between those two calls.
     */
    private var unbinder: Unbinder? = null

    private var number: String? = null
    private var nickName: String? = null
    private var status: String? = null

    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = ViewModelProviders.of(this).get(HistoryViewModel::class.java)

        val view = inflater.inflate(R.layout.fragment_gallery,container,false).also {
            unbinder = ButterKnife.bind(this,it)
        }

        return view
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        super.onDestroyView()
    }

    private fun initTabs() {

        // Both !! throw if the argument is missing, so a null "nick_name" crashes even though the
        // title falls back to the number. An empty "" nickname passes. This must run after
        // onActivityCreated reads the arguments.
        val pagerAdapter = HistoryPagerAdapter(childFragmentManager,
            number!!,nickName!!)

        mViewPager.adapter = pagerAdapter

        val tabDayHistory = BottomNavigationItem(
            R.drawable.ic_time,
            R.string.fragment_day_history
        )

        val tabMonthHistory = BottomNavigationItem(
            R.drawable.ic_chart,
            R.string.fragment_month_history
        )

        // Tabs are added in the same order as the adapter's pages, so tab index i matches page i,
        // with 0 for the day page and 1 for the second page.
        mBottomBar.addTab(tabDayHistory)
        mBottomBar.addTab(tabMonthHistory)

        mBottomBar.setOnSelectListener (object : BottomNavigationBar.OnSelectListener {
            override fun onSelect(i: Int) {
                // false switches to the page without the smooth-scroll animation.
                mViewPager.setCurrentItem(i,false)
            }

        })

        mViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the bar highlight in step when the user swipes between pages instead of
                // tapping a tab.
                mBottomBar.selectTab(position,false)
            }


        })

    }

    @OnClick(R.id.title_rl)
    fun clickTitleClose() {
        activity?.onBackPressed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast makes Kotlin read Companion as the Java field rather than the nested class.
        (AnalyticsHelper.Companion as AnalyticsHelper.Companion).getInstance().logEvent("fragment","HistoryFragment");

        nickName = arguments?.getString("nick_name")
        number = arguments?.getString("number")
        status = arguments?.getString("status")
        // A null or empty nickname shows the number instead. For example, ("", "555") shows "555",
        // and ("Ann", "555") shows "Ann".
        mTitleTv.text = if (TextUtils.isEmpty(nickName)) number else nickName
        mStatusTv.text = status

        initTabs()
    }
}
