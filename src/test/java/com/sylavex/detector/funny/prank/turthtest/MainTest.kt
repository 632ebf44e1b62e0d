package com.sylavex.detector.funny.prank.turthtest

import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import com.sylavex.detector.funny.prank.turthtest.act.MainAct
import com.sylavex.detector.funny.prank.turthtest.act.ResultAct
import com.sylavex.detector.funny.prank.turthtest.dialog.GuideLieDialog
import com.sylavex.detector.funny.prank.turthtest.dialog.ScanCompleteDialog
import com.sylavex.detector.funny.prank.turthtest.fragment.FingerFragment
import com.sylavex.detector.funny.prank.turthtest.fragment.PrankSoundListFragment
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MainTest : ScreenTest() {
    @Test
    fun heldFingerOpensResultChosenByVolumeKey() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        idle(500)
        val finger = main.fingerFragment!!
        touch(finger.binding!!.ivFinger, MotionEvent.ACTION_DOWN)
        idle(1000)
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        idle(2100)
        val dialog = ShadowDialog.getLatestDialog() as ScanCompleteDialog
        dialog.findViewById<View>(R.id.iv_consinue)!!.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ResultAct::class.java.name, intent.component!!.className)
        assertEquals("FingerFragment", intent.getStringExtra("extra_from"))
        assertEquals(1, intent.getIntExtra("extra_result", -1))
    }

    @Test
    fun liftingTheFingerEarlyCancelsTheScan() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        idle(500)
        val finger = main.fingerFragment!!
        touch(finger.binding!!.ivFinger, MotionEvent.ACTION_DOWN)
        idle(1000)
        touch(finger.binding!!.ivFinger, MotionEvent.ACTION_UP)
        idle(3000)
        assertFalse(finger.detecting)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun rouletteStopsOnTheAskedSlot() {
        for ((asked, state, word) in listOf(Triple(0, 0, "Lie"), Triple(1, 2, "Truth"))) {
            val intent = Intent(app, ResultAct::class.java).putExtra("extra_from", "FingerFragment").putExtra("extra_result", asked)
            val result = Robolectric.buildActivity(ResultAct::class.java, intent).setup().get()
            idle(8000)
            assertEquals(View.VISIBLE, result.binding.llResult.visibility)
            assertEquals(state, result.binding.progressView.state)
            assertEquals(state, result.binding.tp.value)
            assertEquals(word, result.binding.tp.displayedValues[result.binding.tp.value])
        }
        assertTrue(AppPreferencesUtil.getLong("last_enter_lie_result_time") > 0)
    }

    @Test
    fun tabOrderFollowsTheServerSetting() {
        val first = Robolectric.buildActivity(MainAct::class.java).setup().get()
        assertTrue(first.pagerAdapter!!.fragments[0] is FingerFragment)
        AppPreferencesUtil.putString("server_setting", "{\"menu_control_to_lie\":false}")
        val second = Robolectric.buildActivity(MainAct::class.java).setup().get()
        assertTrue(second.pagerAdapter!!.fragments[0] is PrankSoundListFragment)
        second.binding.bottomBar.getChildAt(1).performClick()
        assertEquals(1, second.binding.pager.currentItem)
    }

    @Test
    fun backShowsTheGuideOnceThenExitsOnDoubleBack() {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        main.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is GuideLieDialog)
        ShadowDialog.getLatestDialog().dismiss()
        main.onBackPressed()
        assertEquals(app.getString(R.string.common_dialog_exit_app_tip), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun recentLieResultSkipsTheGuide() {
        AppPreferencesUtil.putLong(System.currentTimeMillis(), "last_enter_lie_result_time")
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        main.onBackPressed()
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(main.isFinishing)
    }
}
