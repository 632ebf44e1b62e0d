/*
 * Runs a hold-to-scan screen where pressing the finger image starts a scan with looping sound,
 * vibration, blinking images and a 3-second timeout, and lifting the finger or pausing the
 * fragment cancels it. The touch listener only queues messages on MHandler, whose handleMessage
 * makes the scan changes through the fragment's public fields. resetUi returns everything to idle
 * and restarts the idle icon loop. An EventOperateResult arriving mid-scan sets lastResult, and
 * the timeout passes that value with the handler to a ResultLaunchTask inside a
 * ScanCompleteDialog. The handler holds the fragment only weakly and skips every message once the
 * fragment or its activity is gone or finishing.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.databinding.FragmentFingerBinding
import com.sylavex.detector.funny.prank.turthtest.dialog.ScanCompleteDialog
import com.sylavex.detector.funny.prank.turthtest.event.EventOperateResult
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.sylavex.detector.funny.prank.turthtest.R

class FingerFragment : BaseFragment() {
    @JvmField
    var binding: FragmentFingerBinding? = null
    /**
     * True from the first handled down message until resetUi; it makes a second down a no-op and
     * tells the timeout, the idle ticks and the event subscriber whether a scan is running.
     */
    var detecting = false
    /**
     * Its parity picks which blink image shows; it grows by one per blink tick and resetUi zeroes
     * it, so every scan starts on the even image.
     */
    var blinkCount = 0
    /**
     * Created on the first scan with sound on; resetUi only pauses it so later scans reuse it, and
     * onDestroyView releases it and clears the field.
     */
    var player: MediaPlayer? = null
    var vibrator: Vibrator? = null
    /**
     * 0 makes the next idle tick show finger_idle and 1 makes it show finger_scan; it flips on
     * each 1000 ms tick, so the image cycles every 2 seconds.
     */
    var iconToggle = 0
    var resultPending = false

    /**
     * Set shortly after an ad starts before ResultAct, cleared again after it closes or fails.
     */
    @JvmField
    var adShown = false
    /**
     * Built once per fragment instance; since MHandler keeps only a WeakReference, its queued
     * delayed messages do not hold the fragment in memory.
     */
    val handler = MHandler(WeakReference(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onDestroyView does not clear binding, so a view re-created for the same fragment reuses
        // the existing views and listeners instead of inflating again.
        if (binding == null) {
            binding = FragmentFingerBinding.inflate(layoutInflater)
            binding!!.layoutActionPrimary.setOnClickListener(FingerOptionClickListener(this, 0))
            binding!!.layoutActionSecondary.setOnClickListener(FingerOptionClickListener(this, 1))
            binding!!.ivFinger.setOnTouchListener(object : View.OnTouchListener {
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Returning true consumes the down, which is needed for the matching up to be
                    // delivered here.
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        // Both events are only queued on the same handler, so even a very quick
                        // tap has its down handled before its up.
                        handler.sendEmptyMessage(MHandler.what_down)
                    } else if (event?.action == MotionEvent.ACTION_UP) {
                        handler.sendEmptyMessage(MHandler.what_up)
                    }
                    return true
                }
            })
            binding!!.ivSound.setOnClickListener(FingerOptionClickListener(this, 2))
            binding!!.ivVibrate.setOnClickListener(FingerOptionClickListener(this, 3))
            if (AppPreferencesUtil.getInstance().getBoolean("sound_switch", true)) {
                binding!!.ivSound.setImageResource(R.mipmap.sound_on)
            } else {
                binding!!.ivSound.setImageResource(R.mipmap.sound_off)
            }
            if (AppPreferencesUtil.getInstance().getBoolean(
                    "vibrate_switch",
                    true
                )
            ) {
                binding!!.ivVibrate.setImageResource(R.mipmap.vibrate_on)
            } else {
                binding!!.ivVibrate.setImageResource(R.mipmap.vibrate_off)
            }
            // Removing before sending keeps a single chain of idle ticks pending.
            handler.removeMessages(MHandler.what_icon_anim)
            handler.sendEmptyMessage(MHandler.what_icon_anim)
        }
        return binding!!.root
    }

    /**
     * Only the scan messages are removed here; what_icon_anim is left queued.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            if (player != null) {
                player!!.release()
                player = null
            }
        } catch (ignored: Exception) {
        }
        if (vibrator != null) {
            vibrator!!.cancel()
        }
        handler.removeMessages(MHandler.what_down)
        handler.removeMessages(MHandler.what_up)
        handler.removeMessages(MHandler.what_blink)
        handler.removeMessages(MHandler.what_detect_complete)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventOperateResult) {
        // Events that arrive while idle are dropped, so lastResult only reflects operations
        // finished during the current scan.
        if (detecting) {
            // 0 when the operation succeeded, 1 otherwise
            lastResult = if (event.success) 0 else 1
            reportOperate()
        }
    }

    private fun reportOperate() {
        AnalysisUtil.getInstance().analytics(
            LieApp.getInstance(),
            "event_detector_operate",
            emptyMap<String, Any>()
        )
        CustomLogManager.getInstance().logEvent("event_detector_operate")
    }

    /**
     * 2 means no EventOperateResult came during this scan. For example, a successful event sets 0,
     * the timeout reads 0, and resetUi then restores 2 for the next scan.
     */
    var lastResult = 2

    override fun onPause() {
        super.onPause()
        // Pausing mid-scan ends the scan. resetUi removes the pending timeout, so no result dialog
        // opens on return.
        if (detecting) {
            handler.removeMessages(MHandler.what_up)
            resetUi()
        }

        try {
            EventBus.getDefault().unregister(this)
        } catch (ignored: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * Puts the screen, sound, vibration and queued scan messages back to idle and may be called
     * when no scan is running; each view step checks binding first, and it ends by restarting the
     * idle icon loop.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun resetUi() {
        if (binding != null) {
            if (binding!!.tvStatus != null) {
                binding!!.tvStatus.setTextColor(activity!!.resources.getColor(R.color.finger_status_idle))
            }
        }
        if (binding != null) {
            if (binding!!.tvStatus != null) {
                binding!!.tvStatus.text = getString(R.string.finger_idle)
            }
        }
        if (binding != null) {
            if (binding!!.ivFinger != null) {
                binding!!.ivFinger.setImageResource(R.mipmap.finger_idle)
            }
        }
        blinkCount = 0
        if (binding != null) {
            if (binding!!.ivBlinkEven != null) {
                binding!!.ivBlinkEven.visibility = View.GONE
            }
        }
        if (binding != null) {
            if (binding!!.ivBlinkOdd != null) {
                binding!!.ivBlinkOdd.visibility = View.GONE
            }
        }
        if (binding != null) {
            if (binding!!.lottieDetecting != null) {
                binding!!.lottieDetecting.visibility = View.GONE
            }
        }
        if (binding != null) {
            if (binding!!.lottieDetectingOverlay != null) {
                binding!!.lottieDetectingOverlay.visibility = View.GONE
            }
        }
        if (binding != null) {
            if (binding!!.lottieDetecting != null) {
                // Rewinding both animations makes the next scan play them from the start.
                binding!!.lottieDetecting.progress = 0f
            }
        }
        if (binding != null) {
            if (binding!!.lottieDetectingOverlay != null) {
                binding!!.lottieDetectingOverlay.progress = 0f
            }
        }
        if (player != null) {
            try {
                if (player!!.isPlaying) {
                    // Pausing instead of releasing lets the down handler restart this same player
                    // with seekTo(0).
                    player!!.pause()
                }
            } catch (ignored: Exception) {
            }
        }
        if (vibrator != null) {
            vibrator!!.cancel()
        }
        // Removing what_blink ends the self-rescheduling blink loop, and removing
        // what_detect_complete cancels the timeout so an early reset opens no dialog.
        handler.removeMessages(MHandler.what_blink)
        handler.removeMessages(MHandler.what_up)
        handler.removeMessages(MHandler.what_down)
        handler.removeMessages(MHandler.what_detect_complete)
        lastResult = 2
        detecting = false
        // The idle loop only runs while detecting is false, which is now the case.
        handler.removeMessages(MHandler.what_icon_anim)
        handler.sendEmptyMessage(MHandler.what_icon_anim)
    }

    // Drives the idle icon animation, the scan blinking and the detection timeout.
    class MHandler(private val fragmentRef: WeakReference<FingerFragment>) : Handler() {
        /**
         * what_down and what_up come from the touch listener; the other codes are posted by this
         * handler, onCreateView or resetUi.
         */
        companion object {
            const val what_icon_anim = 5
            const val what_down = 1
            const val defaultWhat = 0
            const val what_up = 2
            const val what_blink = 3
            const val what_detect_complete = 4
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = fragmentRef.get()
            val activity = fragment?.activity
            // Because the blink and idle loops reschedule only inside this check, both stop once
            // the fragment is collected, detached or its activity is finishing.
            if (fragment != null && activity != null) {
                if (!activity.isFinishing) {
                    if (msg.what == what_icon_anim) {
                        // A tick that arrives mid-scan is dropped without rescheduling; resetUi
                        // starts the loop again.
                        if (!fragment.detecting) {
                            if (fragment.iconToggle == 0) {
                                if (fragment.binding != null) {
                                    fragment.binding!!.ivFinger.setImageResource(R.mipmap.finger_idle)
                                }
                                fragment.iconToggle = 1
                            } else {
                                if (fragment.binding != null) {
                                    fragment.binding!!.ivFinger.setImageResource(R.mipmap.finger_scan)
                                }
                                fragment.iconToggle = 0
                            }
                            removeMessages(what_icon_anim)
                            sendEmptyMessageDelayed(what_icon_anim, 1000)
                        }
                    } else if (msg.what == what_down) {
                        // A down during a running scan is ignored, so the timeout is never posted
                        // twice.
                        if (!fragment.detecting) {
                            fragment.detecting = true
                            val handler = fragment.handler
                            handler.removeMessages(what_icon_anim)
                            if (fragment.binding != null) {
                                fragment.binding!!.tvStatus.setTextColor(fragment.activity!!.resources.getColor(R.color.finger_status_scanning))
                            }
                            if (fragment.binding != null) {
                                fragment.binding!!.tvStatus.text = fragment.getString(R.string.finger_scanning)
                            }
                            if (fragment.binding != null) {
                                fragment.binding!!.ivFinger.setImageResource(R.mipmap.finger_scan)
                            }
                            if (fragment.binding != null) {
                                fragment.binding!!.lottieDetecting.visibility = View.VISIBLE
                            }
                            if (fragment.binding != null) {
                                fragment.binding!!.lottieDetectingOverlay.visibility = View.VISIBLE
                            }
                            if (AppPreferencesUtil.getInstance().getBoolean(
                                    "sound_switch",
                                    true
                                )
                            ) {
                                // With sound on, the first scan creates the player and loops it;
                                // later scans restart a paused player from position 0.
                                if (fragment.player == null) {
                                    fragment.player = MediaPlayer.create(
                                        fragment.requireContext(),
                                        R.raw.finger_scan_sound
                                    )
                                    fragment.player!!.isLooping = true
                                    fragment.player!!.setVolume(1.0f, 1.0f)
                                    fragment.player!!.start()
                                } else {
                                    try {
                                        // Exceptions from the player are swallowed, so the scan
                                        // carries on silently.
                                        if (!fragment.player!!.isPlaying) {
                                            fragment.player?.seekTo(0)
                                            fragment.player?.start()
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                            if (AppPreferencesUtil.getInstance().getBoolean(
                                    "vibrate_switch",
                                    true
                                )
                            ) {
                                if (fragment.vibrator == null) {
                                    fragment.vibrator =
                                        fragment.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                                }
                                if (fragment.vibrator != null && fragment.vibrator!!.hasVibrator()) {
                                    // With repeat index 0 the whole pattern repeats: wait 1 ms,
                                    // vibrate 6000 ms, wait 1 ms, vibrate 6000 ms. Vibration
                                    // therefore runs almost without a break until resetUi or
                                    // onDestroyView cancels it.
                                    val pattern = longArrayOf(1, 6000, 1, 6000)
                                    if (fragment.vibrator != null) {
                                        fragment.vibrator!!.vibrate(pattern, 0)
                                    }
                                }
                            }

                            AnalysisUtil.getInstance().analytics(
                                LieApp.getInstance(),
                                "event_start_detector_finger",
                                emptyMap<String, Any>()
                            )
                            CustomLogManager.getInstance().logEvent("event_start_detector_finger")
                            handler.sendEmptyMessage(what_blink)
                            // The timeout fires 3000 ms after the press unless up, onPause or
                            // resetUi removes it first.
                            handler.sendEmptyMessageDelayed(what_detect_complete, 3000)
                        }
                    } else if (msg.what == what_up) {
                        // Lifting before 3000 ms cancels both the scan and its timeout, so only a
                        // press held for the full 3 seconds reaches what_detect_complete.
                        fragment.resetUi()
                    } else if (msg.what == what_blink) {
                        // Count 0 shows the even image, 1 the odd one, 2 the even again, and so
                        // on, switching every 360 ms.
                        if (fragment.blinkCount % 2 == 0) {
                            if (fragment.binding != null) {
                                fragment.binding!!.ivBlinkEven.visibility = View.VISIBLE
                            }
                            if (fragment.binding != null) {
                                fragment.binding!!.ivBlinkOdd.visibility = View.GONE
                            }
                        } else {
                            if (fragment.binding != null) {
                                fragment.binding!!.ivBlinkEven.visibility = View.GONE
                            }
                            if (fragment.binding != null) {
                                fragment.binding!!.ivBlinkOdd.visibility = View.VISIBLE
                            }
                        }
                        fragment.blinkCount++
                        sendEmptyMessageDelayed(what_blink, 360)
                    } else if (msg.what == what_detect_complete) {
                        if (fragment.detecting) {
                            // lastResult is read before resetUi restores 2, so the dialog receives
                            // 0 or 1 when an event came during the scan and 2 otherwise.
                            val result = fragment.lastResult
                            fragment.resetUi()
                            ScanCompleteDialog(
                                activity,
                                ResultLaunchTask(fragment, this, activity, result, 1)
                            ).show()
                        }
                    }
                }
            }
        }

    }
}
