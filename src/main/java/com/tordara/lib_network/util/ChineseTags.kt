package com.tordara.lib_network.util

/**
 * Parts of a lower-cased BCP 47 tag that mark traditional Chinese (script or region).
 */
val traditionalChineseTags = listOf("hant", "tw", "hk", "mo")

/**
 * Parts of a lower-cased BCP 47 tag that mark simplified Chinese (script or region).
 */
val simplifiedChineseTags = listOf("hans", "cn", "sg", "my")
