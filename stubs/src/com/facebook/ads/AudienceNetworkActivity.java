// Stand-in: Meta Audience Network's full-screen ad activity (ad service, not rebuilt here). The in-house ad library names it.
package com.facebook.ads;

public class AudienceNetworkActivity extends android.app.Activity {
}
