/*
 * Implements MaxRewardedAdListener for the display phase of a MAX rewarded ad. Load success and
 * load failure are ignored. Display failure, display, click, hide and user reward each call
 * AdFlow.instance.doDataReport with null platform, type and state, so the reports do not show
 * which of these events occurred.
 */
package com.zenredex.apex.ok.google.adlibrary.rewarded

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.zenredex.apex.ok.google.adlibrary.bean.constants.AdFlow

/**
 * @desc  max rewarded 广告展示接口回调
 */
class MaxRewardedShowListener:MaxRewardedAdListener {


    /**
     * This listener ignores load events.
     */
    override fun onAdLoaded(ad: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

    }

    /**
     * error is not forwarded into the report.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
    }

    override fun onAdDisplayed(ad: MaxAd) {

        AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
    }

    override fun onAdClicked(ad: MaxAd) {

       AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
    }

    override fun onAdHidden(ad: MaxAd) {
        AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        // Rewarded ad was displayed and user should receive the reward
        StringBuilder("onUserRewarded rewardAmount: ").append(reward.amount).append("; rewardLabel: ")
            .append(reward.label)
        // reward.amount and reward.label are not passed to the report.
        AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
    }


}
