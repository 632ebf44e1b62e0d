package app.jobs

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.t2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.metadata.EventMetadata
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.inmobi.media.a9
import com.inmobi.media.c9
import com.inmobi.media.l9
import com.ironsource.sdk.controller.v_2
import com.vungle.ads.internal.network.TpatRequest
import com.vungle.ads.internal.network.TpatSender

/**
 * Runs one of several deferred actions chosen by kind. The three slots are cast to the types that
 * branch expects, so a mismatched kind and argument set fails with ClassCastException when run,
 * not when built.
 */
class SwitchingRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val kind: Int
) : Runnable {
    /**
     * These constructors only reorder parameters and all store the same four values, so argument
     * order at the call site does not change behavior.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, kind: Int) : this(
        first, second, third, flag, kind)
    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, kind: Int) : this(
        first, second, third, flag, kind)

    override fun run() {
        // Kinds outside 0 to 10, negative ones included, fall through to the last branch.
        when (kind) {
            0 -> {
                val future = first as ListenableFuture<*>
                val owner = second as LifecycleOwner
                val pre = Preview.Builder().build()
                val prov = third as PreviewView
                pre.setSurfaceProvider(prov.surfaceProvider)
                // flag true selects the front camera; false keeps the back camera.
                var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                if (flag) {
                    cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                }
                // Any exception from get or binding is dropped. If it happens after unbindAll, the
                // camera is left with nothing bound.
                try {
                    // get blocks the running thread until the camera provider future completes.
                    val cam = future.get()
                    val pro = cam as ProcessCameraProvider
                    val u = arrayOf<UseCase>(pre)
                    // Existing bindings are cleared first, so this preview is the only use case
                    // bound to the camera.
                    pro.unbindAll()
                    pro.bindToLifecycle(owner, cameraSelector, *u)
                } catch (e: Exception) {
                }
            }

            1 -> EventServiceImpl.a(
                this.first as EventServiceImpl,
                this.second as String,
                this.third as Map<*, *>,
                this.flag
            )

            2 -> t2.M(
                this.flag,
                this.first as MaxAdListener,
                this.second as String,
                this.third as MaxError
            )

            3 -> t2.g(
                this.flag,
                this.first as MaxNativeAdListener,
                this.second as MaxNativeAdView,
                this.third as MaxAd
            )

            4 -> t2.o(
                this.flag,
                this.first as MaxAdListener,
                this.second as MaxAd,
                this.third as MaxError
            )

            5 -> t2.f(
                this.flag,
                this.first as MaxNativeAdListener,
                this.second as String,
                this.third as MaxError
            )

            6 -> t2.L(
                this.flag,
                this.first as MaxAdExpirationListener,
                this.second as MaxAd,
                this.third as MaxAd
            )

            7 -> t2.e(
                this.flag,
                this.first as MaxRewardedAdListener,
                this.second as MaxAd,
                this.third as MaxReward
            )

            8 -> {
                val coordinator = this.first as SessionReportingCoordinator
                // The log line is written before the event is persisted.
                Logger.a.b("disk worker: log non-fatal event to persistence", null)
                coordinator.b.d(
                    this.second as CrashlyticsReport.Session.Event,
                    (this.third as EventMetadata).a,
                    this.flag
                )
            }

            9 -> v_2.r_2.c(
                this.first as v_2.r_2,
                this.flag,
                this.second as String,
                this.third as String
            )

            10 -> TpatSender.a(
                this.first as TpatSender,
                this.second as TpatRequest,
                this.third as String,
                this.flag
            )

            else -> a9.a(
                this.first as c9,
                this.flag,
                this.second as a9,
                this.third as l9
            )
        }
    }
}
