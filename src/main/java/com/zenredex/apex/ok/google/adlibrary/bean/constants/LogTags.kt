/*
 * Holds Logcat tag constants, all starting with lol_. AdFlow logs every ad event under TAG_ADS.
 */
package com.zenredex.apex.ok.google.adlibrary.bean.constants

object LogTags {
    const val TAG_ADS = "lol_ad_logs"
    const val TAG_RVO = "lol_ad_rvo_logs"
    const val TAG_OPEN_ADS = "lol_open_ad_logs"
    const val TAG_TECH = "lol_ad_tech_logs"
    const val TAG_LIMITS = "lol_ad_limits_logs"
    const val TAG_FC = "lol_ad_fullscreen_logs"
}
