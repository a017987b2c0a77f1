package com.peltatec.wasttracker.ui.histroy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.free.whatstat.statawa.R
import com.peltatec.wasttracker.util.DateUtil
import com.zalsatia.clock.LeonClockView
import com.zalsatia.clock.TimeTrackItem

/**
 * The day page: today's online periods of the number on the clock.
 */
class HistroyDayFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dates = DateUtil.INSTANCE
        val today = dates.formatDate(System.currentTimeMillis())
        val tracks = StatusHistory.onlinePeriods(requireArguments().getString("number")!!)
            .filter { dates.formatDate(it[0]) == today }
            .map { TimeTrackItem(dates.formatTime(it[0]), dates.formatTime(it[1])) }
        return LeonClockView(requireContext()).apply {
            setTimeTrackDuration(tracks)
            // The clock draws in white, so the page behind it is dark.
            setBackgroundColor(ContextCompat.getColor(context, R.color.clock_background))
        }
    }

    companion object {
        fun newInstance(number: String, nickName: String) = HistroyDayFragment().apply {
            arguments = Bundle().apply { putString("number", number); putString("nick_name", nickName) }
        }
    }
}
