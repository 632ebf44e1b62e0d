package com.sylavex.detector.funny.prank.turthtest.act

import android.view.View
import com.sylavex.detector.funny.prank.turthtest.util.AdUtil
import com.sylavex.detector.funny.prank.turthtest.util.LanguageUtil
import com.sylavex.detector.funny.prank.turthtest.util.MagicAdUtil

/**
 * An class that implements the OnClickListener interface. It is used to set listeners for different events.
 *
 * @param activity The activity the listener acts on.
 * @param type The action to run: 0 language confirm, 1 result back, 2 sound result back, any other value splash click.
 */
class ActionClickListener(private val activity: BaseAct, private val type: Int) :
    View.OnClickListener {

    /**
     * Called when an event is triggered.
     *
     * @param v The view that the event was triggered on.
     */
    override fun onClick(v: View) {
        // The activity is cast to the type the action expects, so a listener built with the wrong
        // activity throws ClassCastException on click.
        when (type) {

            0 -> {
                val languageAct = activity as LanguageAct

                val checked = languageAct.languages.firstOrNull { it.isCheck }
                // Falls back to "en" when no language is checked.
                val language = if (checked != null) checked.languageId else "en"
                LanguageUtil.applyLanguage(
                    languageAct,
                    LanguageUtil.localeOf(language)
                )
                //this line applies the locale to the application context too
                LanguageUtil.applyLanguage(
                    languageAct.applicationContext,
                    LanguageUtil.localeOf(language)
                )
                // Both contexts get the locale before the screen closes, so the following screens
                // use it.
                languageAct.onBackPressed()
            }

            1 -> {
                (activity as ResultAct).onBackPressed()
            }

            2 -> {
                (activity as ResultSoundAct).onBackPressed()
            }

            else -> {
                // Skip click: it leaves right away when an ad was already shown, ads are off, or
                // no ad is ready; otherwise it shows the ad and leaving waits for onResume.
                val splashAct = activity as SplashAct
                val adShown = splashAct.adShown
                val handler = splashAct.handler
                if (adShown) {
                    handler.sendEmptyMessage(1)
                } else if (!splashAct.adEnabled) {
                    handler.sendEmptyMessage(1)
                } else if (AdUtil.isReady()) {
                    handler.postDelayed(
                        SplashFlagRunnable(
                            splashAct,
                            0
                        ), 500
                    )
                    AdUtil.showAd(splashAct, object : MagicAdUtil.MAdActionListener {
                        override fun show() {
                            splashAct.adShown = true
                        }

                        override fun onError() {
                            splashAct.adShown = true
                        }

                        override fun close() {
                        }
                    })
                } else handler.sendEmptyMessage(1)
            }
        }
    }
}
