/*
 * Carries one success flag; EyeFragment maps it to scanResult 0 or 1.
 */
package com.sylavex.detector.funny.prank.turthtest.event

class EventOperateResult {
    var success = false
}
