package com.sylavex.detector.funny.prank.turthtest.act

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.sylavex.detector.funny.prank.turthtest.util.PermissionUtil

/**
 * An class that implements View. OnClickListener
 * Used to request a permission, either
 * for the "eye" test or for RECORD_AUDIO.
 * It can be either used to continue or to cancel.
 *
 * @param activity the PermissionAct instance
 * @param type the type of click listener.
 */
class PermissionClickListener(private val activity: PermissionAct, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Types 0 and 1 behave the same; a click while the permission is already held does
        // nothing, and any other type closes the screen.
        when (type) {
            //type 0 and 1 request the permission when it is missing
            0 -> {
                // "eye" checks the camera, "voice" checks RECORD_AUDIO; any other permissionType
                // launches nothing.
                val isEyeLieDetect = activity.permissionType == "eye"
                val permissionLauncher = activity.permissionLauncher
                if (isEyeLieDetect) {
                    if (!PermissionUtil.hasCameraPermission(activity)) {
                        // Requests activity.permissionName, not a fixed permission, so it must
                        // match the permission checked here.
                        permissionLauncher.launch(activity.permissionName)
                    }
                } else if (activity.permissionType == "voice") {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionLauncher.launch(activity.permissionName)
                    }
                }
            }

            1 -> {
                val isEyeLieDetect = activity.permissionType == "eye"
                val permissionLauncher = activity.permissionLauncher
                if (isEyeLieDetect) {
                    if (!PermissionUtil.hasCameraPermission(activity)) {
                        permissionLauncher.launch(activity.permissionName)
                    }
                } else if (activity.permissionType == "voice") {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionLauncher.launch(activity.permissionName)
                    }
                }
            }

            else -> {
                activity.finish()
            }
        }
    }
}
