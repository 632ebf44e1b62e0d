package com.sylavex.detector.funny.prank.turthtest

import android.view.View
import com.sylavex.detector.funny.prank.turthtest.act.MainAct
import com.sylavex.detector.funny.prank.turthtest.act.ResultSoundAct
import com.sylavex.detector.funny.prank.turthtest.dialog.ViewResultDialog
import com.sylavex.detector.funny.prank.turthtest.fragment.PrankSoundFragment
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PrankTest : ScreenTest() {
    private fun prankPage(): PrankSoundFragment {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        main.binding.bottomBar.getChildAt(2).performClick()
        idle(500)
        return main.prankSoundFragment!!
    }

    @Test
    fun playThenStopLeadsToTheResultAnimation() {
        val prank = prankPage()
        val binding = prank.binding!!
        binding.mainGif.performClick()
        assertTrue(prank.gifDrawable!!.isRunning)
        assertTrue(prank.mediaPlayer!!.isPlaying)
        assertEquals(app.getString(R.string.btn_stop), binding.tvStart.text.toString())
        binding.mainGif.performClick()
        idle(100)
        assertFalse(prank.mediaPlayer!!.isPlaying)
        assertEquals(View.VISIBLE, binding.viewStopped.visibility)
        val dialog = ShadowDialog.getLatestDialog() as ViewResultDialog
        dialog.findViewById<View>(R.id.iv_result)!!.performClick()
        assertEquals(ResultSoundAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun categoryButtonSwitchesTheSounds() {
        val prank = prankPage()
        prank.binding!!.buttonFart.performClick()
        assertSame(prank.secondSounds, prank.sounds)
        assertEquals(4, prank.selectedSound!!.id)
        prank.binding!!.buttonBark.performClick()
        assertEquals(R.raw.prank_sound_2, prank.sounds!![2].sound)
    }

    @Test
    fun resultAnimationRunsThroughItsImagesAndCloses() {
        val act = Robolectric.buildActivity(ResultSoundAct::class.java).setup().get()
        idle(500)
        assertEquals(16, act.findViewById<Banner<*, *>>(R.id.banner)!!.realCount)
        act.findViewById<View>(R.id.action_layout)!!.performClick()
        assertTrue(act.isFinishing)
    }
}
