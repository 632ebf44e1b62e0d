/*
 * Lets a posted task change the eye fragment's adShown flag later. ResultLaunchTask schedules it
 * with a 333 ms delay, both before showing an ad and after opening the result screen.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment;

/** Sets (mode 0) or clears (any other mode) the eye fragment's ad-shown flag. */
public final class EyeFlagRunnable implements Runnable {
    /**
     * Fixed at construction: ResultLaunchTask passes 0 before showing an ad and 1 after launching
     * ResultAct.
     */
    public final int mode;
    public final EyeFragment fragment;

    public EyeFlagRunnable(EyeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EyeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    fragment.adShown = true;
                    return;
                }
            case 1:
                {
                    fragment.adShown = false;
                    return;
                }
            case 2:
                fragment.adShown = false;
                return;
            default:
                fragment.adShown = false;
                return;
        }
    }
}
