/*
 * Receives AdMob interstitial load results. Each override only calls the
 * InterstitialAdLoadCallback default, so neither the loaded ad nor the error is kept or passed on.
 */
package com.zenredex.apex.ok.google.adlibrary.inst

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInstLoadCallback: InterstitialAdLoadCallback(){

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)
    }

}
