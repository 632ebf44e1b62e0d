/*
 * Relays AdMob banner lifecycle events to the shared AdFlow singleton, with one AdFlow call per
 * callback. Each override first runs the AdListener default and then forwards the event. A load
 * failure passes its LoadAdError on unchanged.
 */
package com.zenredex.apex.ok.google.adlibrary.inner

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.zenredex.apex.ok.google.adlibrary.bean.AdType
import com.zenredex.apex.ok.google.adlibrary.bean.AdWrapper
import com.zenredex.apex.ok.google.adlibrary.bean.constants.AdFlow

class AdmobBannerLoadListener: AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        AdFlow.getInstance().onAdClicked()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        AdFlow.getInstance().onAdClosed()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdFlow.getInstance().onAdLoadFailed(loadAdError)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        AdFlow.getInstance().onAdImpression()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // The wrapper gets null as its first argument, so AdFlow receives only the ADMOB_BANNER
        // type and no banner view.
        AdFlow.getInstance().onAdLoadFinished(AdWrapper(null, AdType.ADMOB_BANNER))
    }

    override fun onAdOpened() {
        super.onAdOpened()
        AdFlow.getInstance().onAdOpened()
    }
}
