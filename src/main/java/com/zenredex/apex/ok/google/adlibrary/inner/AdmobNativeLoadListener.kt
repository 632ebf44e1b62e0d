/*
 * Forwards AdMob native-ad click, close, load-failure and impression events to the shared AdFlow
 * singleton, after the AdListener defaults run. This listener overrides neither onAdLoaded nor
 * onAdOpened, so loads and opens never reach AdFlow through it.
 */
package com.zenredex.apex.ok.google.adlibrary.inner

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.zenredex.apex.ok.google.adlibrary.bean.constants.AdFlow

class AdmobNativeLoadListener: AdListener() {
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
}
