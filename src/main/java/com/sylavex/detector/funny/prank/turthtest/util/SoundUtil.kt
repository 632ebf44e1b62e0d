/*
 * Holds three fixed lists of drawable resource IDs, six in each, with each list kept in the order
 * of the last number in its resource names.
 */
package com.sylavex.detector.funny.prank.turthtest.util

import com.sylavex.detector.funny.prank.turthtest.R

object SoundUtil {

    /**
     * These are mutable ArrayLists on a singleton, so any change one caller makes is seen by every
     * other caller.
     */
    val soundIconsFirst = arrayListOf(
        R.drawable.sound_1_1,
        R.drawable.sound_1_2,
        R.drawable.sound_1_3,
        R.drawable.sound_1_4,
        R.drawable.sound_1_5,
        R.drawable.sound_1_6
    )
    val soundIconsSecond = arrayListOf(
        R.drawable.sound_2_1,
        R.drawable.sound_2_2,
        R.drawable.sound_2_3,
        R.drawable.sound_2_4,
        R.drawable.sound_2_5,
        R.drawable.sound_2_6
    )
    val soundIconsThird = arrayListOf(
        R.drawable.sound_3_1,
        R.drawable.sound_3_2,
        R.drawable.sound_3_3,
        R.drawable.sound_3_4,
        R.drawable.sound_3_5,
        R.drawable.sound_3_6
    )
}
