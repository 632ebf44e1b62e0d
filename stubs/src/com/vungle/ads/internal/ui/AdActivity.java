// Stand-in: Vungle's full-screen ad activity (ad service, not rebuilt here). The in-house ad library names it.
package com.vungle.ads.internal.ui;

public class AdActivity extends android.app.Activity {
}
