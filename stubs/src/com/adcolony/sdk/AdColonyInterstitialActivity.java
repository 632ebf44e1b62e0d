// Stand-in: AdColony's full-screen ad activity (ad service, not rebuilt here). The in-house ad library names it.
package com.adcolony.sdk;

public class AdColonyInterstitialActivity extends android.app.Activity {
}
