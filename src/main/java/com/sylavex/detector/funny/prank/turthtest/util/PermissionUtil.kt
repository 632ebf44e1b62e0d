/*
 * Answers permission questions for the camera, screen overlays and notifications. NotificationUtil
 * calls hasNotificationPermission before it posts anything.
 */
package com.sylavex.detector.funny.prank.turthtest.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesKeys
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil

object PermissionUtil {

    fun hasCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * When the system says no, the stored flag decides the result, and it is false if the flag was
     * never written.
     */
    fun hasOverlayPermission(context: LieApp): Boolean {
        return if (Settings.canDrawOverlays(context)) {
            true
        } else {
            // 无法检测到悬浮窗权限时，以本地记录的标记为准
            AppPreferencesUtil.getBoolean(
                AppPreferencesKeys.OPEN_FLOAT_PERMISSION_ERROR,
                false
            )
        }
    }

    fun hasNotificationPermission(context: Context): Boolean {
        // Below Android 13 this returns true without checking whether the user turned
        // notifications off; from 13 on it reflects areNotificationsEnabled.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val compat = NotificationManagerCompat.from(context)
            compat.areNotificationsEnabled()
        } else {
            true
        }
    }

}
