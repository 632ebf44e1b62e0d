/*
 * Checked-change listener that copies the switch state into PlayAct.looping and, when unchecked,
 * calls stopPlayback only if a mediaPlayer is present.
 */
package com.sylavex.detector.funny.prank.turthtest.act;

public final class PlayCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final PlayAct activity;
    @Override public final void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
        PlayAct act = activity; act.looping = isChecked;
        if (!isChecked) { if (act.mediaPlayer != null) act.stopPlayback(); }
    }
    public PlayCheckedListener(PlayAct activity) { this.activity = activity; }
}
