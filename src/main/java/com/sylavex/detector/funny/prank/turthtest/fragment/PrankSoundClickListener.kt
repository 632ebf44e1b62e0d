/*
 * Handles clicks on the prank sound screen, and the action code given at construction chooses what
 * a click does. Code 0 toggles playback: it decides by whether the GIF animation is running, then
 * drives the GIF, media player, vibrator and Start/Stop label together. Codes 4 to 7 switch the
 * fragment's sounds to one of four preset lists, refresh the category and thumbnail images, play
 * the list's first entry and post EventLoadBanner on EventBus. Codes 2 and 8, and any unlisted
 * code, play one entry of the current list, while codes 1 and 3 open the language and help
 * screens.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.R
import com.sylavex.detector.funny.prank.turthtest.act.HelpAct
import com.sylavex.detector.funny.prank.turthtest.act.LanguageAct
import com.sylavex.detector.funny.prank.turthtest.event.EventLoadBanner
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import org.greenrobot.eventbus.EventBus

/**
 * All state lives in the fragment, so listeners for different actions on one fragment share its
 * player, vibrator, sound lists and binding.
 */
class PrankSoundClickListener(fragment: PrankSoundFragment, action: Int) : View.OnClickListener {

    val action: Int
    val fragment: PrankSoundFragment

