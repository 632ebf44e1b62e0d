/*
 * MediaPlayer completion listener for PlayAct that resets timerFinished when it is set, then calls
 * startPlayback again while touchPending is true and stopPlayback otherwise.
 */
package com.sylavex.detector.funny.prank.turthtest.act;

public final class PlayCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    public final PlayAct activity;
    @Override public final void onCompletion(android.media.MediaPlayer mp) {
        PlayAct act = activity;
        if (act.timerFinished.get()) { act.timerFinished.set(false); }
        if (act.touchPending.get()) { act.startPlayback(); } else { act.stopPlayback(); }
    }
    public PlayCompletionListener(PlayAct activity) { this.activity = activity; }
}
