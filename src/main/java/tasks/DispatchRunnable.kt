/*
 * Runs one of many deferred actions on a stored target, chosen by an integer kind, so one Runnable
 * class can be posted for unrelated objects. The primary constructor stores target and kind. run
 * casts target to the type that its kind expects and calls into it, so a mismatched pair fails
 * with ClassCastException. The secondary constructors fix the kind for their argument type (6 for
 * an encoder, 0 for a device-id job) and keep only that argument. Kind 23 posts a second instance
 * with kind 24 for the same view, which chains focus and then the soft keyboard.
 */
package tasks

import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.camera.core.imagecapture.TakePictureManager
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.utils.Threads
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.core.content.ContextCompat
import androidx.lifecycle.ComputableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.analytics.f
import callbacks.MultiCallbackAdapter
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.b_2
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.chartboost.heliumsdk.controllers.banners.AdRefresher
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.common.util.concurrent.ListenableFuture
import com.kochava.core.log.internal.ClassLoggerApi
import com.kochava.tracker.deviceid.internal.JobRetrieveDeviceId
import com.kochava.tracker.profile.internal.ProfileSession
import com.kochava.tracker.session.internal.SessionManager
import com.mbridge.msdk.config.component.common.network.connect.socket.c_2
import com.mbridge.msdk.config.component.style.StyleCpt
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView

class DispatchRunnable(val target: Any, val kind: Int): Runnable {

    constructor(encoder: EncoderImpl, errorCode: Int, message: String?, cause: Throwable?): this(encoder, 6)
    constructor(job: JobRetrieveDeviceId, deviceId: String?) : this(job, 0)

