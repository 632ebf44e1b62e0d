/*
 * Immutable record of an id plus three Int values: img, gif and sound.
 */
package com.sylavex.detector.funny.prank.turthtest.bean

data class PrankSoundBean(val id: Int, val img: Int, val gif: Int, val sound: Int)
