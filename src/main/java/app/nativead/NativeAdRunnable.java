/*
 * Holds a native ad and its AdInfo so that a later run() call passes both to one of two static
 * LevelPlayNativeAd methods, picked by mode.
 */
package app.nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdRunnable implements Runnable {
    // Selects which LevelPlayNativeAd callback run() dispatches to
    public final int mode;
    public final LevelPlayNativeAd ad;
    public final AdInfo adInfo;

    public NativeAdRunnable(LevelPlayNativeAd ad, AdInfo adInfo, int mode) {
        this.mode = mode;
        this.ad = ad;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Only mode 0 goes to d; every other value, negatives included, goes to f.
        switch (this.mode) {
        case 0: {
            LevelPlayNativeAd.d(this.ad, this.adInfo);
            return;
        }
        default: {
            LevelPlayNativeAd.f(this.ad, this.adInfo);
            return;
        }
        }
    }
}
