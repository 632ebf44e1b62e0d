// Stand-in: AppLovin MAX (ad service, not rebuilt here). The in-house ad library only names these types.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
