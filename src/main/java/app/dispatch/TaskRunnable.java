/*
 * Defers a call to one of many four-argument SDK helpers by capturing four object slots and a kind
 * code until run executes. run switches on kind, casts each slot to the type that helper expects
 * and calls it. Slot order does not always match argument order, so each case follows its own
 * mapping. Kinds 0 to 26 each have a case, and any other kind runs the LevelPlayNativeAd default.
 * Only kind 21 holds inline logic: it schedules a transport event and reports the outcome to a
 * callback.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.adview.a_2;
import com.applovin.impl.d2;
import com.applovin.impl.e2;
import com.applovin.impl.f1;
import com.applovin.impl.i;
import com.applovin.impl.j;
import com.applovin.impl.k0_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.n2;
import com.applovin.impl.r1;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.t2;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.sdk.ads.Ad;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.ump.FormError;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.Se;
import com.inmobi.media.Te;
import com.inmobi.media.Y6;
import com.inmobi.media.f7;
import com.inmobi.media.h_2;
import com.inmobi.media.s8;
import com.inmobi.media.z5;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.bt;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.ts;
import com.ironsource.vs;
import com.kochava.core.job.internal.JobParameters;
import com.kochava.core.job.job.internal.Job;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobState;
import com.smartdigimkt.bridge.BridgeListener;
import com.smartdigimkt.web.WebBridge;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import kotlin.Lazy;

import org.json.JSONObject;

// Runs one of several deferred callbacks with up to four captured values, chosen by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run; unmatched values, negatives included, go to the default case.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; a slot of the wrong type fails with
     * ClassCastException only when run is called.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind is passed last; the four slots are stored as given and read only by run.
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind){
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the job, its result API, its state and its parameters to Job.e in
                // slot order.
                Job.e((Job) this.first, (JobResultApi) this.second, (JobState) this.third, (JobParameters) this.fourth);
                return;
            case 1:
                e2.b((e2) this.first, (String) this.second, (d2) this.third, (JSONObject) this.fourth);
                return;
            case 2:
                // Kinds 2 and 3 differ only in what the second slot holds: an a_2 for kind 2, an
                // AppLovinNativeAdImpl for kind 3.
                f1.c((f1) this.first, (a_2) this.second, (Activity) this.third, (Uri) this.fourth);
                return;
            case 3:
                f1.d((f1) this.first, (AppLovinNativeAdImpl) this.second, (Activity) this.third, (Uri) this.fourth);
                return;
            case 4:
                j.a((j) this.first, (j.b_2) this.second, (String) this.third, (String) this.fourth);
                return;
            case 5:
                MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) this.first, (Activity) this.second, (Context) this.third, (i) this.fourth);
                return;
            case 6:
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) this.first, (String) this.second, (String) this.third, (Activity) this.fourth);
                return;
            case 7:
                // Slot order differs here: the ViewGroup in the second slot is passed last, after
                // the Activity and the observer.
                n2.c((n2) this.first, (Activity) this.third, (AppLovinFullscreenAdViewObserver) this.fourth, (ViewGroup) this.second);
                return;
            case 8:
                // Slots are passed as third, fourth, first, second, so the FormError travels in
                // the second slot.
                com.applovin.impl.privacy.cmp.a_2.d((k0_2) this.third, (com.applovin.impl.privacy.cmp.a_2.a_3) this.fourth, (com.applovin.impl.privacy.cmp.a_2) this.first, (FormError) this.second);
                return;
            case 9:
                // Kind 9 carries a Throwable in the fourth slot alongside two strings.
                r1.e((r1) this.first, (String) this.second, (String) this.third, (Throwable) this.fourth);
                return;
            case 10:
                // Kind 10 takes two Map slots, and the helper tells them apart only by position.
                EventServiceImpl.b((EventServiceImpl) this.first, (String) this.second, (Map) this.third, (Map) this.fourth);
                return;
            case 11:
                com.applovin.impl.sdk.c_2.b((com.applovin.impl.sdk.c_2) this.first, (File) this.second, (com.applovin.impl.sdk.c_2.c_3) this.third, (com.applovin.impl.sdk.c_2.a_2) this.fourth);
                return;
            case 12:
                // The first slot holds a String here rather than an owner object.
                ImageViewUtils.d((String) this.first, (k_2) this.second, (ImageView) this.third, (Uri) this.fourth);
                return;
            case 13:
                t2.C((AppLovinAdViewEventListener) this.first, (AppLovinAd) this.second, (AppLovinAdView) this.third, (AppLovinAdViewDisplayErrorCode) this.fourth);
                return;
            case 14:
                // Both the second and the fourth slot are typed Context; they may hold different
                // objects.
                bt.h((ts) this.first, (Context) this.second, (vs) this.third, (Context) this.fourth);
                return;
            case 15:
                // Kind 15 passes a kotlin Lazy in the fourth slot without evaluating it here.
                VungleInitializer.a((VungleInitializer) this.first, (Context) this.second, (String) this.third, (Lazy) this.fourth);
                return;
            case 16:
                // Kinds 16 and 17 call different helpers of the same listener class with the slots
                // arranged differently: the File value leads for 16, the DownloadRequest for 17.
                BaseAdLoader$assetDownloadListener$1.a((File) this.first, (BaseAdLoader$assetDownloadListener$1) this.second, (DownloadRequest) this.third, (BaseAdLoader) this.fourth);
                return;
            case 17:
                BaseAdLoader$assetDownloadListener$1.c((DownloadRequest) this.first, (BaseAdLoader) this.second, (BaseAdLoader$assetDownloadListener$1) this.third, (AssetDownloadListener.DownloadError) this.fourth);
                return;
            case 18:
                // Kinds 18 and 19 deliver the same pair of strings, one to a BridgeListener and
                // one to a WebView.
                WebBridge.deliverToListener((WebBridge) this.first, (BridgeListener) this.second, (String) this.third, (String) this.fourth);
                return;
            case 19:
                WebBridge.deliverToWebView((WebBridge) this.first, (WebView) this.second, (String) this.third, (String) this.fourth);
                return;
            case 20:
                com.chartboost.sdk.impl.d.a((Ad) this.first, (com.chartboost.sdk.impl.d) this.second, (String) this.third, (String) this.fourth);
                return;
            case 21:
                // Kind 21 looks up a backend by the context's b() in the scheduler's map c. Each
                // path ends in callback.b: with an IllegalArgumentException when no backend is
                // registered, with null after the hand-off, or with the caught exception.
                Logger schedulerLogger = DefaultScheduler.f;
                DefaultScheduler scheduler = (DefaultScheduler) this.first;
                // A null scheduler slot throws NullPointerException here, outside the try below,
                // so the callback is not told.
                scheduler.getClass();
                Logger logger = DefaultScheduler.f;
                TransportContext context = (TransportContext) this.second;
                TransportScheduleCallback callback = (TransportScheduleCallback) this.third;
                EventInternal eventInternal = (EventInternal) this.fourth;
                try {
                    TransportBackend backend = scheduler.c.get(context.b());
                    if (backend == null) {
                        // Example: a name "x" with no registered backend produces the warning and
                        // exception message "Transport backend 'x' is not registered".
                        String str = "Transport backend '" + context.b() + "' is not registered";
                        logger.warning(str);
                        callback.b(new IllegalArgumentException(str));
                        return;
                    } else {
                        // The event returned by backend.a, not the captured one, is what gets
                        // passed on.
                        EventInternal eventInternalA = backend.a(eventInternal);
                        // It is handed to scheduler.e inside a new CallbackDispatcher of kind 12,
                        // and callback.b(null) follows as soon as e.a returns.
                        scheduler.e.a(new CallbackDispatcher(scheduler, context, eventInternalA, 12));
                        callback.b(null);
                        return;
                    }
                } catch (Exception e) {
                    // Exceptions from the lookup, backend.a, the hand-off or callback.b(null) land
                    // here; the message is logged and the exception goes to the callback, so run
                    // does not throw.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.b(e);
                    return;
                }
            case 22:
                // Kinds 22 to 26 pass the slots in order; in kind 24 the first slot is a String
                // and in kind 25 a Context.
                Se.b((h_2) this.first, (AdConfig) this.second, (Te) this.third, (z5) this.fourth);
                return;
            case 23:
                f7.a((f7) this.first, (Context) this.second, (String) this.third, (Y6) this.fourth);
                return;
            case 24:
                s8.a((String) this.first, (s8) this.second, (JSONObject) this.third, (String) this.fourth);
                return;
            case 25:
                InMobiSdk.a((Context) this.first, (SdkInitializationListener) this.second, (String) this.third, (JSONObject) this.fourth);
                return;
            case 26:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) this.first, (JSONObject) this.second, (NativeAdSmashListener) this.third, (String) this.fourth);
                return;
            // Any kind not listed above, 27 or higher or negative, passes the native ad, its
            // adapter data, view binder and AdInfo to LevelPlayNativeAd.b.
            default:
                LevelPlayNativeAd.b((LevelPlayNativeAd) this.first, (AdapterNativeAdData) this.second, (AdapterNativeAdViewBinder) this.third, (AdInfo) this.fourth);
                return;
        }
    }
}
