package com.zenredex.apex.ok.google.adlibrary.inst

import android.os.HandlerThread

/**
 * The one thread on which interstitial work runs (AdInstHandler).
 */
class AdInstThreadNameHelper private constructor() {
    val adsSingleInstThread = HandlerThread("lol_ads_single_inst").apply { start() }

    companion object {
        val instance by lazy { AdInstThreadNameHelper() }
    }
}
