package com.sylavex.detector.funny.prank.turthtest

import com.applovin.mediation.ads.MaxInterstitialAd
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.MagicAdUtil
import com.thinkup.interstitial.api.TUInterstitial

/**
 * Robolectric keeps one class loader for all tests of a run, so process-wide state that a real
 * process starts with empty is emptied after each test.
 */
fun resetProcessState() {
    org.koin.core.context.stopKoin()
    MagicAdUtil.maxAds.clear()
    MagicAdUtil.toponAds.clear()
    MaxInterstitialAd.failLoad = false
    MaxInterstitialAd.failShow = false
    TUInterstitial.failLoad = false
    TUInterstitial.failShow = false
    AnalysisUtil.loginInProgress = false
    AnalysisUtil.userInfoLoading = false
}

/**
 * The stub server on the port that the build's lie.server setting names, started once per run.
 */
object StubServers {
    private var running: stubserver.StubServer? = null

    val server: stubserver.StubServer
        get() = running ?: stubserver.StubServer(
            java.net.URI(System.getProperty("lie.server")).port,
            java.nio.file.Paths.get("stubs/server/data"),
            java.nio.file.Files.createTempDirectory("stub-server")
        ).start().also { running = it }

    fun stop() {
        running?.stop()
        running = null
    }
}

/**
 * Runs the main looper until the condition holds, while the app's I/O threads work.
 */
fun waitUntil(seconds: Long = 10, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/**
 * Robolectric's MediaPlayer prepares only sources it has been told about; every sound here is one
 * second long.
 */
fun allowMedia() {
    org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider {
        org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0)
    }
}

fun idle(millis: Long) {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
}

/** Ads fail to load, so every ad gate moves straight on. */
fun noAds() {
    com.applovin.mediation.ads.MaxInterstitialAd.failLoad = true
    com.thinkup.interstitial.api.TUInterstitial.failLoad = true
}

fun touch(view: android.view.View, action: Int, x: Float = 10f, y: Float = 10f) {
    val now = android.os.SystemClock.uptimeMillis()
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0))
}

/**
 * Screen tests: media plays, ads fail to load, and process state is emptied after each test.
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner::class)
abstract class ScreenTest {
    protected val app: android.app.Application get() = org.robolectric.RuntimeEnvironment.getApplication()

    @org.junit.Before
    fun mediaWithoutAds() {
        allowMedia()
        noAds()
    }

    @org.junit.After
    fun reset() = resetProcessState()
}

/** Lays the list out on a tall screen and taps the row at [position]. */
fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
    list.measure(0, 0)
    list.layout(0, 0, 1080, 4000)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
