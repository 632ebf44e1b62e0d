package com.sylavex.detector.funny.prank.turthtest.act

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.databinding.ActSplashBinding
import com.sylavex.detector.funny.prank.turthtest.event.EventNeedLoadCBanner
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.AdUtil
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.MagicAdUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * This code defines the SplashAct class, which is the first screen displayed to the user.
 *
 * It runs a countdown while waiting for an ad. When the ad is ready it is shown; afterwards
 * (or when the countdown ends) the handler opens HelpAct on a hot launch and LanguageAct otherwise.
 *
 * The class also overrides the onPause and onResume methods to handle the activity's lifecycle events, and an inner MHandler class is used to handle the messages sent by the handler.
 *
 * Handler messages: 1 continues to the next screen, 2 shows the skip layout and hides the logo layout.
 */
class SplashAct : BaseAct() {

    lateinit var binding: ActSplashBinding
    private var timer: CountDownTimer? = null

    @JvmField
    var adShown: Boolean = false
    val adEnabled: Boolean = true
    private var isResumed: Boolean = true
    private var isHotLaunch: Boolean = false
    private var timeoutMillis: Long = DEFAULT_TIMEOUT_MS

    val handler: Handler = MHandler(WeakReference(this))

    /**
     * Inflates the layout, reads the launch flags, starts the countdown that waits for an ad,
     * requests the banner load and logs the open event.
     *
     * @param savedInstanceState The saved instance state of the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkIsHotLaunch()
        // adEnabled is a constant true, so the countdown always runs for DEFAULT_TIMEOUT_MS (10
        // s).
        timeoutMillis = if (adEnabled) DEFAULT_TIMEOUT_MS else FAST_TIMEOUT_MS
        handleFirstRun()
        setupClickListener()
        setupCountdownTimer()
        preloadBanners()
        logOpenEvent()
    }

    /**
     * Only the presence of the extra matters; its value is never read.
     */
    private fun checkIsHotLaunch() {
        intent?.let {
            if (it.hasExtra("extra_hot_launch")) {
                isHotLaunch = true
            }
        }
    }

    private fun handleFirstRun() {
        val preferences = AppPreferencesUtil
        // Clears the first-run flag on the first splash; the result is not otherwise used here.
        if (preferences.getBoolean2("is_first_enter_splash", true)) {
            preferences.putBoolean2("is_first_enter_splash", false)
        }
    }

    private fun setupClickListener() {
        binding.skipLayout.setOnClickListener(ActionClickListener(this, 3))
    }

    private fun setupCountdownTimer() {
        // Ticks every 100 ms, so an ad that becomes ready is picked up within about a tenth of a
        // second.
        timer = object : CountDownTimer(timeoutMillis, 100) {
            override fun onTick(millisUntilFinished: Long) {
                if (adEnabled) {
                    handleAdCountTick(millisUntilFinished)
                } else {
                    timer?.cancel()
                    handler.sendEmptyMessage(1)
                }
            }

            override fun onFinish() {
                // Skips the final message once the activity is destroyed.
                if (!isDestroyed) {
                    handler.sendEmptyMessage(1)
                }
            }
        }.also { it.start() }
    }

    /**
     * Both branches act the same except for the SplashFlagRunnable type: 2 once less than 5 s
     * remain, 1 in the first 5 s of the 10 s countdown.
     */
    private fun handleAdCountTick(millisUntilFinished: Long) {
        if (millisUntilFinished < AD_SHOW_THRESHOLD_MS) {
            if (AdUtil.isReady()) {
                // Cancelling stops later ticks from showing a second ad, and onFinish no longer
                // sends message 1; leaving then depends on onResume seeing adShown or on the skip
                // click.
                timer?.cancel()
                // One second after an ad is ready, message 2 swaps the logo for the skip layout.
                handler.sendEmptyMessageDelayed(2, 1000)
                // The ad is only shown while the activity is in the foreground; the timer stays
                // cancelled either way.
                if (isResumed) {
                    handler.postDelayed(SplashFlagRunnable(this, 2), 500)
                    AdUtil.showAd(this@SplashAct, object : MagicAdUtil.MAdActionListener {
                        override fun show() { adShown = true }
                        // A failed ad also counts as shown, so onResume and the skip click still
                        // move on instead of waiting.
                        override fun onError() { adShown = true }
                        override fun close() {
                        }
                    })
                }
            }
        } else if (AdUtil.isReady()) {
            timer?.cancel()
            handler.sendEmptyMessageDelayed(2, 1000)
            if (isResumed) {
                handler.postDelayed(
                    SplashFlagRunnable(this, 1),
                    500
                )
                AdUtil.showAd(this@SplashAct, object : MagicAdUtil.MAdActionListener {
                    override fun show() {
                        adShown = true
                    }

                    override fun onError() {
                        adShown = true
                    }

                    override fun close() {
                    }
                })
            }
        }
    }

