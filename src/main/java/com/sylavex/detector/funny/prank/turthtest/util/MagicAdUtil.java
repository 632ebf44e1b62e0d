/*
 * Keeps registries of loaded interstitial ads from two SDKs, AppLovin MAX and the com.thinkup
 * (TopOn) SDK, and picks the best-paying one to show. loadMaxAd and loadToponAd start an
 * asynchronous load. On success they put a model holding the ad and its value into the static
 * maxAds or toponAds map, keyed by unit or placement id, and they remove it again on display,
 * close or failure. selectBestAd compares both maps and returns a model of either type, or null.
 * MaxInstAdListener and ToponAdListener handle the show phase: they drop the shown entry, forward
 * events to an MAdActionListener and log a show event.
 */
package com.sylavex.detector.funny.prank.turthtest.util;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.interstitial.api.TUInterstitial;
import com.thinkup.interstitial.api.TUInterstitialListener;

import java.util.HashMap;
import java.util.Map;

public class MagicAdUtil {
    /**
     * Set only through init, so getInstance returns null until init has been called.
     */
    public static MagicAdUtil instance;

    /**
     * Static, so every instance and both getters share these same two maps; one entry per id, and
     * a newer load for the same id replaces the older model.
     */
    public static HashMap<String, MaxAdModel> maxAds = new HashMap<>();
    public static HashMap<String, ToponAdModel> toponAds = new HashMap<>();

    public static MagicAdUtil getInstance() {
        return instance;
    }

    public static void init(MagicAdUtil util) {
        instance = util;
    }

    public HashMap<String, MaxAdModel> getMaxAds() {
        return maxAds;
    }

    public HashMap<String, ToponAdModel> getToponAds() {
        return toponAds;
    }

    /**
     * Listener for the show phase; its load callbacks stay empty because loadMaxAd's own listener
     * fills maxAds.
     */
    public static class MaxInstAdListener implements MaxAdListener {
        public final MaxAdModel adModel;
        public final MAdActionListener listener;

        public MaxInstAdListener(MaxAdModel adModel, MAdActionListener listener) {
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
            // The entry is removed before show() is forwarded, so a selectBestAd call made from
            // that callback cannot pick the ad that is already on screen.
            MagicAdUtil.maxAds.remove(this.adModel.adUnitId);
            listener.show();
            // Logging failures are swallowed so they cannot interrupt the display flow; revenue
            // here is the per-thousand value stored at load time.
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
            // No removal is needed here, because onAdDisplayed already took the entry out of
            // maxAds.
            listener.close();
        }

        @Override // com.applovin.mediation.MaxAdListener
        public void onAdClicked(@NonNull MaxAd ad) {
        }

