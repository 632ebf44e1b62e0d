/*
 * Handles the end of an ad shown before the result screen: close and onError both open ResultAct
 * with the fragment's class name and the stored result, then post a FingerFlagRunnable to the
 * fragment's handler after 333 ms, passing 3 on close and 2 on error, while show does nothing.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.sylavex.detector.funny.prank.turthtest.act.ResultAct
import com.sylavex.detector.funny.prank.turthtest.util.MagicAdUtil

class FingerAdActionListener(
    private val activity: FragmentActivity,
    private val fragment: FingerFragment,
    private val result: Int,
    private val handler: FingerFragment.MHandler
) : MagicAdUtil.MAdActionListener {
    override fun close() {
        val intent = Intent(activity, ResultAct::class.java)
        intent.putExtra("extra_from", fragment.javaClass.simpleName)
        intent.putExtra("extra_result", result)
        activity.startActivity(intent)
        // The 333 ms delay starts from this call, after startActivity has already been requested.
        handler.postDelayed(FingerFlagRunnable(fragment, 3), 333)
    }

    override fun onError() {
        val intent = Intent(activity, ResultAct::class.java)
        intent.putExtra("extra_from", fragment.javaClass.simpleName)
        intent.putExtra("extra_result", result)
        activity.startActivity(intent)
        handler.postDelayed(FingerFlagRunnable(fragment, 2), 333)
    }

    override fun show() {
    }
}
