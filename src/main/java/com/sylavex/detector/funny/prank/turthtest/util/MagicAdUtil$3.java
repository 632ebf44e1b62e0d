package com.sylavex.detector.funny.prank.turthtest.util;

import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.interstitial.api.TUInterstitialListener;

/**
 * Listener used while a TopOn ad is shown. It forwards show, close and error events to the
 * MAdActionListener.
 */
class MagicAdUtil$3 implements TUInterstitialListener {

    public final MagicAdUtil.MAdActionListener MAdActionListener;
    public final MagicAdUtil.ToponAdModel ToponAdModel;

    public MagicAdUtil$3(MagicAdUtil.MAdActionListener listener, MagicAdUtil.ToponAdModel model) {
        this.MAdActionListener = listener;
        this.ToponAdModel = model;
    }

    @Override // com.thinkup.interstitial.api.TUInterstitialListener
    public void onInterstitialAdClicked(TUAdInfo entity) {
    }

    /**
     * Load callbacks do nothing here, because this listener only follows display.
     */
    @Override // com.thinkup.interstitial.api.TUInterstitialListener
    public void onInterstitialAdLoadFail(AdError adError) {
    }

    @Override // com.thinkup.interstitial.api.TUInterstitialListener
    public void onInterstitialAdLoaded() {
    }

    @Override // com.thinkup.interstitial.api.TUInterstitialListener
    public void onInterstitialAdShow(TUAdInfo entity) {
        // The entry is removed before show() runs, so a selectBestAd call made from show() cannot
        // return the ad now on screen.
        MagicAdUtil.toponAds.remove(ToponAdModel.placementId);
        MAdActionListener.show();
        try {
            CustomLogManager.Companion.getInstance().logEventWithParams("ad_show_topon",
                    "" + ToponAdModel.ecpm,
                    "" + ToponAdModel.networkName);
        } catch (Exception e) {
        }
    }

    @Override // com.thinkup.interstitial.api.TUInterstitialListener
    public void onInterstitialAdClose(TUAdInfo entity) {
        // Close does not touch the map, because the entry was already removed in
        // onInterstitialAdShow.
        MAdActionListener.close();
    }

    @Override // com.thinkup.interstitial.api.TUInterstitialListener
    public void onInterstitialAdVideoStart(TUAdInfo entity) {
    }

    @Override // com.thinkup.interstitial.api.TUInterstitialListener
    public void onInterstitialAdVideoEnd(TUAdInfo entity) {
    }

    @Override // com.thinkup.interstitial.api.TUInterstitialListener
    public void onInterstitialAdVideoError(AdError errorCode) {
        // A video error also frees the placement and reports onError instead of close.
        MagicAdUtil.toponAds.remove(ToponAdModel.placementId);
        MAdActionListener.onError();
    }
}
