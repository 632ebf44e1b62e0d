package com.sylavex.detector.funny.prank.turthtest

import android.content.Intent
import android.os.Looper
import com.applovin.mediation.ads.MaxInterstitialAd
import com.sylavex.detector.funny.prank.turthtest.act.HelpAct
import com.sylavex.detector.funny.prank.turthtest.act.LanguageAct
import com.sylavex.detector.funny.prank.turthtest.act.MainAct
import com.sylavex.detector.funny.prank.turthtest.act.SplashAct
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import com.thinkup.interstitial.api.TUInterstitial
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication() as LieApp

    @Before
    fun noAds() {
        MaxInterstitialAd.failLoad = true
        TUInterstitial.failLoad = true
    }

    @After
    fun reset() = resetProcessState()

    private fun nextStarted() = shadowOf(app).nextStartedActivity

    @Test
    fun coldStartCountsDownToLanguageScreen() {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertTrue(!splash.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.isFinishing)
        assertEquals(LanguageAct::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun hotLaunchGoesToHelp() {
        val intent = Intent(app, SplashAct::class.java).putExtra("extra_hot_launch", true)
        Robolectric.buildActivity(SplashAct::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(HelpAct::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun helpShowsTheGuideAndBothButtonsLeadToTheMainScreen() {
        for (button in listOf(R.id.image_close, R.id.button_close)) {
            val help = Robolectric.buildActivity(HelpAct::class.java).setup().get()
            shadowOf(app).clearNextStartedActivities()
            val text = help.findViewById<android.widget.TextView>(R.id.text)!!.text
            assertTrue(text.toString().contains("volume up"))
            help.findViewById<android.view.View>(button)!!.performClick()
            assertEquals(MainAct::class.java.name, nextStarted().component!!.className)
            assertTrue(help.isFinishing)
        }
    }

    @Test
    fun firstInstallTimeIsStoredOnce() {
        val stored = AppPreferencesUtil.getLong("first_install_time")
        assertTrue(stored > 0)
        org.koin.core.context.stopKoin()
        Thread.sleep(5)
        app.onCreate()
        assertEquals(stored, AppPreferencesUtil.getLong("first_install_time"))
    }

    @Test
    fun returningToForegroundReopensSplash() {
        val help = Robolectric.buildActivity(HelpAct::class.java).setup()
        help.pause().stop()
        nextStarted()
        help.restart().start()
        val intent = nextStarted()
        assertEquals(SplashAct::class.java.name, intent.component!!.className)
        assertTrue(intent.hasExtra("extra_hot_launch"))
    }

    @Test
    fun pickedLanguageIsAppliedOnClose() {
        val intent = Intent(app, LanguageAct::class.java).putExtra("from", "MainAct")
        val act = Robolectric.buildActivity(LanguageAct::class.java, intent).setup().get()
        val german = act.languages.indexOfFirst { it.languageId == "de" }
        tapRow(act.binding.recyclerView, german)
        assertTrue(act.languages[german].isCheck)
        assertEquals(1, act.languages.count { it.isCheck })
        act.binding.imageClose.performClick()
        assertEquals("de", app.resources.configuration.locales[0].language)
        assertEquals(MainAct::class.java.name, nextStarted().component!!.className)
    }
}
