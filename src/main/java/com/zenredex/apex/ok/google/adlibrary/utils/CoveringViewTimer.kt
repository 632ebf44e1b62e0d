/*
 * A CountDownTimer with zero duration and zero interval. onFinish reports through
 * AdFlow.instance.doDataReport with null arguments, and onTick does nothing.
 */
package com.zenredex.apex.ok.google.adlibrary.utils

import android.os.CountDownTimer

import com.zenredex.apex.ok.google.adlibrary.bean.constants.AdFlow

/**
 * @desc 展示广告时遮盖页面计时器
 */
class CoveringViewTimer protected constructor() : CountDownTimer(0,0){
    /**
     * Because the duration is zero, start() calls onFinish at once without scheduling any ticks.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
        try {

        } catch (e: Exception) {
            AdFlow.instance.doDataReport(adPlatform = null, adType = null, adState = null)
        }
    }


}
