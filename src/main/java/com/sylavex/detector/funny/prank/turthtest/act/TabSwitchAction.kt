/*
 * Callable with no arguments: type 0 switches a MainAct to tab 1 and logs an event unless
 * menuControlToLie is set, and any other type asks a SoundAct for notification permission, only on
 * API 33 or later.
 */
package com.sylavex.detector.funny.prank.turthtest.act

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager

class TabSwitchAction(private val activity: FragmentActivity, private val type: Int) :
    () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                val mainAct = activity as MainAct
                if (!mainAct.menuControlToLie) {
                    // Bottom bar and pager are set together so the highlighted tab matches the
                    // shown page.
                    mainAct.binding.bottomBar.setItemActiveIndex(1)
                    mainAct.binding.pager.setCurrentItem(1)
                    CustomLogManager.getInstance()
                        .logEvent("event_quit_lie_guide_play")
                }
            }

            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (activity as SoundAct).permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
