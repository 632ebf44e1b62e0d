/*
 * Runnable whose cast target depends on mode, so the activity given to the constructor must match
 * the mode chosen.
 */
package com.sylavex.detector.funny.prank.turthtest.act;

/** Sets the adShown flag on the owning activity. */
public final class FlagSetterRunnable implements java.lang.Runnable {
    public final int mode;
        @Override public final void run() {
            // Mode 0 casts to ResultSoundAct and every other mode casts to SoundAct; a mismatched
            // activity throws ClassCastException.
            switch (mode) { case 0: ((ResultSoundAct) activity).adShown = true; break;
                    default: ((SoundAct)activity).adShown = true; break;
            }
        }
    public final BaseAct activity; public FlagSetterRunnable(BaseAct activity, int mode) { this.mode = mode; this.activity = activity; }
    }
