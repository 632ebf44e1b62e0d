/*
 * Reports AppLovin MAX native-ad loads, load failures and clicks to the shared AdFlow singleton,
 * after the MaxNativeAdListener defaults run. A successful load also counts as an impression.
 */
package com.zenredex.apex.ok.google.adlibrary.inner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zenredex.apex.ok.google.adlibrary.bean.AdType
import com.zenredex.apex.ok.google.adlibrary.bean.AdWrapper
import com.zenredex.apex.ok.google.adlibrary.bean.constants.AdFlow

class MaxNativeLoadListener: MaxNativeAdListener() {
    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        super.onNativeAdLoaded(view, ad)
        // A null view skips the load-finished report, but the impression below is still sent on
        // every load.
        view?.let {
            AdFlow.getInstance().onAdLoadFinished(AdWrapper(it, AdType.MAX_NATIVE))
        }
        // The impression is recorded when the ad loads, not when it is displayed.
        AdFlow.getInstance().onAdImpression()
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        super.onNativeAdLoadFailed(adUnitId, error)
        AdFlow.getInstance().onAdLoadFailed()
    }

    override fun onNativeAdClicked(p0: MaxAd) {
        super.onNativeAdClicked(p0)
        AdFlow.getInstance().onAdClicked()
    }
}
