/*
 * Converts dp to pixels with the app's display density, rounding: 10 dp at density 2.625 gives 26.
 */
package com.sylavex.detector.funny.prank.turthtest.util

import com.sylavex.detector.funny.prank.turthtest.LieApp

object IntExt {
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        val scale = LieApp.instance.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
