/*
 * Declares an empty singleton with no members.
 */
package com.sylavex.detector.funny.prank.turthtest.util

object ScreenUtil {
}
