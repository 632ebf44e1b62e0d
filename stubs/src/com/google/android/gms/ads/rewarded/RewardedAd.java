// Stand-in: Google Mobile Ads (ad service, not rebuilt here). The in-house ad library only names these types.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