    override fun run() {
        when (kind) {
            0 -> {
                val logger: ClassLoggerApi? = JobRetrieveDeviceId.r
                val job = target as JobRetrieveDeviceId
                throw NullPointerException()
            }
            // Holds the session's monitor so that the read from a() and the write back through g()
            // happen without another thread that locks the same object running in between. A null
            // from a() leaves the session as it was.
            1 -> {
                val tracker = target as SessionManager
                val session: ProfileSession = tracker.a.u()
                synchronized(session) {
                    val myTrack1 = tracker.a.u().a()
                    if (myTrack1 != null) {
                        myTrack1.c(tracker.b.b, tracker.d)
                        tracker.a.u().g(myTrack1)
                    }
                }
            }
            2 -> {
                val data = target as MaxAdView
                data.destroy()
            }
            3 -> {
                val photoRequest = target as TakePictureManager
                Threads.a()
                Log.d("TakePictureManager", "Issue the next TakePictureRequest.")
                // The in-flight request is always absent here, so this dereference throws
                val inFlightRequest: Any? = null
                inFlightRequest!!.javaClass
                Log.d("TakePictureManager", "There is already a request in-flight.")
            }
            4 -> {
                val registry = target as CameraStateRegistry.OnOpenAvailableListener
                registry.a()
            }
            // cancel(true) also asks for interruption of a task that is already running, and has
            // no effect on a future that has already completed.
            5 -> {
                val data = target as ListenableFuture<*>
                data.cancel(true)
            }
            6 -> {
                val state = EncoderImpl.b
                val enc = target as EncoderImpl
                throw NullPointerException()
            }
            7 -> {
                val enc = target as ComputableLiveData<Any>
                var computed = false
                do {
                    computed = false
                    // d works as a try-lock: only the thread that flips it from false to true
                    // computes. A thread that loses the race skips straight to the loop condition.
                    if (enc.d.compareAndSet(false, true)) {
                        var value: Any? = null
                        try {
                            computed = false
                            // Each pass clears c before calling a(), so an invalidation that
                            // arrives during a() makes this loop call a() again. Only the value
                            // from the last call is kept.
                            while (enc.c.compareAndSet(true, false)) {
                                computed = true
                                value = enc.a()
                            }

                            // Publishes only when a() ran at least once, so a pass that found c
                            // already false sends nothing.
                            if (computed) {
                                enc.b.j(value)
                            }
                        } finally {
                            // This sits in finally so that an exception from a() or from
                            // publishing still frees d; otherwise no thread could compute again.
                            enc.d.set(false)
                        }
                    }
                    // check invalid after releasing the flag to try to acquire the lock in another thread
                } while (computed && enc.c.get())
            }
            8 -> {
                val companion = ProcessLifecycleOwner.Companion
                val process = target as ProcessLifecycleOwner
                // ON_PAUSE is checked before ON_STOP because ON_STOP needs Z. With Y=0, X=0 and Z
                // false, the first block sets Z and the second block then sends ON_STOP in the
                // same run. With Y=1, X=0 and Z false, nothing is sent.
                if (process.Y == 0) {
                    process.Z = true
                    process.g0.f(Lifecycle.Event.ON_PAUSE)
                }
                if (process.X == 0 && process.Z) {
                    process.g0.f(Lifecycle.Event.ON_STOP)
                    process.e0 = true
                }
            }
            9 -> {
                val analyticsCollector = target as DefaultAnalyticsCollector
                // The same eventTime from m() goes both to x and to the event object built from
                // it, so both carry one time.
                val eventTime = analyticsCollector.m()
                analyticsCollector.x(eventTime, 1028, f(eventTime))
                analyticsCollector.g0.d()
            }
            // Kinds 10 to 19 and 25 to 28, plus else, each make one static call that takes the
            // target. Except for kind 11 (MessagingServiceImpl), that method belongs to the
            // target's own class.
            10 -> {
                val layout = target as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.b(layout)
            }
            11 -> {
                val app = target as CommunicatorMessageImpl
                MessagingServiceImpl.d(app)
            }
            12 -> {
                val layout = target as MaxFullscreenAdImpl
                MaxFullscreenAdImpl.m(layout)
            }
            13 -> {
                val layout = target as MaxFullscreenAdImpl.b_2
                MaxFullscreenAdImpl.b_2.d(layout)
            }
            14 -> {
                val layout = target as b_2
                b_2.a(layout)
            }
            15 -> {
                val layout = target as com.applovin.impl.sdk.f
                com.applovin.impl.sdk.f.a(layout)
            }
            16 -> {
                val send = target as com.applovin.impl.sdk.network.b_2
                com.applovin.impl.sdk.network.b_2.d(send)
            }
            17 -> {
                val getter = target as MaxNativeAdView
                MaxNativeAdView.c(getter)
            }
            18 -> {
                val mediation = target as MaxAdPlacer
                MaxAdPlacer.c(mediation)
            }
            19 -> {
                val auction = target as AdRefresher
                AdRefresher.a(auction)
            }
            20 -> {
                val initializer = target as WorkInitializer
                // Nothing is called on initializer directly: it is wrapped in a
                // MultiCallbackAdapter with selector 13 and handed to a on initializer.d.
                val section = MultiCallbackAdapter(initializer, 13)
                initializer.d.a(section)
            }
            21 -> {
                // Takes the same steps as kind 9 for a collector from another package, with the
                // event object made by a different function from the same eventTime.
                val adsActivity = target as com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
                val eventTime = adsActivity.m()
                adsActivity.x(eventTime, 1028, com.bytedance.sdk.openadsdk.api.init.a_2(eventTime))
                adsActivity.g0.d()
            }
            22 -> {
                val layout = target as CarouselLayoutManager
                layout.t()
            }
            23 -> {
                val layer = target as EditText
                // requestFocus runs now, while the keyboard request is posted as kind 24 to the
                // view's message queue, so it runs only after the current message finishes.
                layer?.requestFocus()
                layer.post(DispatchRunnable(layer!!, 24))
            }
            24 -> {
                // Needs only a View, so kind 24 also works for targets other than the EditText
                // from kind 23. If no InputMethodManager is returned, !! throws
                // NullPointerException. SHOW_IMPLICIT marks the request as not made explicitly by
                // the user.
                val layout = target as View
                ContextCompat
                    .getSystemService(
                        layout.context,
                        InputMethodManager::class.java
                    )!!
                    .showSoftInput(
                        layout,
                        InputMethodManager.SHOW_IMPLICIT
                    )
            }
            25 -> {
                val layout = target as c_2
                c_2.a(layout)
            }
            26 -> {
                val data = target as com.mbridge.msdk.config.component.info.provider.subprovider.a_2
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a(data)
            }
            27 -> {
                val layout = target as com.mbridge.msdk.config.component.status.b_2
                com.mbridge.msdk.config.component.status.b_2.a(layout)
            }
            28 -> {
                val layout = target as StyleCpt
                StyleCpt.g(layout)
            }
            else -> {
                // Any kind outside 0 to 28, negatives included, lands here, so its target must be
                // a MoreOfferContainerView or the cast throws.
                val layout = target as MoreOfferContainerView
                MoreOfferContainerView.b(layout)
            }
        }
    }
}
