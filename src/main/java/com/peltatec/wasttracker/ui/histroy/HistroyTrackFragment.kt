package com.peltatec.wasttracker.ui.histroy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peltatec.wasttracker.util.DateUtil

/**
 * The month page: a line for each of the last thirty days with the number's online periods.
 */
class HistroyTrackFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dates = DateUtil.INSTANCE
        val periods = StatusHistory.onlinePeriods(requireArguments().getString("number")!!)
        return TextView(requireContext()).apply {
            text = dates.lastThirtyDays.joinToString("\n") { day ->
                dates.formatMonthDay(dates.dateToTimestamp(day) * 1000L) + "  " +
                        periods.count { dates.formatDate(it[0]) == day }
            }
        }
    }

    companion object {
        fun newInstance(number: String, nickName: String) = HistroyTrackFragment().apply {
            arguments = Bundle().apply { putString("number", number); putString("nick_name", nickName) }
        }
    }
}
