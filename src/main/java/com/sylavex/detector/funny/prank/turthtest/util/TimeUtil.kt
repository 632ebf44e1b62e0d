/*
 * Turns epoch milliseconds into a yyyy/MM/dd day string in the device's default time zone.
 */
package com.sylavex.detector.funny.prank.turthtest.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {

    fun formatDate(timeMills: Long): String {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val sf = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
        val date = Date(timeMills)
        return sf.format(date)
    }

}
