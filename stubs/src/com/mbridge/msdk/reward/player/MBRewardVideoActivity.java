// Stand-in: Mintegral's full-screen ad activity (ad service, not rebuilt here). The in-house ad library names it.
package com.mbridge.msdk.reward.player;

public class MBRewardVideoActivity extends android.app.Activity {
}
