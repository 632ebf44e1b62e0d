/*
 * Shows an interstitial ad chosen by MagicAdUtil.selectBestAd. A server setting decides whether an
 * AdLoadingDialog runs first, in which case the ad is chosen and shown from the dialog's
 * onNearFinish callback; otherwise it is chosen and shown at once. The chosen ad gets a
 * MagicAdUtil listener wrapping the caller's listener, and a missing ad calls onError instead.
 * isReady, isAdReady, isAdAvailable and showAd are aliases.
 */
package com.sylavex.detector.funny.prank.turthtest.util

import android.app.Activity
import android.text.TextUtils
import com.sylavex.detector.funny.prank.turthtest.dialog.AdLoadingDialog
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences
import org.json.JSONObject

object AdUtil {
    /**
     * True when either MagicAdUtil ad list is non-empty; nothing else about the listed ads is
     * checked.
     */
    fun hasAd(): Boolean {
        return MagicAdUtil.toponAds.isNotEmpty() || MagicAdUtil.maxAds.isNotEmpty()
    }

    @JvmStatic
    fun isReady() = hasAd()

    @JvmStatic
    fun isAdReady() = hasAd()

    @JvmStatic
    fun isAdAvailable() = hasAd()

    @JvmStatic
    fun showAd(act: Activity, listener: MagicAdUtil.MAdActionListener) = showInstAd(act, listener)

    fun showInstAd(act: Activity, listener: MagicAdUtil.MAdActionListener) {
        var showLoading = true
        // An empty setting, JSON that fails to parse or a missing key all leave showLoading true;
        // only a stored false such as {"inst_ad_show_loading": false} skips the dialog.
        if (!TextUtils.isEmpty(AppPreferences.getServerSetting())) {
            try {
                val jo = JSONObject(AppPreferences.getServerSetting())
                showLoading = jo.optBoolean("inst_ad_show_loading", true)
            } catch (ignored: Exception) {
            }
        }
        if (showLoading) {
            val dialog = AdLoadingDialog(act)
            dialog.adCallback = object : AdLoadingDialog.Callback {
                // The ad is picked here rather than before dialog.show(), so it is chosen from
                // whatever ads exist when the dialog nears its end.
                override fun onNearFinish() {
                    val ad = MagicAdUtil.selectBestAd()
                    if (ad == null) {
                        listener.onError()
                        return
                    }
                    if (ad is MagicAdUtil.MaxAdModel) {
                        if (ad.ad == null) {
                            listener.onError()
                            return
                        }
                        ad.ad.setListener(MagicAdUtil.MaxInstAdListener(ad, listener))
                        ad.ad.showAd(act)
                    } else {
                        // Any model that is not a MaxAdModel is treated as a ToponAdModel.
                        ad as MagicAdUtil.ToponAdModel
                        if (ad.interstitial == null) {
                            listener.onError()
                            return
                        }
                        ad.interstitial.setAdListener(MagicAdUtil.ToponAdListener(listener, ad))
                        ad.interstitial.show(act)
                    }
                }
            }
            dialog.show()

        } else {
            val ad = MagicAdUtil.selectBestAd()
            if (ad == null) {
                listener.onError()
                return
            }
            if (ad is MagicAdUtil.MaxAdModel) {
                if (ad.ad == null) {
                    listener.onError()
                    return
                }
                ad.ad.setListener(MagicAdUtil.MaxInstAdListener(ad, listener))
                ad.ad.showAd(act)
            } else {
                ad as MagicAdUtil.ToponAdModel
                if (ad.interstitial == null) {
                    listener.onError()
                    return
                }
                ad.interstitial.setAdListener(MagicAdUtil.ToponAdListener(listener, ad))
                ad.interstitial.show(act)
            }
        }
    }
}
