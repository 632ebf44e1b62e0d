// Stand-in: TopOn (ad service, not rebuilt here).
package com.thinkup.interstitial.api;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

public interface TUInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError adError);

    void onInterstitialAdClicked(TUAdInfo entity);

    void onInterstitialAdShow(TUAdInfo entity);

    void onInterstitialAdClose(TUAdInfo entity);

    void onInterstitialAdVideoStart(TUAdInfo entity);

    void onInterstitialAdVideoEnd(TUAdInfo entity);

    void onInterstitialAdVideoError(AdError adError);
}
