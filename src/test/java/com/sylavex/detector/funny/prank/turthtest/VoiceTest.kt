package com.sylavex.detector.funny.prank.turthtest

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import com.sylavex.detector.funny.prank.turthtest.act.MainAct
import com.sylavex.detector.funny.prank.turthtest.act.PermissionAct
import com.sylavex.detector.funny.prank.turthtest.act.ResultAct
import com.sylavex.detector.funny.prank.turthtest.dialog.ScanCompleteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// Instrumented, so that the voice test's System.currentTimeMillis follows Robolectric's clock.
@Config(instrumentedPackages = ["com.sylavex.detector.funny.prank.turthtest.fragment"])
class VoiceTest : ScreenTest() {
    private fun voicePage(): MainAct {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        main.binding.bottomBar.getChildAt(3).performClick()
        idle(500)
        return main
    }

    @Test
    fun startWithoutMicrophoneAsksForIt() {
        val main = voicePage()
        main.voiceFragment!!.binding!!.ivStart.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PermissionAct::class.java.name, intent.component!!.className)
        assertEquals("voice", intent.getStringExtra("extra_permission"))
        assertFalse(main.voiceFragment!!.isDetecting)
    }

    @Test
    fun longRunEndsInResultWithTheVolumeChoice() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = voicePage()
        val voice = main.voiceFragment!!
        voice.binding!!.ivStart.performClick()
        idle(1000)
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        idle(3000)
        voice.binding!!.rlStop.performClick()
        idle(100)
        assertEquals(app.getString(R.string.cannot_detect_lie), voice.binding!!.tvStatus.text.toString())
        idle(1000)
        val dialog = ShadowDialog.getLatestDialog() as ScanCompleteDialog
        dialog.findViewById<View>(R.id.iv_consinue)!!.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ResultAct::class.java.name, intent.component!!.className)
        assertEquals("VoiceFragment", intent.getStringExtra("extra_from"))
        assertEquals(0, intent.getIntExtra("extra_result", -1))
        assertEquals(3, main.binding.pager.currentItem)
    }

    @Test
    fun shortRunAsksToKeepTalking() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voice = voicePage().voiceFragment!!
        voice.binding!!.ivStart.performClick()
        idle(2000)
        voice.binding!!.rlStop.performClick()
        idle(2000)
        assertEquals(app.getString(R.string.keep_silence), voice.binding!!.tvStatus.text.toString())
        assertFalse(voice.isDetecting)
        assertNull(ShadowDialog.getLatestDialog())
    }

    private fun permissionAct(extra: String?): PermissionAct {
        val intent = Intent(app, PermissionAct::class.java)
        if (extra != null) intent.putExtra("extra_permission", extra)
        return Robolectric.buildActivity(PermissionAct::class.java, intent).setup().get()
    }

    private fun answer(act: PermissionAct, granted: Boolean) {
        act.binding.accessRow.performClick()
        val request = shadowOf(act).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0])
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        @Suppress("DEPRECATION")
        act.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun permissionScreenShowsGrantedAndDenied() {
        val denied = permissionAct("voice")
        answer(denied, false)
        assertEquals(View.VISIBLE, denied.binding.arrowIcon.visibility)
        assertEquals(0.32f, denied.binding.accessRow.alpha)
        assertFalse(denied.isFinishing)

        val granted = permissionAct("voice")
        answer(granted, true)
        assertTrue(granted.binding.toggle.isChecked)
        assertTrue(granted.isFinishing)
    }

    @Test
    fun permissionScreenWithoutAKnownExtraCloses() {
        assertTrue(permissionAct(null).isFinishing)
        assertTrue(permissionAct("ears").isFinishing)
    }
}
