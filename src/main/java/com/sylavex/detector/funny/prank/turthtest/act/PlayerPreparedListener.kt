package com.sylavex.detector.funny.prank.turthtest.act

import android.media.MediaPlayer

/**
 * An OnPreparedListener for the MediaPlayer object in the PlayAct.
 *
 * @param activity the PlayAct instance
 */
class PlayerPreparedListener(private val activity: PlayAct) : MediaPlayer.OnPreparedListener {
    /**
     * Called when the provided MediaPlayer is ready for playback.
     *
     * @param player the MediaPlayer instance representing the media ready for playback.
     */
    override fun onPrepared(player: MediaPlayer) {
        // PlayClickListener reads this player to decide between stop and start.
        activity.mediaPlayer = player
    }
}
