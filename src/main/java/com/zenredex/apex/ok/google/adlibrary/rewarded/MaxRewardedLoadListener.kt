/*
 * Implements the AppLovin MAX MaxRewardedAdListener, but all seven callbacks are empty. Load,
 * display, click, hide, reward and failure events that reach this listener cause no action.
 */
package com.zenredex.apex.ok.google.adlibrary.rewarded

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

/**
 * @desc max rewarded 加载接口回调
 */
class MaxRewardedLoadListener:MaxRewardedAdListener {
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {

    }

    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }
}
