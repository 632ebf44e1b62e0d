/*
 * Gives FragmentActivity-based screens the same onCreate sequence as BaseAct, except that no
 * action bar is hidden. It sets immersive full-screen flags and light status-bar icons. It then
 * stores the time under "last_activity_time", initialises analytics, requests user info, and sends
 * a screen event and "event_app_active". Each of these calls discards its own exceptions, so one
 * failure does not skip the rest.
 */
package com.sylavex.detector.funny.prank.turthtest.act

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil

open class BaseFragmentAct : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //导航栏和状态栏隐藏
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
        WindowInsetsControllerCompat(window, window.decorView).let {
                controller -> controller.isAppearanceLightStatusBars = false
        }

        try {
            AppPreferencesUtil.putLong1(System.currentTimeMillis(), "last_activity_time")
        } catch (e: Exception) {
        }
        try {
            AnalysisUtil.initService()
        } catch (e: Exception) {
        }
        try {
            AnalysisUtil.requestUserInfo()
        } catch (e: Exception) {
        }
        try {
            // The runtime subclass name becomes the event name, so each screen reports itself.
            val eventStr = this.javaClass.simpleName
            AnalysisUtil.trackEvent(this, eventStr, HashMap<String, Any>())
        } catch (e: Exception) {
        }
        // This runs on every subclass onCreate, so it fires once per screen created, including
        // recreations, not once per app launch.
        try {
            AnalysisUtil.trackEvent(
                this,
                "event_app_active",
                HashMap<String, Any>()
            )
        } catch (e: Exception) {
        }
    }
}
