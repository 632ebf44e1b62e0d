// Stand-in: TopOn (ad service, not rebuilt here). Why a load or a show failed.
package com.thinkup.core.api;

public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
