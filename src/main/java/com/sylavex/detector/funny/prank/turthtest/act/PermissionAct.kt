/*
 * Explains and requests either the microphone ("voice") or the camera ("eye") permission, chosen
 * by the "extra_permission" intent extra; the activity closes if the extra is missing, empty or
 * unknown. The three tappable views and the launcher's result are routed to handlers built with
 * this activity. showGrantState reflects the outcome: it closes the screen once access is granted,
 * or dims the access row otherwise.
 */
package com.sylavex.detector.funny.prank.turthtest.act

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.sylavex.detector.funny.prank.turthtest.R
import com.sylavex.detector.funny.prank.turthtest.databinding.ActPermissionBinding

class PermissionAct : BaseAct() {

    lateinit var binding: ActPermissionBinding

    var permissionType = ""
    /**
     * Stays CAMERA unless the extra is "voice".
     */
    var permissionName = Manifest.permission.CAMERA

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * which the Activity Result API requires.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returning here skips attaching the click listeners below.
        if (!intent.hasExtra("extra_permission")) {
            finish()
            return
        }
        permissionType = intent.getStringExtra("extra_permission").orEmpty()
        // finish() only schedules the close, so on the empty and unknown branches the listeners
        // below are still attached.
        if (TextUtils.isEmpty(permissionType)) {
            finish()
        } else if (permissionType == "voice") {
            permissionName = Manifest.permission.RECORD_AUDIO
            binding.titleText.text = getString(R.string.voice)
            binding.descText.text = getString(R.string.authorize_microphone_sound_effect_tips)
        } else if (permissionType == "eye") {
            permissionName = Manifest.permission.CAMERA
            binding.titleText.text = getString(R.string.eye)
            binding.descText.text = getString(R.string.photographed_emotion_recognized)
        } else {
            finish()
        }
        binding.accessRow.setOnClickListener(PermissionClickListener(this, 0))
        binding.notifyRow.setOnClickListener(PermissionClickListener(this, 1))
        binding.icon.setOnClickListener(PermissionClickListener(this, 2))
    }

    /**
     * A denied state shows the arrow and dims the access row to 32% opacity; a granted state
     * closes the screen right after updating it.
     */
    fun showGrantState(granted: Boolean) {
        if (granted) {
            binding.arrowIcon.visibility = View.GONE
            binding.toggle.isChecked = true
            binding.accessRow.alpha = 1.0f
            finish()
        } else {
            binding.arrowIcon.visibility = View.VISIBLE
            binding.toggle.isChecked = false
            binding.accessRow.alpha = 0.32f
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
