// Stand-in: AppLovin MAX interstitial (ad service, not rebuilt here). A load is answered as loaded on
// the main thread; a show opens the stand-in ad screen, which reports displayed, then hidden.
// Nothing is fetched. Tests may set failLoad or failShow to get the failure callbacks instead.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    public static boolean failLoad = false;
    public static boolean failShow = false;
    /** Revenue per impression that a loaded ad reports. */
    public static double revenue = 0.002;

    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAd loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (failLoad) {
                listener.onAdLoadFailed(adUnitId, error("no fill"));
                return;
            }
            double value = revenue;
            loaded = new MaxAd() {
                @Override public double getRevenue() { return value; }
                @Override public String getNetworkName() { return "stand-in"; }
                @Override public String getDspName() { return ""; }
            };
            listener.onAdLoaded(loaded);
        });
    }

    public void showAd(Activity activity) {
        handler.post(() -> {
            if (failShow || loaded == null) {
                listener.onAdDisplayFailed(loaded, error("not ready"));
                return;
            }
            MaxAd ad = loaded;
            AppLovinFullscreenActivity.prepare(new AppLovinFullscreenActivity.Callback() {
                @Override public void onDisplayed() { listener.onAdDisplayed(ad); }
                @Override public void onHidden() { listener.onAdHidden(ad); }
            });
            activity.startActivity(new Intent(activity, AppLovinFullscreenActivity.class));
        });
    }

    private static MaxError error(String message) {
        return new MaxError() {
            @Override public int getCode() { return -1; }
            @Override public String getMessage() { return message; }
        };
    }
}
