/*
 * Gives four static entry points for interstitial events: loaded, shown, show failed and clicked.
 * All bodies are empty, so a call returns immediately without touching the listener, error or ad
 * info, and a null listener causes no error.
 */
package melvelix.interstitial

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

/**
 * No-op handlers for MelveLix interstitial ad callbacks.
 */
object MelveLixInterstitialEvents {
    @JvmStatic
    fun notifyAdLoaded(
        listener: LevelPlayInterstitialAdListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }

    @JvmStatic
    fun notifyAdShown(
        listener: LevelPlayInterstitialAdListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }

    @JvmStatic
    fun notifyAdShowFailed(
        listener: LevelPlayInterstitialAdListener?,
        error: LevelPlayAdError,
        adInfo: LevelPlayAdInfo
    ) {
    }

    @JvmStatic
    fun notifyAdClicked(
        listener: LevelPlayInterstitialAdListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }
}
