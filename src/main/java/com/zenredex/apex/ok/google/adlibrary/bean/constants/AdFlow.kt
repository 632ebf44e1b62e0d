package com.zenredex.apex.ok.google.adlibrary.bean.constants

import android.util.Log
import com.zenredex.apex.ok.google.adlibrary.bean.AdType
import com.zenredex.apex.ok.google.adlibrary.bean.AdWrapper

/**
 * The library's ad events: each is logged under [LogTags.TAG_ADS], the last loaded ad is kept and
 * failed loads are counted.
 */
object AdFlow {
    // Kotlin callers name the flow this way; Java reads it through the property's getter.
    @JvmName("flow")
    fun getInstance() = this

    val instance: AdFlow get() = this

    var lastLoaded: AdWrapper? = null
        private set

    var loadFailures = 0
        private set

    private fun event(name: String) {
        Log.d(LogTags.TAG_ADS, name)
    }

    fun onAdLoadFinished(ad: AdWrapper) {
        lastLoaded = ad
        event("loaded")
    }

    fun onAdLoadFailed(error: Any? = null) {
        loadFailures++
        event("load failed: $error")
    }

    fun onAdFailedShow() = event("show failed")

    fun onAdOpened() = event("opened")

    fun onAdImpression() = event("impression")

    fun onAdClicked() = event("clicked")

    fun onAdClosed() = event("closed")

    fun doDataReport(adPlatform: String?, adType: AdType?, adState: String?) {
        event("report platform=$adPlatform type=$adType state=$adState")
    }
}
