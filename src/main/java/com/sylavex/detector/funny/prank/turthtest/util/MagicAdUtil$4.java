package com.sylavex.detector.funny.prank.turthtest.util;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager;

/**
 * Listener used while a MAX ad is shown. It forwards display, hide and failure events to the
 * MAdActionListener.
 */
class MagicAdUtil$4 implements MaxAdListener {
    public final MagicAdUtil.MaxAdModel adModel;
    public final MagicAdUtil.MAdActionListener listener;

    public MagicAdUtil$4(MagicAdUtil.MaxAdModel adModel, MagicAdUtil.MAdActionListener listener) {
        this.adModel = adModel;
        this.listener = listener;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(@NonNull MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(@NonNull MaxAd ad) {
        // The entry is removed before show() runs, so selectBestAd cannot pick this ad again from
        // inside show().
        MagicAdUtil.maxAds.remove(this.adModel.adUnitId);
        listener.show();
        try {
            //report ad
            CustomLogManager.Companion.getInstance().logEventWithParams("ad_show_max",
                    "" + adModel.revenue,
                    "" + adModel.networkName,
                    "" + adModel.dspName);
        } catch (Exception ex) {
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(@NonNull MaxAd ad) {
        // Only notifies close, because the map entry was removed in onAdDisplayed.
        listener.close();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(@NonNull MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
        // A failed display frees the ad unit and reports onError, not close.
        MagicAdUtil.maxAds.remove(this.adModel.adUnitId);
        listener.onError();
    }
}
