/*
 * Runs one deferred step on a ResultAct chosen by type: 0 marks adDone, 1 sets the progress view
 * state to 2, 2 sets it to 0, and any other value sets it to 1.
 */
package com.sylavex.detector.funny.prank.turthtest.act

class ResultProgressRunnable(private val activity: ResultAct, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                val binding = activity.binding
                binding.progressView.setState(2)
            }

            0 -> activity.adDone = true
            2 -> {
                val binding1 = activity.binding
                binding1.progressView.setState(0)
            }
            else -> {
                val binding2 = activity.binding
                binding2.progressView.setState(1)
            }
        }
    }
}
