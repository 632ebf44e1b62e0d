/*
 * Forwards AdMob interstitial full-screen events to the shared AdFlow singleton, each after the
 * FullScreenContentCallback default runs. Showing maps to onAdOpened and dismissal to onAdClosed.
 * A failed show maps to onAdFailedShow, and clicks and impressions go to their matching calls. The
 * AdError from a failed show is not passed on.
 */
package com.zenredex.apex.ok.google.adlibrary.inst

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.zenredex.apex.ok.google.adlibrary.bean.constants.AdFlow

class AdmobInstShowCallback: FullScreenContentCallback(){

    /**
     * Called when ad is dismissed.
     */
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        AdFlow.getInstance().onAdClosed()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        // The open event fires when the content is shown. The impression arrives separately
        // through onAdImpression.
        AdFlow.getInstance().onAdOpened()
    }

    /**
     * Called when fullscreen content failed to show.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        AdFlow.getInstance().onAdFailedShow()
    }

    override fun onAdClicked() {
        super.onAdClicked()
        AdFlow.getInstance().onAdClicked()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        AdFlow.getInstance().onAdImpression()
    }

}
