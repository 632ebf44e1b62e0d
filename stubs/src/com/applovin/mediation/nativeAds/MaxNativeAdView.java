// Stand-in: AppLovin MAX (ad service, not rebuilt here). The in-house ad library only names these types.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
