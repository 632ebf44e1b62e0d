/*
 * Implements every MaxAdListener callback for app-open loading with an empty body, so no load,
 * failure, display, hide or click event is acted on or forwarded.
 */
package com.zenredex.apex.ok.google.adlibrary.inst

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class MaxOpenAdLoadListener  : MaxAdListener{

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdHidden(ad: MaxAd) {

    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

    }

    override fun onAdLoaded(ad: MaxAd) {
    }
  
}
