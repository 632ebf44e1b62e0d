// Stand-in: AppLovin MAX (ad service, not rebuilt here). A loaded ad's details.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    String getDspName();
}
