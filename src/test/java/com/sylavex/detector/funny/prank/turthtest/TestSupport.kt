package com.sylavex.detector.funny.prank.turthtest

import com.applovin.mediation.ads.MaxInterstitialAd
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.MagicAdUtil
import com.thinkup.interstitial.api.TUInterstitial

/**
 * Robolectric keeps one class loader for all tests of a run, so process-wide state that a real
 * process starts with empty is emptied after each test.
 */
fun resetProcessState() {
    org.koin.core.context.stopKoin()
    MagicAdUtil.maxAds.clear()
    MagicAdUtil.toponAds.clear()
    MaxInterstitialAd.failLoad = false
    MaxInterstitialAd.failShow = false
    TUInterstitial.failLoad = false
    TUInterstitial.failShow = false
    AnalysisUtil.loginInProgress = false
    AnalysisUtil.userInfoLoading = false
}
