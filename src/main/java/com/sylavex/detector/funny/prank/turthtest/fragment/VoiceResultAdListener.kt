/*
 * Listens for the end of the ad shown before the result screen. Whether the ad closes or fails, it
 * opens ResultAct with the source fragment's simple class name and the result code as extras. It
 * then posts a VoiceFlagRunnable after 333ms, with code 2 on close and 3 on error, and does
 * nothing when the ad shows.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.sylavex.detector.funny.prank.turthtest.act.ResultAct
import com.sylavex.detector.funny.prank.turthtest.util.MagicAdUtil

class VoiceResultAdListener(private val activity: FragmentActivity,
    private val fragment: VoiceFragment, private val result: Int,
    private val handler: VoiceFragment.MHandler) : MagicAdUtil.MAdActionListener {

    override fun show() {}

    override fun close() {
        val intent = Intent(activity, ResultAct::class.java)
        intent.putExtra("extra_from", VoiceFragment::class.java.simpleName)
        intent.putExtra("extra_result", result)
        activity.startActivity(intent)
        // A posted Runnable runs on the handler's looper directly rather than through
        // MHandler.handleMessage, so the weak-reference checks there do not apply to it.
        handler.postDelayed(VoiceFlagRunnable(fragment, 2), 333L)
    }

    override fun onError() {
        val intent = Intent(activity, ResultAct::class.java)
        intent.putExtra("extra_from", VoiceFragment::class.java.simpleName)
        intent.putExtra("extra_result", result)
        activity.startActivity(intent)
        handler.postDelayed(VoiceFlagRunnable(fragment, 3), 333L)
    }

}
