/*
 * Immutable title and description pair, compared by value as a data class.
 */
package com.sylavex.detector.funny.prank.turthtest.bean

data class NotifyContentBean(val title: String, val description: String)
