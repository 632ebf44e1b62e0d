// Stand-in: TopOn (ad service, not rebuilt here). The state of a placement.
package com.thinkup.core.api;

public class TUAdStatusInfo {
    private final TUAdInfo topAdInfo;

    public TUAdStatusInfo(TUAdInfo topAdInfo) {
        this.topAdInfo = topAdInfo;
    }

    public TUAdInfo getTUTopAdInfo() {
        return topAdInfo;
    }
}
