// Stand-in: Pangle's full-screen ad activity (ad service, not rebuilt here). The in-house ad library names it.
package com.bytedance.sdk.openadsdk.activity;

public class TTFullScreenVideoActivity extends android.app.Activity {
}
