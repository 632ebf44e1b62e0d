/*
 * Declares a single-method functional interface for a form-closed callback.
 */
package com.sylavex.detector.funny.prank.turthtest.action

class GDPRAction {
    fun interface DismissListener {
        fun formClosedDismissed()
    }
}
