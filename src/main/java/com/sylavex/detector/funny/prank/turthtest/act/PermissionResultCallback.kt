package com.sylavex.detector.funny.prank.turthtest.act

import androidx.activity.result.ActivityResultCallback

/**
 * A class that implements the `ActivityResultCallback` interface.
 *
 * @constructor Creates a new `PermissionResultCallback` instance.
 * @param activity The `PermissionAct` instance to be called.
 */
class PermissionResultCallback(private val activity: PermissionAct) : ActivityResultCallback<Boolean> {

    /**
     * Called when the result of an activity is received.
     *
     * @param result The result of the activity.
     */
    override fun onActivityResult(result : Boolean) {
        // A null result makes !! throw inside the try, so showGrantState is skipped silently.
        val isGranted = result as Boolean?
        try {
            activity.showGrantState(isGranted!!)
        } catch (e: Exception) {
        }
    }
}
