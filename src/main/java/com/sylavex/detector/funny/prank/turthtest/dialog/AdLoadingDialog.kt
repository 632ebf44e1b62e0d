/*
 * Shows a full-window loading overlay for 1.5 seconds that back press and outside taps cannot
 * close, then closes itself. The show method starts a CountDownTimer. Its ticks call
 * Callback.onNearFinish a single time once 800 ms or less remain. Its onFinish dismisses the
 * dialog if the activity is not finishing and the dialog is still showing. The cancel and dismiss
 * methods stop the timer, so the timer's callbacks stop once the dialog is closed that way.
 */
package com.sylavex.detector.funny.prank.turthtest.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.sylavex.detector.funny.prank.turthtest.R

class AdLoadingDialog(
    //Activity
    private val activity: Activity,
) : Dialog(activity) {

    //上下文
    private val context: Context = getContext()

    //倒计时定时器
    private var countDownTimer: CountDownTimer? = null

    //广告回调
    var adCallback: Callback? = null

    interface Callback {
        fun onNearFinish()
    }

    /**
     * This is reset on every show and keeps onNearFinish to at most one call per show.
     */
    private var adLoadTriggered = false

    /**
     * 取消显示
     */
    override fun cancel() {
        super.cancel()
        countDownTimer?.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        if (countDownTimer != null) countDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // This must run before setContentView, because Android rejects window features requested
        // after content is set.
        window?.requestFeature(Window.FEATURE_NO_TITLE) //除去title
        val view = LayoutInflater.from(getContext()).inflate(R.layout.ad_loading, null)
        setContentView(view)
        // Semi-transparent black scrim, alpha 0x60, behind the content.
        window?.setBackgroundDrawable(ColorDrawable(0x60000000))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * 显示倒计时
     */
    override fun show() {
        super.show()

        // 1.5秒倒计时
        countDownTimer?.cancel()
        // The earlier timer is cancelled just above, so calling show again restarts the countdown
        // instead of running two timers.
        adLoadTriggered = false

        countDownTimer = object : CountDownTimer(1500, 500) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks come about every 500 ms, near 1500, 1000 and 500 ms left. The first value
                // at or under 800 is therefore near 500, about one second after show.
                if (millisUntilFinished <= 800 && !adLoadTriggered) {
                    adLoadTriggered = true
                    adCallback?.onNearFinish()
                }
            }

            override fun onFinish() {
                try {
                    // Exceptions from this dismiss are swallowed, so a failed close does not
                    // propagate out of the timer callback.
                    if (activity != null && !activity.isFinishing && isShowing) {
                        dismiss()
                    }
                } catch (_: Exception) {
                }
            }

        }
        countDownTimer?.start()
    }

}
