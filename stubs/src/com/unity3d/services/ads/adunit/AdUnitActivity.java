// Stand-in: Unity Ads's full-screen ad activity (ad service, not rebuilt here). The in-house ad library names it.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity extends android.app.Activity {
}
