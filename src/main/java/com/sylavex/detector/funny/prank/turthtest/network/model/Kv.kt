/*
 * One string key/value pair; the key is fixed, the value reassignable.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

data class Kv (
    val key: String,
    var value: String,
)
