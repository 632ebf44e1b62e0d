/*
 * Ad callback that opens ResultAct with the origin tag and the captured scan result once the ad
 * closes or fails. About 333 ms later it posts an EyeFlagRunnable to the fragment's handler, with
 * 2 after an error and 3 after a close.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.sylavex.detector.funny.prank.turthtest.act.ResultAct
import com.sylavex.detector.funny.prank.turthtest.util.MagicAdUtil

class EyeFragmentAdListener(private val activity: FragmentActivity, private val fragment: EyeFragment, private val result: Int, private val handler: EyeFragment.MHandler) : MagicAdUtil.MAdActionListener {
    /**
     * Showing the ad needs no action here.
     */
    override fun show() {
    }

    override fun onError() {
        activity.run {
            startActivity(Intent(this, ResultAct::class.java).apply {
                putExtra("extra_from", "EyeFragment")
                putExtra("extra_result", result)
            })
        }
        handler.postDelayed(EyeFlagRunnable(fragment, 2), 333)
    }

    override fun close() {
        activity.run {
            startActivity(Intent(this, ResultAct::class.java).apply {
                putExtra("extra_from", "EyeFragment")
                putExtra("extra_result", result)
            })
        }
        handler.postDelayed(EyeFlagRunnable(fragment, 3), 333)
    }
}
