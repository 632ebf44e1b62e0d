/*
 * One language option: title, language id, resource id and a mutable isCheck flag.
 */
package com.sylavex.detector.funny.prank.turthtest.bean

data class LanguageBean(
    val title: String,
    val languageId: String,
    val resId: Int,
    var isCheck: Boolean
)
