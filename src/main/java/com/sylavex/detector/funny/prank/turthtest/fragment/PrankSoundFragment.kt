/*
 * Drives a prank screen that holds twelve PrankSoundBean entries in four lists of three, with each
 * list sharing one sound resource, and loads one entry at a time into a looping MediaPlayer and a
 * GIF view. onCreateView does its setup only on the first call: it builds the lists, loads the
 * first entry, wires ten views to PrankSoundClickListener with codes 0 to 9, and starts a pulsing
 * animator. onPause stops the GIF, pauses the player, cancels vibration and ends the animator.
 * onResume restarts only the animator, and onDestroy releases the player. MHandler shows the
 * result dialog when it receives a message whose what is 1.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.fragment.app.FragmentActivity

import com.sylavex.detector.funny.prank.turthtest.R
import com.sylavex.detector.funny.prank.turthtest.bean.PrankSoundBean
import com.sylavex.detector.funny.prank.turthtest.databinding.FragmentPrankBinding
import com.sylavex.detector.funny.prank.turthtest.dialog.ViewResultDialog

import java.lang.ref.WeakReference

import pl.droidsonroids.gif.GifDrawable

class PrankSoundFragment : BaseFragment() {
    /**
     * Kept across view recreations, and onCreateView treats null as the sign that setup has not
     * run yet.
     */
    var binding: FragmentPrankBinding? = null
    var gifDrawable: GifDrawable? = null
    /**
     * Points at whichever list is current, and starts as firstSounds.
     */
    var sounds: java.util.ArrayList<PrankSoundBean>? = null
    var selectedSound: PrankSoundBean? = null
    var animator: ValueAnimator? = null
    var mediaPlayer: MediaPlayer? = null
    var vibrator: Vibrator? = null

    /**
     * The weak reference means messages still queued here do not keep a finished fragment alive.
     * The no-argument Handler constructor binds the handler to the Looper of the thread that
     * creates the fragment.
     */
    val handler = MHandler(WeakReference(this))
    val firstSounds = ArrayList<PrankSoundBean>()
    val secondSounds = ArrayList<PrankSoundBean>()
    val thirdSounds = ArrayList<PrankSoundBean>()
    val fourthSounds = ArrayList<PrankSoundBean>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateView can run again for the same fragment instance when its view is recreated.
        // This check sets up the lists, listeners and animator once and returns the same root
        // afterwards.
        if (binding == null) {
            binding = FragmentPrankBinding.inflate(layoutInflater)
            firstSounds.clear()
            firstSounds.add(PrankSoundBean(1, R.mipmap.prank_img_1, R.raw.prank_gif_1, R.raw.prank_sound_1))
            // This runs after only one add, so the list holds a single entry and index 0 picks the
            // bean with id 1. Moved above the add, it would throw IndexOutOfBoundsException.
            selectedSound = firstSounds[INITIAL_INDEX]
            firstSounds.add(PrankSoundBean(2, R.mipmap.prank_img_2, R.raw.prank_gif_2, R.raw.prank_sound_1))
            firstSounds.add(PrankSoundBean(3, R.mipmap.prank_img_3, R.raw.prank_gif_3, R.raw.prank_sound_1))

            sounds = firstSounds

            secondSounds.clear()
            secondSounds.add(PrankSoundBean(4, R.mipmap.prank_img_4, R.raw.prank_gif_4, R.raw.prank_sound_2))
            secondSounds.add(PrankSoundBean(5, R.mipmap.prank_img_5, R.raw.prank_gif_5, R.raw.prank_sound_2))
            secondSounds.add(PrankSoundBean(6, R.mipmap.prank_img_6, R.raw.prank_gif_6, R.raw.prank_sound_2))


            thirdSounds.clear()
            thirdSounds.add(PrankSoundBean(7, R.mipmap.prank_img_7, R.raw.prank_gif_7, R.raw.prank_sound_3))
            thirdSounds.add(PrankSoundBean(8, R.mipmap.prank_img_8, R.raw.prank_gif_8, R.raw.prank_sound_3))
            thirdSounds.add(PrankSoundBean(9, R.mipmap.prank_img_9, R.raw.prank_gif_9, R.raw.prank_sound_3))


            fourthSounds.clear()
            fourthSounds.add(PrankSoundBean(10, R.mipmap.prank_img_10, R.raw.prank_gif_10, R.raw.prank_sound_4))
            fourthSounds.add(PrankSoundBean(11, R.mipmap.prank_img_11, R.raw.prank_gif_11, R.raw.prank_sound_4))
            fourthSounds.add(PrankSoundBean(12, R.mipmap.prank_img_12, R.raw.prank_gif_12, R.raw.prank_sound_4))

            // selectedSound was assigned just above, so the assertion holds.
            playSound(selectedSound!!)

            // Each code passed to PrankSoundClickListener ties one view to a value from 0 to 9,
            // with the main GIF as 0.
            binding?.let {
                it.buttonScream.setOnClickListener(PrankSoundClickListener(this, 1))
            }
            binding?.let {
                it.buttonLaugh.setOnClickListener(PrankSoundClickListener(this, 3))
            }
            binding?.let {
                it.buttonSnore.setOnClickListener(PrankSoundClickListener(this, 4))
            }
            binding?.let {
                it.buttonFart.setOnClickListener(PrankSoundClickListener(this, 5))
            }
            binding?.let {
                it.buttonCrowing.setOnClickListener(PrankSoundClickListener(this, 6))
            }
            binding?.let {
                it.buttonAirhorn.setOnClickListener(PrankSoundClickListener(this, 7))
            }
            binding?.let {
                it.mainGif.setOnClickListener(PrankSoundClickListener(this, 0))
            }
            binding?.let {
                it.buttonSiren.setOnClickListener(PrankSoundClickListener(this, 8))
            }
            binding?.let {
                it.buttonAlien.setOnClickListener(PrankSoundClickListener(this, 9))
            }
            binding?.let {
                it.buttonBark.setOnClickListener(PrankSoundClickListener(this, 2))
            }
            // The value goes linearly from 1 to 0 and back to 1 over 1500 ms, reaching 0 at 750
            // ms. It repeats until onPause ends it.
            animator = ValueAnimator.ofFloat(1.0f, 0.0f, 1.0f)
            animator?.repeatCount = ValueAnimator.INFINITE
            animator?.interpolator = LinearInterpolator()
            animator?.duration = 1500
            animator?.addUpdateListener(FragmentAnimatorListener(this, 2))
            animator?.start()
        }
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        gifDrawable?.stop()
        // Pausing rather than releasing keeps the player for later. isPlaying throws
        // IllegalStateException when the player is in a bad state, and the try swallows it.
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                }
            } catch (ignored: java.lang.Exception) {
            }
        }
        vibrator?.cancel()
        try {
            binding?.let {
                it.tvGuide?.text = getString(R.string.touch_the_phone_to_hear_sound);
            }
            binding?.let {
                it.fullOverlay?.visibility = View.VISIBLE
            }
        } catch (ignored: Exception) {
        }

        try {
            // end() jumps the animator to its final value of 1. The check below cancels it if it
            // still reports running.
            animator?.end()
        } catch (ignored: java.lang.Exception) {
        }
        if (animator != null && animator!!.isRunning()) {
            animator?.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }

    override fun onResume() {
        super.onResume()

        try {
            // The second check starts the animator again only if it is still not running after
            // this call.
            animator?.start()
        } catch (ignored: java.lang.Exception) {
        }
        if (animator != null && !animator!!.isRunning()) {
            animator?.start()
        }
    }

    /**
     * Only prepares the bean: it releases any earlier player, creates a looping one at full volume
     * without starting it, cancels vibration, swaps in a GIF for the bean and stops it, and shows
     * the overlay.
     */
    fun playSound(sound: PrankSoundBean) {
        binding?.let {
            it.tvGuide?.setText(getString(R.string.touch_the_phone_to_hear_sound));
        }

        try {
            if (mediaPlayer != null) {
                mediaPlayer!!.release()
            }
        } catch (e: Exception) {
        }
        mediaPlayer = null
        // MediaPlayer.create returns null when it cannot create the player, and the assertion on
        // the next line then throws.
        mediaPlayer = MediaPlayer.create(requireContext(), sound.sound)
        mediaPlayer!!.isLooping = true
        mediaPlayer!!.setVolume(
            1.0f,
            1.0f
        )
        if (vibrator != null) {
            vibrator?.cancel()
        }

        if (gifDrawable != null) {
            gifDrawable?.stop()
        }
        // A new GifDrawable is built from the bean's gif resource on each call, and the previous
        // one is only stopped.
        gifDrawable = GifDrawable(resources, sound.gif)
        binding?.let {
            it.mainGif?.setImageDrawable(gifDrawable)
        }
        // Stopping right after setting the drawable leaves the GIF still until something starts
        // it.
        if (gifDrawable != null) {
            gifDrawable?.stop()
        }
        binding?.let {
            it.fullOverlay?.visibility = View.VISIBLE
        }
    }

    class MHandler constructor(val fragmentRef: WeakReference<PrankSoundFragment>) :
        Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = fragmentRef.get()
            var activity: FragmentActivity? = null
            if (fragment != null) {
                activity = fragment.activity
            }
            // The dialog needs a live activity, so messages that arrive after the fragment is
            // collected or while its activity is finishing are dropped.
            if (fragment != null && activity != null && !activity.isFinishing) {
                if (msg.what == 1) {
                    // Removing other pending messages with what 1 keeps a burst of them from
                    // opening more than one dialog.
                    removeMessages(1)
                    ViewResultDialog(
                        activity,
                        ResultSoundLauncher(
                            activity
                        )
                    ).show()
                }
            }
        }

        companion object {
            const val MSG_SHOW_RESULT = 0
        }
    }

    companion object {
        /**
         * Index into firstSounds of the entry loaded when the view is first built.
         */
        const val INITIAL_INDEX = 0
    }
}
