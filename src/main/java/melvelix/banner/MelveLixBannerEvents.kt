/*
 * Gives six static entry points that match banner view listener events, each taking a nullable
 * listener and the ad info, with the load failure also taking an error. Every body is empty, so
 * each call returns at once without calling the listener or reading its arguments, and a null
 * listener causes no error.
 */
package melvelix.banner

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

/**
 * No-op handlers for MelveLix banner ad view callbacks.
 */
object MelveLixBannerEvents {
    @JvmStatic
    fun notifyAdLoaded(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun notifyAdDisplayed(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun notifyAdLoadFailed(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo,
        error: LevelPlayAdError
    ) {
    }

    @JvmStatic
    fun notifyAdClicked(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun notifyAdLeftApplication(
        listener: LevelPlayBannerAdViewListener?,
        adInfo: LevelPlayAdInfo
    ) {
    }

    @JvmStatic
    fun notifyAdExpanded(listener: LevelPlayBannerAdViewListener?, adInfo: LevelPlayAdInfo) {
    }
}
