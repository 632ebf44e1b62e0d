/*
 * A zero-length CountDownTimer for interstitial covering. onTick is empty, and onFinish sends an
 * AdFlow.instance.doDataReport call with null platform, type and state.
 */
package com.zenredex.apex.ok.google.adlibrary.utils

import android.os.CountDownTimer

import com.zenredex.apex.ok.google.adlibrary.bean.constants.AdFlow

/**
 * @desc 插屏广告遮盖页面计时器
 */
class InterstitialCoverTimer protected constructor() : CountDownTimer(0,0){
    override fun onTick(millisUntilFinished: Long) {
    }

    /**
     * With zero duration, start() invokes this method at once on the calling thread and schedules
     * no ticks.
     */
    override fun onFinish() {
        AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
        try {

        } catch (e: Exception) {
            AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
        }
    }


}
