/*
 * Binds a CameraX preview to a lifecycle when run; kind 0 is the only branch, so other kinds do
 * nothing. first must be a future producing a ProcessCameraProvider, second the LifecycleOwner and
 * third the PreviewView, while flag selects the front camera instead of the back one.
 */
package app.jobs

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class SwitchingRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val kind: Int
) : Runnable {
    /**
     * The secondary constructors only reorder arguments into the primary one.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, kind: Int) : this(
        first, second, third, flag, kind)
    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, kind: Int) : this(
        first, second, third, flag, kind)

    override fun run() {
        when (kind) {
            0 -> {
                val future = first as ListenableFuture<*>
                val owner = second as LifecycleOwner
                val pre = Preview.Builder().build()
                val prov = third as PreviewView
                pre.setSurfaceProvider(prov.surfaceProvider)
                var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                if (flag) {
                    cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                }
                // Any failure from get() or binding is swallowed, leaving no preview bound.
                try {
                    // get() blocks until the future completes, so running this earlier blocks the
                    // calling thread.
                    val cam = future.get()
                    val pro = cam as ProcessCameraProvider
                    val u = arrayOf<UseCase>(pre)
                    // Clears earlier bindings, such as the other camera's preview after flag
                    // changes, before binding the new preview.
                    pro.unbindAll()
                    pro.bindToLifecycle(owner, cameraSelector, *u)
                } catch (e: Exception) {
                }
            }

        }
    }
}
