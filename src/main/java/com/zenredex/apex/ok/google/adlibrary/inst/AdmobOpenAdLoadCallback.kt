/*
 * Receives AdMob app-open load results, but both handlers are empty and neither calls the
 * superclass, so the loaded ad and any error are dropped.
 */
package com.zenredex.apex.ok.google.adlibrary.inst

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AdmobOpenAdLoadCallback: AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }

    override fun onAdLoaded(ad: AppOpenAd) {
    }

}