    init {
        this.action = action
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // A null GIF drawable always takes the start branch, so without one a click never
                // reaches the stop path.
                if (fragment.gifDrawable != null && fragment.gifDrawable!!.isRunning) { // stop
                    fragment.gifDrawable!!.stop()
                    if (fragment.mediaPlayer != null) {
                        // Player calls are wrapped because MediaPlayer throws
                        // IllegalStateException when it is queried or paused in an invalid state;
                        // such errors are dropped and the stop goes on.
                        try {
                            if (fragment.mediaPlayer!!.isPlaying) {
                                fragment.mediaPlayer!!.pause()
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                    if (fragment.vibrator != null) {
                        fragment.vibrator!!.cancel()
                    }
                    // With no binding the label and overlay are left alone, while the GIF, player
                    // and vibrator are still stopped.
                    if (fragment.binding != null) {
                        fragment.binding!!.tvStart.text = fragment.getString(R.string.btn_start)
                        fragment.binding!!.viewStopped.visibility = View.VISIBLE
                    }
                    // Message 1 goes to the fragment's handler only on stop; the start branch
                    // sends nothing.
                    fragment.handler.sendEmptyMessage(1)
                } else { // start
                    if (fragment.gifDrawable != null) {
                        fragment.gifDrawable!!.start()
                    }

                    if (fragment.mediaPlayer != null) {
                        try {
                            if (!fragment.mediaPlayer!!.isPlaying) {
                                fragment.mediaPlayer!!.start()
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                    // The vibrator is looked up on the first start and reused after that. A null
                    // context leaves it null, and vibration is then skipped.
                    if (fragment.vibrator == null) {
                        fragment.vibrator = fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                    }
                    if (fragment.vibrator != null && fragment.vibrator!!.hasVibrator()) {
                        // The pattern waits 300 ms, vibrates 300 ms, pauses 300 ms and vibrates
                        // 300 ms. Repeat index 0 loops from the start until the vibrator is
                        // cancelled, as the stop branch does.
                        val pattern = longArrayOf(300, 300, 300, 300)
                        fragment.vibrator!!.vibrate(pattern, 0)
                    }

                    if (fragment.binding != null) {
                        fragment.binding!!.tvStart.text = fragment.getString(R.string.btn_stop)
                        fragment.binding!!.viewStopped.visibility = View.GONE
                    }
                    // The start is logged to both AnalysisUtil and CustomLogManager under the same
                    // event name; the stop branch logs nothing.
                    AnalysisUtil.analytics(
                        LieApp.getInstance(),
                        "event_start_prank_sound",
                        emptyMap()
                    )
                    CustomLogManager.getInstance()
                        .logEvent("event_start_prank_sound")
                }
            }

            1 -> run {
                val intent = Intent(fragment.requireActivity(), LanguageAct::class.java)
                // VoiceClickListener's language action sends the same from extra.
                intent.putExtra("from", "MainAct")
                fragment.startActivity(intent)
                AnalysisUtil.analytics(LieApp.getInstance(), "language_help_click", emptyMap())
            }
            // Plays the third entry, so sounds must then hold at least three items or the index
            // throws.
            2 -> if (fragment.sounds != null) fragment.playSound(fragment.sounds!![2])
            3 -> {
                fragment.startActivity(Intent(fragment.requireActivity(), HelpAct::class.java))
                AnalysisUtil.analytics(LieApp.getInstance(), "help_click", emptyMap())
            }

            4 -> {
                // Needs firstSounds to be non-null with at least three entries while binding
                // exists, or the !! or the indexing throws. With no binding, one entry is enough
                // for selection and playback.
                fragment.sounds = fragment.firstSounds
                fragment.selectedSound = fragment.sounds!![0]
                // change bg
                if (fragment.binding != null) {
                    // Each category code sets its own mix of plain and rounded drawables across
                    // the four category images; only the three thumbnails follow the chosen list.
                    fragment.binding!!.ivCategory1.setImageResource(R.drawable.bg_eye)
                    fragment.binding!!.ivCategory2.setImageResource(R.drawable.bg_male)
                    fragment.binding!!.ivCategory3.setImageResource(R.drawable.eye_female)
                    fragment.binding!!.ivCategory4.setImageResource(R.drawable.male)
                    fragment.binding!!.ivSound1.setImageResource(fragment.sounds!![0].img)
                    fragment.binding!!.ivSound2.setImageResource(fragment.sounds!![1].img)
                    fragment.binding!!.ivSound3.setImageResource(fragment.sounds!![2].img)
                }
                fragment.playSound(fragment.sounds!![0])
                // Posted on the default EventBus after every category switch, whether or not
                // binding was present.
                EventBus.getDefault().post(EventLoadBanner())
            }
            5 -> {
                // Runs the same sequence as code 4 with secondSounds; only the category drawables
                // differ.
                fragment.sounds = fragment.secondSounds
                fragment.selectedSound = fragment.sounds!![0]
                // change bg
                if (fragment.binding != null) {
                    fragment.binding!!.ivCategory1.setImageResource(R.drawable.bg_eye_rounded_blue)
                    fragment.binding!!.ivCategory2.setImageResource(R.drawable.bg_male_rounded_blue)
                    fragment.binding!!.ivCategory3.setImageResource(R.drawable.eye_female)
                    fragment.binding!!.ivCategory4.setImageResource(R.drawable.male)
                    fragment.binding!!.ivSound1.setImageResource(fragment.sounds!![0].img)
                    fragment.binding!!.ivSound2.setImageResource(fragment.sounds!![1].img)
                    fragment.binding!!.ivSound3.setImageResource(fragment.sounds!![2].img)
                }
                fragment.playSound(fragment.sounds!![0])
                EventBus.getDefault().post(EventLoadBanner())
            }
            6 -> {
                fragment.sounds = fragment.thirdSounds
                fragment.selectedSound = fragment.sounds!![0]
                // change bg
                if (fragment.binding != null) {
                    fragment.binding!!.ivCategory1.setImageResource(R.drawable.bg_eye_rounded_blue)
                    fragment.binding!!.ivCategory2.setImageResource(R.drawable.bg_male)
                    fragment.binding!!.ivCategory3.setImageResource(R.drawable.eye_female_rounded)
                    fragment.binding!!.ivCategory4.setImageResource(R.drawable.male)
                    fragment.binding!!.ivSound1.setImageResource(fragment.sounds!![0].img)
                    fragment.binding!!.ivSound2.setImageResource(fragment.sounds!![1].img)
                    fragment.binding!!.ivSound3.setImageResource(fragment.sounds!![2].img)
                }
                fragment.playSound(fragment.sounds!![0])
                EventBus.getDefault().post(EventLoadBanner())
            }
            7 -> {
                fragment.sounds = fragment.fourthSounds
                fragment.selectedSound = fragment.sounds!![0]
                // change bg
                if (fragment.binding != null) {
                    fragment.binding!!.ivCategory1.setImageResource(R.drawable.bg_eye_rounded_blue)
                    fragment.binding!!.ivCategory2.setImageResource(R.drawable.bg_male)
                    fragment.binding!!.ivCategory3.setImageResource(R.drawable.eye_female)
                    fragment.binding!!.ivCategory4.setImageResource(R.drawable.male_rounded)
                    fragment.binding!!.ivSound1.setImageResource(fragment.sounds!![0].img)
                    fragment.binding!!.ivSound2.setImageResource(fragment.sounds!![1].img)
                    fragment.binding!!.ivSound3.setImageResource(fragment.sounds!![2].img)
                }
                fragment.playSound(fragment.sounds!![0])
                EventBus.getDefault().post(EventLoadBanner())
            }
            // Codes 8, else and 2 play entries 0, 1 and 2 of the current list. The else branch
            // catches every code not listed, such as 9.
            8 -> if (fragment.sounds != null) fragment.playSound(fragment.sounds!![0])
            else -> if (fragment.sounds != null) fragment.playSound(fragment.sounds!![1])
        }
    }

}
