package com.peltatec.wasttracker.ui.histroy

import android.content.Context
import android.content.SharedPreferences
import com.peltatec.wasttracker.MainApplication
import com.peltatec.wasttracker.util.ConnectionStatus

/**
 * Every status heard for a number, with its time, kept in the wa_status_prefs file under the
 * number as "time,status;" entries.
 */
object StatusHistory {

    private const val PREFS_NAME = "wa_status_prefs"

    private val prefs: SharedPreferences
        get() = MainApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun add(number: String, status: String) {
        val entries = prefs.getString(number, "") + "${System.currentTimeMillis()},$status;"
        prefs.edit().putString(number, entries).apply()
    }

    /**
     * The number's online periods as [start, end] in epoch ms: an "online" status opens one and
     * the next other status closes it. The end is 0 while still online.
     */
    fun onlinePeriods(number: String): List<LongArray> {
        val periods = mutableListOf<LongArray>()
        var open: LongArray? = null
        for (entry in prefs.getString(number, "")!!.split(";").filter { it.isNotEmpty() }) {
            val (time, status) = entry.split(",")
            if (status == ConnectionStatus.INSTANCE.online) {
                if (open == null) open = longArrayOf(time.toLong(), 0L).also { periods.add(it) }
            } else {
                open?.set(1, time.toLong())
                open = null
            }
        }
        return periods
    }
}
