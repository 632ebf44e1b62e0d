// Stand-in: TopOn interstitial (ad service, not rebuilt here). A load is answered as loaded on the
// main thread; a show opens the stand-in ad screen (the AppLovin one, a network TopOn mediates),
// which reports shown, then closed. Nothing is fetched. Tests may set failLoad or failShow to get
// the failure callbacks instead.
package com.thinkup.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUAdStatusInfo;

public class TUInterstitial {
    public static boolean failLoad = false;
    public static boolean failShow = false;
    /** Price per thousand impressions that a loaded ad reports. */
    public static double ecpm = 1.0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TUInterstitialListener listener;
    private TUAdInfo loaded;

    public TUInterstitial(Context context, String placementId) {
    }

    public void setAdListener(TUInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (failLoad) {
                listener.onInterstitialAdLoadFail(new AdError("no fill"));
                return;
            }
            loaded = new TUAdInfo(ecpm, "stand-in");
            listener.onInterstitialAdLoaded();
        });
    }

    public TUAdStatusInfo checkAdStatus() {
        return new TUAdStatusInfo(loaded);
    }

    public void show(Activity activity) {
        handler.post(() -> {
            if (failShow || loaded == null) {
                listener.onInterstitialAdVideoError(new AdError("not ready"));
                return;
            }
            TUAdInfo ad = loaded;
            AppLovinFullscreenActivity.prepare(new AppLovinFullscreenActivity.Callback() {
                @Override public void onDisplayed() { listener.onInterstitialAdShow(ad); }
                @Override public void onHidden() { listener.onInterstitialAdClose(ad); }
            });
            activity.startActivity(new Intent(activity, AppLovinFullscreenActivity.class));
        });
    }
}
