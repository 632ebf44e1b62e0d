/*
 * Base activity that puts each subclass screen into immersive full-screen mode and then runs a
 * fixed series of startup bookkeeping calls from onCreate. These calls store the current time
 * under "last_activity_time", initialise analytics, request user info and send two events. Each
 * call has its own try block that discards exceptions, so one failure neither skips the later
 * calls nor aborts the subclass's onCreate.
 */
package com.sylavex.detector.funny.prank.turthtest.act

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil

open class BaseAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ?. call skips hiding when the theme supplies no action bar.
        supportActionBar?.hide()
        //导航栏和状态栏隐藏
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
        // false asks for light status-bar icons, which suit a dark background behind the bar.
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
            // simpleName comes from the runtime subclass, so a HelpAct screen is reported as the
            // event "HelpAct".
            val eventStr = this.javaClass.simpleName
            AnalysisUtil.trackEvent(this, eventStr, HashMap<String, Any>())
        } catch (e: Exception) {
        }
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
