/*
 * Handles clicks on the voice screen, and the action code given at construction chooses the
 * result. Code 0 checks the RECORD_AUDIO permission and then either opens PermissionAct or sends
 * message 1 to the fragment's handler. Code 1 sends message 2. Code 2 opens the language screen,
 * and any other code opens help, each logging an analytics event.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.act.HelpAct
import com.sylavex.detector.funny.prank.turthtest.act.LanguageAct
import com.sylavex.detector.funny.prank.turthtest.act.PermissionAct
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil

class VoiceClickListener(fragment: VoiceFragment, action: Int) : View.OnClickListener {

    val action: Int
    val fragment: VoiceFragment

    init {
        this.action = action
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The permission check becomes 1 when granted and 0 otherwise, so only a granted
                // permission reaches the handler.
                val result: Int = if(fragment.requireActivity().let {
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.RECORD_AUDIO
                    )
                } == PackageManager.PERMISSION_GRANTED){
                    1
                } else {
                    0
                }
                if (result == 0) {
                    val intent = Intent(fragment.requireActivity(), PermissionAct::class.java)
                    // Passes extra_permission=voice to PermissionAct; no handler message is sent
                    // on this path.
                    intent.putExtra("extra_permission", "voice")
                    fragment.startActivity(intent)
                } else {
                    fragment.handler.sendEmptyMessage(1)
                }
            }
            1 -> fragment.handler.sendEmptyMessage(2)
            2 -> run {
                /// go to lang act
                val intent = Intent(fragment.requireActivity(), LanguageAct::class.java)
                intent.putExtra("from", "MainAct")
                fragment.startActivity(intent)
                AnalysisUtil.analytics(LieApp.getInstance(), "language_help_click", emptyMap())
            }
            else -> {
                // Every code other than 0, 1 and 2 lands here, so an unknown code opens the help
                // screen.
                fragment.startActivity(Intent(fragment.requireActivity(), HelpAct::class.java))
                AnalysisUtil.analytics(LieApp.getInstance(), "help_click", emptyMap())
            }
        }
    }

}
