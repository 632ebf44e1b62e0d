/*
 * Returns the installed app's versionName, or an empty string when the package lookup throws; a
 * null versionName becomes the text "null" through the string concatenation.
 */
package com.sylavex.detector.funny.prank.turthtest.util

import android.content.pm.PackageManager
import com.sylavex.detector.funny.prank.turthtest.LieApp

object AppUtil {
    @JvmStatic
    fun getAppVersion(): String {
        try {
            val pm = LieApp.instance.packageManager
            val info = pm.getPackageInfo(LieApp.instance.packageName, 0)
            if (info != null) {
                return info.versionName + ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }
}
