/*
 * Receives AdMob rewarded-ad load results, but onAdLoaded and onAdFailedToLoad are both empty, so
 * neither outcome triggers any action here.
 */
package com.zenredex.apex.ok.google.adlibrary.rewarded

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * @desc admob rewarded 广告加载接口回调
 */
class AdmobRewardedLoadCallback: RewardedAdLoadCallback() {
    override fun onAdLoaded(rewardedAd: RewardedAd) {
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {

    }
}
