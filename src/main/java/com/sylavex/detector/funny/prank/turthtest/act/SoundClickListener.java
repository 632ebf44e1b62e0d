/*
 * Click listener for SoundAct: mode 0 calls onBackPressed and any other mode calls loadSounds, so
 * the action is fixed when the listener is constructed.
 */
package com.sylavex.detector.funny.prank.turthtest.act;

public final class SoundClickListener implements android.view.View.OnClickListener {
    public final int mode;
        @Override public final void onClick(android.view.View view) { switch (mode) { case 0: activity.onBackPressed(); return; default:
                            activity.loadSounds(); return;
    }
        }
    public final SoundAct activity; public SoundClickListener(SoundAct activity, int mode) { this.mode = mode; this.activity = activity; }
}