        @Override // com.applovin.mediation.MaxAdListener
        public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
            // A failed display also drops the entry, so the same ad is not selected again, and the
            // caller gets onError instead of show.
            MagicAdUtil.maxAds.remove(this.adModel.adUnitId);
            listener.onError();
        }
    }

    public static class ToponAdListener implements TUInterstitialListener {

        public final MAdActionListener listener;
        public final ToponAdModel adModel;

        public ToponAdListener(MAdActionListener listener, ToponAdModel model) {
            this.listener = listener;
            this.adModel = model;
        }

        @Override // com.thinkup.interstitial.api.TUInterstitialListener
        public void onInterstitialAdClicked(TUAdInfo entity) {
        }

        @Override // com.thinkup.interstitial.api.TUInterstitialListener
        public void onInterstitialAdLoadFail(AdError adError) {
        }

        @Override // com.thinkup.interstitial.api.TUInterstitialListener
        public void onInterstitialAdLoaded() {
        }

        @Override // com.thinkup.interstitial.api.TUInterstitialListener
        public void onInterstitialAdShow(TUAdInfo entity) {
            // TopOn entries are keyed by placementId, which loadToponAd sets from its adUnitId
            // argument.
            MagicAdUtil.toponAds.remove(adModel.placementId);
            listener.show();
            try {
                CustomLogManager.Companion.getInstance().logEventWithParams("ad_show_topon",
                        "" + adModel.ecpm,
                        "" + adModel.networkName);
            } catch (Exception e) {
            }
        }

        @Override // com.thinkup.interstitial.api.TUInterstitialListener
        public void onInterstitialAdClose(TUAdInfo entity) {
            listener.close();
        }

        @Override // com.thinkup.interstitial.api.TUInterstitialListener
        public void onInterstitialAdVideoStart(TUAdInfo entity) {
        }

        @Override // com.thinkup.interstitial.api.TUInterstitialListener
        public void onInterstitialAdVideoEnd(TUAdInfo entity) {
        }

        @Override // com.thinkup.interstitial.api.TUInterstitialListener
        public void onInterstitialAdVideoError(AdError errorCode) {
            // A video error is handled like a display failure: the entry is removed and onError is
            // reported.
            MagicAdUtil.toponAds.remove(adModel.placementId);
            listener.onError();
        }
    }

    /**
     * Callbacks a caller supplies to learn when the chosen ad shows, closes or fails.
     */
    public interface MAdActionListener {
        void close();
        void show();
        void onError();
    }

    //get highest paying loaded full-screen ad
    public static Object selectBestAd() {
        // Finds the top MAX entry by revenue and the top TopOn entry by ecpm. The strict < keeps
        // the first one seen on a tie, and HashMap iteration order is unspecified.
        MaxAdModel maxAd = null;
        for (Map.Entry<String, MaxAdModel> entry : maxAds.entrySet()) {
            if (maxAd == null) maxAd = entry.getValue();
            else {
                if (maxAd.revenue < entry.getValue().revenue) maxAd = entry.getValue();
            }
        }
        ToponAdModel toponAd = null;
        for (Map.Entry<String, ToponAdModel> entry : toponAds.entrySet()) {
            if (toponAd == null) toponAd = entry.getValue();
            else {
                if (toponAd.ecpm < entry.getValue().ecpm) toponAd = entry.getValue();
            }
        }

        // If both maps are empty the result is null; if one side is empty, the other side's best
        // entry wins.
        if (toponAd == null && maxAd == null) return  null;
        if (toponAd == null) return maxAd;
        // A tie goes to MAX. For example, MAX revenue 4.0 against TopOn ecpm 4.0 returns the
        // MaxAdModel, while 3.9 against 4.0 returns the ToponAdModel.
        if (maxAd != null && maxAd.revenue >= toponAd.ecpm) return maxAd;

        return toponAd;
    }

    //listener for loading ads
    public interface MAdLoadListener {
    }

    public static class MaxAdModel {
        public MaxInterstitialAd ad;
        /**
         * Kept per thousand impressions so it can be compared directly with ToponAdModel.ecpm.
         */
        public double revenue = 0.0;
        public String networkName = "";
        public String dspName = "";
        public String adUnitId = "";
    }

    //loaded topon ad with its ecpm
    public static class ToponAdModel {
        public TUInterstitial interstitial;
        /**
         * Stays 0.0, and networkName stays empty, when no top ad info is available at load time.
         * Such an ad then loses to any MAX ad, because a MAX ad wins ties.
         */
        public double ecpm = 0.0;

        public String networkName = "";
        public String placementId = "";
    }

    //load max ad
    public void loadMaxAd(Activity activity, String adUnitId, MAdLoadListener listener) {
        // A new ad object is created for each call; it only reaches maxAds once its load succeeds.
        MaxInterstitialAd maxAd = new MaxInterstitialAd(adUnitId, activity);

        maxAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(@NonNull MaxAd ad) {
                MaxAdModel model = new MaxAdModel();
                model.ad = maxAd;
                model.adUnitId = adUnitId;
                // Scales the reported revenue by 1000 so it matches TopOn's eCPM; for example,
                // 0.004 becomes 4.0.
                model.revenue = ad.getRevenue() * 1000.0;
                model.networkName = ad.getNetworkName();
                model.dspName = ad.getDspName();
                // Replaces any earlier model stored for this ad unit id.
                maxAds.put(adUnitId, model);

                //report ad
                try {
                    CustomLogManager.Companion.getInstance().logEventWithParams("ad_load_max",
                            "" + model.revenue,
                            "" + model.networkName,
                            "" + model.dspName
                    );
                } catch (Exception e) {
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
            }

            @Override
            public void onAdDisplayed(@NonNull MaxAd ad) {
                // Removing an id that is already gone does nothing, so a removal done elsewhere
                // does no harm.
                maxAds.remove(adUnitId);
            }

            @Override
            public void onAdHidden(@NonNull MaxAd ad) {
                maxAds.remove(adUnitId);
            }

            @Override
            public void onAdClicked(@NonNull MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                maxAds.remove(adUnitId);
            }
        });
        // The load is asynchronous, so a selectBestAd call made right after this cannot see the ad
        // until onAdLoaded has run.
        maxAd.loadAd();
    }

    //load topon ad
    public void loadToponAd(Activity activity, String adUnitId, MAdLoadListener listener) {
        // Like the MAX path, each call makes a new interstitial and records it only when the load
        // succeeds.
        TUInterstitial tuInterstitial = new TUInterstitial(activity, adUnitId);

        tuInterstitial.setAdListener(new TUInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                ToponAdModel model = new ToponAdModel();
                model.interstitial = tuInterstitial;
                model.placementId = adUnitId;
                // Reads the value of the ad that would show next; if that info is null, the model
                // keeps its defaults.
                TUAdInfo tuAdInfo = tuInterstitial.checkAdStatus().getTUTopAdInfo();
                if (tuAdInfo != null) {
                    model.ecpm = tuAdInfo.getEcpm();
                    model.networkName = tuAdInfo.getNetworkName();
                }
                // Replaces any earlier model stored for this placement id.
                toponAds.put(adUnitId, model);

                try {
                    CustomLogManager.Companion.getInstance().logEventWithParams("ad_load_topon",
                            "" + model.ecpm,
                            "" + model.networkName
                    );
                } catch (Exception e) {}
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(TUAdInfo entity) {
            }

            @Override
            public void onInterstitialAdShow(TUAdInfo entity) {
                toponAds.remove(adUnitId);
            }

            @Override
            public void onInterstitialAdClose(TUAdInfo entity) {
                toponAds.remove(adUnitId);
            }

            @Override
            public void onInterstitialAdVideoStart(TUAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(TUAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                toponAds.remove(adUnitId);
            }
        });

        // The load is asynchronous; toponAds gains the entry only in onInterstitialAdLoaded.
        tuInterstitial.load();
    }
}
