/*
 * Starts and stops a CameraX preview for an activity. startCamera requests the camera provider and
 * runs a SwitchingRunnable on the main thread once the provider is ready. stopCamera unbinds
 * everything bound to that provider.
 */
package com.sylavex.detector.funny.prank.turthtest.action

import android.annotation.SuppressLint
import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.jobs.SwitchingRunnable

class CameraService(val activity: FragmentActivity) {
    @SuppressLint("RestrictedApi")
    fun startCamera(cameraPreview: PreviewView, lifecycleOwner: LifecycleOwner, isOnFlash: Boolean) {
        activity.apply {
            val processCameraProvider = ProcessCameraProvider.getInstance(this)
            val runnable = SwitchingRunnable(isOnFlash, processCameraProvider, lifecycleOwner, cameraPreview, 0)
            (processCameraProvider as FutureChain<*>).addListener(runnable, ContextCompat.getMainExecutor(this))
        }
    }

    fun stopCamera() {
        activity.apply {
            val future = ProcessCameraProvider.getInstance(this)
            try {
                // get() blocks until the provider is available; any failure here or in unbindAll
                // is ignored.
                val cameraProvider: ProcessCameraProvider = future.get() as ProcessCameraProvider
                cameraProvider.unbindAll()
            } catch (e: Exception) {
            }
        }
    }
}
