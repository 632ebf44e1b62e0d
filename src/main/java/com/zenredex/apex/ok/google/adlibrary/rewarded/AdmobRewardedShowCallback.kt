/*
 * Reacts to five AdMob full-screen events for a rewarded ad: click, dismiss, failure to show,
 * impression and shown. Each handler reports the event through AdFlow.instance. Every handler runs
 * the base method first and then calls doDataReport with platform, type and state all null, so no
 * report records which event occurred.
 */
package com.zenredex.apex.ok.google.adlibrary.rewarded

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.zenredex.apex.ok.google.adlibrary.bean.constants.AdFlow

/**
 * @desc admob  rewarded 广告展示接口回调
 */
class AdmobRewardedShowCallback: FullScreenContentCallback() {



    override fun onAdClicked() {
        super.onAdClicked()

        AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
    }

    /**
     * adError goes only to the base method and is not included in the report.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)

        AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
    }

    override fun onAdImpression() {
        super.onAdImpression()

        AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()

        AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
    }
}
