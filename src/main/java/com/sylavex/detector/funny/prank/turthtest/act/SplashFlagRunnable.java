/*
 * Runnable that sets SplashAct.adShown to true when run; the three mode branches are identical, so
 * the mode argument does not change the outcome.
 */
package com.sylavex.detector.funny.prank.turthtest.act;

public final class SplashFlagRunnable implements java.lang.Runnable {
    public final int mode;
    @Override public final void run() {
        switch (mode) { case 0: activity.adShown = true; return;
        case 1:
                            activity.adShown = true; return;
        default:
                            activity.adShown = true; return;
        }
    }
    public SplashFlagRunnable(SplashAct activity, int mode) { this.mode = mode; this.activity = activity; }
    public final SplashAct activity;
    }
