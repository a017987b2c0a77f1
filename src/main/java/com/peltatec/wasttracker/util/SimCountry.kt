/*
 * Reports the user's country in two forms. getSimCountry gives an upper-case ISO code, taken from
 * the SIM first and then from the current network. displayCountry gives the country name of the
 * default locale.
 */
package com.peltatec.wasttracker.util

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import java.util.Locale

object SimCountry {

    /**
     * Returns "" when both codes are missing or any exception is thrown. For example, a SIM code
     * of "" with a network code of "de" returns "DE".
     */
    fun getSimCountry(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        try {
            // 优先获取SIM卡运营商的国家
            var ISOCountryCode = tm.simCountryIso
            if (ISOCountryCode != null && ISOCountryCode.isNotEmpty()) {
                return ISOCountryCode.uppercase(Locale.getDefault())
            }
            // 手机当前登陆的运营商的国家
            ISOCountryCode = tm.networkCountryIso
            return ISOCountryCode?.uppercase(Locale.getDefault()) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 获取当前语言环境的国家名称
     */
    val displayCountry : String get() {
        // Read again on each access, in the language of the current default locale.
        val country = Locale.getDefault().displayCountry
        Log.d("sim","country:$country")
       return country
   }


}
