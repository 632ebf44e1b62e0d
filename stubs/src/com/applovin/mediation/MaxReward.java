// Stand-in: AppLovin MAX (ad service, not rebuilt here). The in-house ad library only names these types.
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}