    private fun preloadBanners() {
        val eventBus = EventBus.getDefault()
        eventBus.post(EventNeedLoadCBanner())
    }

    private fun logOpenEvent() {
        AnalysisUtil.analytics(LieApp.getInstance(), "event_open", emptyMap())
        CustomLogManager.getInstance().logEvent("event_open")
    }

    /**
     * This method is called when the activity is being destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            timer?.cancel()
        } catch (e: Exception) {
        }
        try{
            binding.loader.hide()
        } catch (e: Exception) {
        }
        // Drops a pending skip-layout message so it cannot touch the destroyed views.
        handler.removeMessages(2)
        handler.sendEmptyMessage(1)
    }


    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Once an ad was shown or failed, coming back to the foreground leaves the splash screen.
        if (adShown) {
            handler.sendEmptyMessage(1)
        }
    }

    // Back is ignored on the splash screen.
    override fun onBackPressed() {}

    /**
     * This is a nested class called MHandler. It extends the Handler class.
     *
     * MHandler is a nested class that holds the activity only through a WeakReference,
     * so it does not keep the enclosing SplashAct instance alive.
     *
     * The MHandler class is used in the SplashAct class to show the skip layout and to leave the splash screen.
     */

    class MHandler(val activityRef: WeakReference<SplashAct>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val act = activityRef.get()
            // Messages that arrive after the activity is gone or destroyed are dropped.
            if (act == null || act.isDestroyed) return
            when (msg.what) {
                2 -> {
                    // show the skip layout, hide the logo layout
                    act.binding.skipLayout.visibility = View.VISIBLE
                    act.binding.logoLayout.visibility = View.GONE
                }

                1 -> {
                    // Message 1 can come from the timer, onResume, onDestroy and the skip click;
                    // clearing the queue keeps the next screen from being started twice.
                    removeMessages(1)

                    try {
                        if (act.adShown) {
                            AnalysisUtil.analytics(LieApp.getInstance(), "event_open_ad_show_success", mutableMapOf())
                            CustomLogManager.getInstance().logEvent("event_open_ad_show_success")
                        } else {
                            AnalysisUtil.analytics(LieApp.getInstance(), "event_open_ad_show_fail", mutableMapOf())
                            CustomLogManager.getInstance().logEvent("event_open_ad_show_fail")
                        }
                    } catch (e: Exception) {
                    }
                    // check from
                    var from: String = ""
                    if (act.intent.hasExtra("from")) from =
                        (act.intent.getStringExtra("from")) ?: ""
                    // Only 666 and 999 are kept as the retry count; any other positive value
                    // resets it to 0, and zero or a missing value leaves it unchanged.
                    if (from == "value_notification" && act.intent.hasExtra("value_int")) {
                        val value = act.intent.getIntExtra("value_int", 0)
                        if (value > 0) {
                            if (value == 666 || value == 999) {
                                LieApp.getInstance().retryCount = (value)
                            } else {
                                LieApp.getInstance().retryCount = (0)
                            }
                        }
                    }
                    // A hot launch goes to HelpAct; every other launch goes to LanguageAct, and
                    // the splash always finishes.
                    if (act.isHotLaunch) {
                        act.startActivity(Intent(act, HelpAct::class.java))
                        act.finish()
                    } else {
                        act.startActivity(Intent(act, LanguageAct::class.java))

                        act.finish()
                    }
                }
            }

        }
    }

    companion object {
        // Countdown length while ads are enabled, 10 s
        private const val DEFAULT_TIMEOUT_MS = 10_000L

        // Countdown length while ads are disabled, 1 s
        private const val FAST_TIMEOUT_MS = 1_000L

        // Remaining countdown time checked on each tick, 5 s
        private const val AD_SHOW_THRESHOLD_MS = 5_000L
    }

}
