/*
 * Batch of Log entries with defaulted logstore and project names, plus BaseRequest fields.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

data class LogRequest(
    val logs:MutableList<Log>,
    val logstore:String="lie_detector_custom_event",
    val project:String="android-client-event-1",
):BaseRequest() {

}
