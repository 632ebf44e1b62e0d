package com.sylavex.detector.funny.prank.turthtest.act

import android.view.View
import com.sylavex.detector.funny.prank.turthtest.network.download.DownloadUtil

/**
 * This class is a click listener for the play activity. It contains two functions, one for the
 * back button and one for the play button.
 *
 * @param activity the PlayAct instance this listener is attached to
 * @param type the type of action this listener is for
 */
class PlayClickListener(private val activity: PlayAct, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // Type 0 is back; any other type toggles playback.
            0 -> PlayAct.callSuperOnBackPressed(activity)
            else -> {
                // currentPosition must be a valid index into soundList, and the sound's URL must
                // not be null.
                val sound = activity.soundList[activity.currentPosition]
                // A sound not yet downloaded is fetched first; play and stop only toggle once it
                // is on disk.
                if (DownloadUtil.isDownloaded(sound.sourceUrl!!)) {
                    if (activity.mediaPlayer != null && activity.mediaPlayer!!.isPlaying) {
                        activity.stopPlayback()
                    } else {
                        activity.startPlayback()
                    }
                } else {
                    activity.startDownload()
                }
            }
        }
    }
}
