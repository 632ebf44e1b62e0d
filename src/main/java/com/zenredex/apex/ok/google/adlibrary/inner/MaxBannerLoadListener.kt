/*
 * Maps AppLovin MAX banner events onto the shared AdFlow singleton. Expand becomes opened,
 * collapse and hide both become closed, and display becomes impression. Load and display failures
 * both call onAdLoadFailed with no arguments, so the MaxError never reaches AdFlow.
 */
package com.zenredex.apex.ok.google.adlibrary.inner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.zenredex.apex.ok.google.adlibrary.async.Async
import com.zenredex.apex.ok.google.adlibrary.bean.AdType
import com.zenredex.apex.ok.google.adlibrary.bean.AdWrapper
import com.zenredex.apex.ok.google.adlibrary.bean.constants.AdFlow

class MaxBannerLoadListener: MaxAdViewAdListener {

    override fun onAdClicked(ad: MaxAd) {
        AdFlow.getInstance().onAdClicked()
    }

    override fun onAdExpanded(ad: MaxAd) {
        AdFlow.getInstance().onAdOpened()
    }

    override fun onAdCollapsed(ad: MaxAd) {
        AdFlow.getInstance().onAdClosed()
    }

    override fun onAdLoaded(ad: MaxAd) {
        // The wrapper carries no view, only the MAX_BANNER type.
        AdFlow.getInstance().onAdLoadFinished(AdWrapper(null, AdType.MAX_BANNER))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AdFlow.getInstance().onAdLoadFailed()
        // report the failure on the shared executor's handler
        Async.getInstance().handler.post { LOLAdsInnerDispatcher().onFail() }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        AdFlow.getInstance().onAdImpression()
    }

    override fun onAdHidden(ad: MaxAd) {
        AdFlow.getInstance().onAdClosed()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // A display failure is reported as a load failure, but unlike onAdLoadFailed it posts
        // nothing to the handler.
        AdFlow.getInstance().onAdLoadFailed()
    }
}
