// Stand-in: AppLovin MAX (ad service, not rebuilt here). Why a load or a show failed.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
