/*
 * Holds one constant key string, script_loading_ad_enabled, for the loading switch.
 */
package com.zenredex.apex.ok.google.adlibrary.config

object FlowCfgKeys {
    /** loading 完成后跳转的开关 */
    const val LOADING_ENABLED: String = "script_loading_ad_enabled"

}
