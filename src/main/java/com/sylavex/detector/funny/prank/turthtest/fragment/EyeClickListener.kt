/*
 * Handles taps on the eye-scan screen. Action code 0 flips between the front and rear camera and
 * restarts the preview, and any other code starts a scan. Starting a scan hides the hint, swaps in
 * ringed eye images, shows the scan line and frame, and runs two looping animators whose frames
 * are applied by FragmentAnimatorListener. All the state it reads and writes lives on the given
 * EyeFragment, including the scanning and running flags, the animators and the handler that later
 * receives message 2.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.R
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager

class EyeClickListener(private val fragment: EyeFragment,
    private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The flag is flipped before the restart so that startCamera receives the new
                // facing.
                fragment.frontCamera = !fragment.frontCamera
                fragment.cameraService?.stopCamera()
                fragment.cameraService?.startCamera(fragment.binding!!.previewView, fragment, fragment.frontCamera)
                // Switching camera abandons a scan in progress: its pending delayed message 2 is
                // dropped before resetScan, so it cannot fire for the new preview.
                if (fragment.scanning) {
                    fragment.handler.removeMessages(2)
                    fragment.resetScan()
                }
                AnalysisUtil.analytics(LieApp.instance, "event_camera_click", emptyMap())
            }
            else -> {
                // A scan starts only while running is true, and a toast is shown otherwise. A
                // second tap during a scan does nothing.
                if (fragment.running) {
                    if (!fragment.scanning) {
                        fragment.scanning = true
                        fragment.binding?.rlScanArea?.background = null
                        fragment.binding?.tvHint?.visibility = View.GONE
                        fragment.binding?.ivEyeLeft?.setImageResource(R.drawable.eye_ring_with_shadow)
                        fragment.binding?.ivEyeRight?.setImageResource(R.drawable.eye_ring_with_shadow)
                        fragment.binding?.ivScanLine?.visibility = View.VISIBLE
                        fragment.binding?.ivScanFrame?.visibility = View.VISIBLE
                        // Both animators are built once, on the first scan, and reused for later
                        // scans.
                        if (fragment.scanAnimator == null) {
                            // The eyes rotate from 0 to 360 degrees each second, repeating
                            // forever, applied through update target 0.
                            fragment.scanAnimator = ValueAnimator.ofFloat(0f, 360f)
                            fragment.scanAnimator!!.duration = 1000
                            fragment.scanAnimator!!.interpolator = LinearInterpolator()
                            fragment.scanAnimator!!.repeatCount = ValueAnimator.INFINITE
                            fragment.scanAnimator!!.addUpdateListener(
                                FragmentAnimatorListener(fragment, 0))
                        }
                        if (fragment.pulseAnimator == null) {
                            // Converts 40dp to pixels and rounds it: with density 2.0, 0.5 + 80
                            // gives 80.5, which is truncated to 80.
                            val px = 0.5f + 40f * fragment.requireContext().resources.displayMetrics.density
                            // The scan line's travel distance is measured only once, when the
                            // animator is first built. For example, a 600px area minus a 20px line
                            // minus the 80px margin gives 500. If the views are not yet laid out,
                            // the result is negative and is clamped to 0 below.
                            val dis = (fragment.binding?.rlScanArea?.height?.toFloat() ?: 0f) -
                                (fragment.binding?.ivScanLine?.height?.toFloat() ?: 0f) - px.toInt()
                            // Moves down to dis and back to 0 within each 2-second cycle, applied
                            // as translationY through target 1.
                            fragment.pulseAnimator = ValueAnimator.ofFloat(0f, if (dis < 0) 0f else dis, 0f)
                            fragment.pulseAnimator!!.duration = 2000
                            fragment.pulseAnimator!!.interpolator = LinearInterpolator()
                            fragment.pulseAnimator!!.repeatCount = ValueAnimator.INFINITE
                            fragment.pulseAnimator!!.addUpdateListener(
                                FragmentAnimatorListener(fragment, 1))
                        }
                        AnalysisUtil.analytics(LieApp.instance, "event_start_detector_eye", emptyMap())
                        CustomLogManager.getInstance()
                            .logEvent("event_start_detector_eye")
                        fragment.scanAnimator!!.start()
                        fragment.pulseAnimator!!.start()
                        // Message 2 arrives after 5 seconds, and the camera-switch branch removes
                        // it when it cancels a scan.
                        fragment.handler.sendEmptyMessageDelayed(2, 5000L)
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.detect_environment_error,
                        Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
