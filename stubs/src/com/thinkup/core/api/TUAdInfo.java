// Stand-in: TopOn (ad service, not rebuilt here). A loaded ad's price and network.
package com.thinkup.core.api;

public class TUAdInfo {
    private final double ecpm;
    private final String networkName;

    public TUAdInfo(double ecpm, String networkName) {
        this.ecpm = ecpm;
        this.networkName = networkName;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getNetworkName() {
        return networkName;
    }
}
