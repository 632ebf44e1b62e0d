/*
 * Relays AppLovin MAX interstitial show events to the shared AdFlow singleton. A click becomes
 * onAdClicked and hiding becomes onAdClosed. Display calls onAdOpened and then onAdImpression, in
 * that order.
 */
package com.zenredex.apex.ok.google.adlibrary.inst

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.zenredex.apex.ok.google.adlibrary.bean.constants.AdFlow

class MaxInstShowListener :MaxAdListener{

    override fun onAdClicked(ad: MaxAd) {
        AdFlow.getInstance().onAdClicked()
    }

    override fun onAdHidden(ad: MaxAd) {
        AdFlow.getInstance().onAdClosed()

    }

    override fun onAdDisplayed(ad: MaxAd) {
        AdFlow.getInstance().onAdOpened()
        AdFlow.getInstance().onAdImpression()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

    }

    /**
     * A display failure is not reported to AdFlow, whereas the AdMob show callbacks call
     * onAdFailedShow.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    override fun onAdLoaded(ad: MaxAd) {

    }

}
