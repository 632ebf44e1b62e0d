package com.sylavex.detector.funny.prank.turthtest.act

/**
 * This class is a Runnable that is used to update the UI during the play of a sound.
 *
 * @param activity the PlayAct associated with this runnable.
 * @param type the type of runnable to be executed.
 */
class PlayTickRunnable(private val activity: PlayAct, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // Type 0 sets the touch flag; any other type resets the time label to "0s".
            0 -> activity.touchPending.set(true)
            else -> {
                activity.binding.totalTime.text = "0s"
            }
        }
    }
}
