/*
 * Shows a camera preview with a scan overlay and, while a scan is active, records the outcome
 * delivered through EventBus. When message 2 reaches MHandler during a scan, the view is reset and
 * a ScanCompleteDialog appears, whose callback shows an ad with an EyeFragmentAdListener holding
 * the captured result. The camera and the EventBus subscription follow onResume and onPause.
 * Pausing mid-scan, or resuming without camera permission, drops any pending message 2 and resets
 * the scan.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.action.CameraService
import com.sylavex.detector.funny.prank.turthtest.databinding.FragmentEyeBinding
import com.sylavex.detector.funny.prank.turthtest.dialog.ScanCompleteDialog
import com.sylavex.detector.funny.prank.turthtest.event.EventOperateResult
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.AdUtil
import com.sylavex.detector.funny.prank.turthtest.util.PermissionUtil
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.sylavex.detector.funny.prank.turthtest.R

class EyeFragment : BaseFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Inflated only once; later onCreateView calls return the same root instead of inflating
     * again.
     */
    var binding: FragmentEyeBinding? = null
    var cameraService: CameraService? = null
    var running = false
    /**
     * Gates result recording in onMessageEvent and the completion path in MHandler; resetScan
     * clears it.
     */
    var scanning = false

    /**
     * Set shortly after an ad starts before ResultAct, cleared again after it closes or fails.
     */
    @JvmField
    var adShown = false
    var scanAnimator: ValueAnimator? = null
    var pulseAnimator: ValueAnimator? = null
    /**
     * The first STREAMING report only sets this flag; the hint becomes visible on the next
     * STREAMING report.
     */
    var ready = false
    /**
     * Holds the fragment weakly, so queued messages do not keep it reachable.
     */
    val handler: MHandler = MHandler(WeakReference(this))
    var frontCamera = true
    // 0 when the operate event reported success, 1 when it did not, 2 before any result
    var scanResult = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = FragmentEyeBinding.inflate(layoutInflater)
            cameraService = CameraService(requireActivity())
            binding?.ivSwitchCamera?.setOnClickListener(EyeClickListener(this, 0))
            binding?.tvHint?.setOnClickListener(EyeClickListener(this, 1))
            binding?.previewView?.previewStreamState?.observe(viewLifecycleOwner, {
                if (it == PreviewView.StreamState.STREAMING) {
                    if (ready) {
                        binding?.tvHint!!.visibility = View.VISIBLE
                    } else {
                        ready = true
                    }
                }
            })
        }
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // viewLifecycleOwner throws IllegalStateException when the fragment has no view, which
            // the empty catch absorbs.
            binding?.previewView?.previewStreamState?.removeObservers(viewLifecycleOwner)
        } catch (e: Exception) {
        }
        scanAnimator?.cancel()
        pulseAnimator?.cancel()
    }

    class MHandler(val fragmentRef: WeakReference<EyeFragment>) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = fragmentRef.get()
            val activity = fragment?.activity
            // Messages that arrive after the fragment is collected or its activity is finishing
            // are dropped.
            if (fragment == null || activity == null || activity.isFinishing) {
                return
            }
            when (msg.what) {
                // scan finished: reset the view and show the completion dialog
                2 -> {
                    // Clears any further queued completions, so one scan produces one dialog.
                    removeMessages(2)
                    if (fragment.scanning) {
                        // Captured before resetScan sets scanResult back to 2; otherwise the
                        // listener would always receive 2.
                        val re = fragment.scanResult
                        fragment.resetScan()
                        ScanCompleteDialog(activity) {
                            // This handler is passed on so the listener can post its delayed
                            // runnable back through it.
                            AdUtil.showAd(activity, EyeFragmentAdListener(activity, fragment, re, this))
                        }.show()
                    }
                }
            }
        }

        companion object {
            const val IDLE = 0
        }
    }

    override fun onPause() {
        super.onPause()
        cameraService?.stopCamera()

        if (scanning) {
            // Cancels a pending completion so no dialog appears after the fragment has left the
            // screen.
            handler.removeMessages(2)
            resetScan()
        }
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {

        }
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        // Without permission, any running scan is aborted and the camera is stopped.
        if (PermissionUtil.hasCameraPermission(requireContext())) {
            cameraService?.startCamera(binding!!.previewView, this, frontCamera)
        } else {
            if (scanning) {
                handler.removeMessages(2)
                resetScan()
            }
            cameraService?.stopCamera()
        }
        // EventBus throws if the subscriber is already registered, so this relies on onPause
        // having unregistered first.
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread, where the views and scan fields are also touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventOperateResult) {
        if (scanning) {
            // Events outside a scan are ignored; if several arrive, the last one decides the
            // result.
            scanResult = if (event.success) 0 else 1
            AnalysisUtil.analytics(LieApp.getInstance(), "event_detector_operate", emptyMap())
            CustomLogManager.getInstance().logEvent("event_detector_operate")
        }
    }

    /**
     * Restores the idle visuals, stops both animators and returns scanResult to 2, the value
     * meaning no result.
     */
    fun resetScan() {
        scanning = false
        binding?.tvHint?.visibility = View.VISIBLE
        binding?.ivScanFrame?.visibility = View.GONE
        binding?.rlScanArea?.setBackgroundResource(R.drawable.bg_eye_scan_area)

        binding?.ivEyeLeft?.setImageResource(R.mipmap.eye_idle)
        binding?.ivEyeRight?.setImageResource(R.mipmap.eye_idle)
        binding?.ivScanLine?.visibility = View.GONE
        binding?.ivScanLine?.translationY = 0f
        scanAnimator?.cancel()
        pulseAnimator?.cancel()
        scanResult = 2
    }
}
