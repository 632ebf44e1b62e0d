// Stand-in: AppLovin MAX (ad service, not rebuilt here). The in-house ad library only names these types.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
