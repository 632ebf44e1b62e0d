/*
 * One log entry: a list of key/value pairs and an Int timestamp.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

data class Log(
    val kv:MutableList<Kv>,
    val timestamp: Int,
)
