package com.sylavex.detector.funny.prank.turthtest

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import callbacks.MultiCallbackAdapter
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.sylavex.detector.funny.prank.turthtest.act.HelpAct
import com.sylavex.detector.funny.prank.turthtest.act.LanguageAct
import com.sylavex.detector.funny.prank.turthtest.act.MainAct
import com.sylavex.detector.funny.prank.turthtest.act.ResultAct
import com.sylavex.detector.funny.prank.turthtest.act.ResultSoundAct
import com.sylavex.detector.funny.prank.turthtest.act.SplashAct
import com.sylavex.detector.funny.prank.turthtest.dialog.ScanCompleteDialog
import com.sylavex.detector.funny.prank.turthtest.util.AdUtil
import com.sylavex.detector.funny.prank.turthtest.util.MagicAdUtil
import com.thinkup.interstitial.api.TUInterstitial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdTest {
    private val app get() = RuntimeEnvironment.getApplication() as LieApp

    @After
    fun reset() = resetProcessState()

    /** The remote switch has answered (no settings, ads on) and a screen's creation loaded the six ids. */
    private fun adsLoaded() {
        adsLoadedOrFailed()
        assertEquals(3, MagicAdUtil.maxAds.size)
        assertEquals(3, MagicAdUtil.toponAds.size)
    }

    private fun nextStarted() = shadowOf(app).nextStartedActivity

    /** Opens the ad screen that the interstitial asked for, over [below], and lets it close itself. */
    private fun watchAd(below: ActivityController<out Activity>) {
        val intent = nextStarted()
        assertEquals(AppLovinFullscreenActivity::class.java.name, intent.component!!.className)
        below.pause()
        val ad = Robolectric.buildActivity(AppLovinFullscreenActivity::class.java, intent).setup()
        below.stop()
        idle(1100)
        assertTrue(ad.get().isFinishing)
        ad.pause().stop().destroy()
        below.restart().start().resume()
        idle(100)
    }

    @Test
    fun splashShowsAFilledAdThenMovesOn() {
        adsLoaded()
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup()
        idle(1600)
        watchAd(splash)
        assertTrue(splash.get().adShown)
        assertEquals(LanguageAct::class.java.name, nextStarted().component!!.className)
        assertEquals(2, MagicAdUtil.maxAds.size)
    }

    @Test
    fun failedShowStillLetsTheSplashMoveOn() {
        adsLoaded()
        MaxInterstitialAd.failShow = true
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        idle(2000)
        assertNull(nextStarted())
        assertEquals(View.VISIBLE, splash.binding.skipLayout.visibility)
        splash.binding.skipLayout.performClick()
        idle(100)
        assertEquals(LanguageAct::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun backShowsAnAdThenCloses() {
        adsLoaded()
        val result = Robolectric.buildActivity(ResultSoundAct::class.java).setup()
        result.get().onBackPressed()
        assertFalse(result.get().isFinishing)
        idle(1100)
        watchAd(result)
        assertTrue(result.get().isFinishing)
    }

    @Test
    fun backWithAFailedShowClosesOnTheNextPress() {
        adsLoaded()
        MaxInterstitialAd.failShow = true
        val intent = Intent(app, ResultAct::class.java).putExtra("extra_result", 1)
        val result = Robolectric.buildActivity(ResultAct::class.java, intent).setup().get()
        result.onBackPressed()
        idle(1600)
        assertFalse(result.isFinishing)
        result.onBackPressed()
        assertTrue(result.isFinishing)
    }

    @Test
    fun fingerResultOpensAfterTheAdOrItsFailure() {
        allowMedia()
        adsLoaded()
        val main = Robolectric.buildActivity(MainAct::class.java).setup()
        idle(500)
        for (fail in listOf(false, true)) {
            MaxInterstitialAd.failShow = fail
            val finger = main.get().fingerFragment!!
            touch(finger.binding!!.ivFinger, MotionEvent.ACTION_DOWN)
            idle(3100)
            (ShadowDialog.getLatestDialog() as ScanCompleteDialog).findViewById<View>(R.id.iv_consinue)!!.performClick()
            idle(1600)
            if (!fail) watchAd(main)
            assertEquals(ResultAct::class.java.name, nextStarted().component!!.className)
            idle(1000)
        }
    }

    @Test
    fun bestAdIsTheHigherPricedOne() {
        val max = MagicAdUtil.MaxAdModel().apply { revenue = 2.0 }
        val topon = MagicAdUtil.ToponAdModel().apply { ecpm = 3.0 }
        MagicAdUtil.maxAds["m"] = max
        MagicAdUtil.toponAds["t"] = topon
        assertSame(topon, MagicAdUtil.selectBestAd())
        topon.ecpm = 2.0
        assertSame(max, MagicAdUtil.selectBestAd())
        MagicAdUtil.maxAds.clear()
        assertSame(topon, MagicAdUtil.selectBestAd())
        MagicAdUtil.toponAds.clear()
        assertNull(MagicAdUtil.selectBestAd())
        assertFalse(AdUtil.isReady())
    }

    @Test
    fun adsStayOffWhileTheSwitchSaysSo() {
        idle(100)
        val field = LieApp::class.java.getDeclaredField("remoteMagicCallback").apply { isAccessible = true }
        val switch = field.get(app) as MultiCallbackAdapter
        switch.onLoadSuccess("{\"ep\":1}")
        Robolectric.buildActivity(HelpAct::class.java).setup()
        idle(100)
        assertTrue(MagicAdUtil.maxAds.isEmpty() && MagicAdUtil.toponAds.isEmpty())
        switch.onLoadSuccess("{\"ep\":0}")
        Robolectric.buildActivity(HelpAct::class.java).setup()
        idle(100)
        assertEquals(3, MagicAdUtil.maxAds.size)
    }

    @Test
    fun eachIdIsRequestedOncePerProcess() {
        TUInterstitial.failLoad = true
        adsLoadedOrFailed()
        TUInterstitial.failLoad = false
        Robolectric.buildActivity(HelpAct::class.java).setup()
        idle(100)
        assertTrue(MagicAdUtil.toponAds.isEmpty())
    }

    private fun adsLoadedOrFailed() {
        idle(100)
        Robolectric.buildActivity(HelpAct::class.java).setup()
        idle(100)
        // a first start that is not the splash counts as a return to the foreground
        shadowOf(app).clearNextStartedActivities()
    }
}
