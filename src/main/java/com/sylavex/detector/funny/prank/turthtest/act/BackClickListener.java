/*
 * Click listener for HelpAct that calls the activity's onBackPressed on every click; both switch
 * branches make the same call, so mode does not change the result.
 */
package com.sylavex.detector.funny.prank.turthtest.act;

public final class BackClickListener implements android.view.View.OnClickListener {
    public final int mode; public final HelpAct activity;
    @Override public final void onClick(android.view.View view) {
        switch (mode) { case 0:
                                    activity.onBackPressed(); return; default:
                                    activity.onBackPressed(); return;
        }
    }
    public BackClickListener(HelpAct activity, int mode) { this.mode = mode; this.activity = activity; }
}
