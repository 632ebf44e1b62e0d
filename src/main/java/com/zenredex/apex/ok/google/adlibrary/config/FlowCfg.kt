/*
 * Holds key strings that share the script_ prefix. The queue keys are built from PFX at compile
 * time.
 */
package com.zenredex.apex.ok.google.adlibrary.config

object FlowCfg {
    private const val PFX = "script_"

    const val QUEUE_OPEN: String = "${PFX}open_ad_queue"
    const val QUEUE_OPEN_LOADING: String = "${PFX}open_queue_loading"

    /** 开屏开关主键 */
    const val KEY_OPEN_ENABLED: String = "script_open_ad"
}
