/*
 * Base for full-screen dialogs. It applies the FullDialog theme and, in onCreate, hides the status
 * and navigation bars in sticky immersive mode. Subclasses call super.onCreate first and then set
 * their own content.
 */
package com.sylavex.detector.funny.prank.turthtest.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.sylavex.detector.funny.prank.turthtest.R

/**
 * The base dialog, can used to extend the dialogs
 * which will display with full screen.
 *
 */
open class BaseDialog(activity: FragmentActivity) : Dialog(activity, R.style.FullDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            val window = window!!
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            // False asks for light status-bar icons, which suit a dark background.
            controller.isAppearanceLightStatusBars = false
        }
    }
}
