/*
 * Runs a timed voice detection as a chain of messages on its own handler. Message 1 starts it and
 * sets isDetecting, message 3 flickers two wave images every 360ms, message 2 ends it 16 seconds
 * later, and message 4 opens ScanCompleteDialog one second after that. While detecting, an
 * EventOperateResult received over EventBus sets resultType, which message 4 passes on.
 * resetDetector returns the view to its idle state and cancels all four messages; it runs on
 * pause, on completion and from message 2's short-run branch.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.R
import com.sylavex.detector.funny.prank.turthtest.databinding.FragmentVoiceBinding
import com.sylavex.detector.funny.prank.turthtest.dialog.ScanCompleteDialog
import com.sylavex.detector.funny.prank.turthtest.event.EventOperateResult
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceFragment : BaseFragment() {

    var binding: FragmentVoiceBinding? = null

    @SuppressLint("UseRequireInsteadOfGet")
    fun resetDetector() {
        binding?.tvStatus?.setTextColor(activity!!.resources.getColor(R.color.black))
        binding?.tvStatus?.text = getString(R.string.click_to_start_detection)
        binding?.ivStart?.setImageResource(R.drawable.round_start)
        toggleCount = 0
        binding?.ivWaveFirst?.visibility = View.GONE
        binding?.ivWaveSecond?.visibility = View.GONE
        binding?.lottieWave?.visibility = View.GONE
        binding?.rlStop?.visibility = View.GONE
        binding?.ivStart?.visibility = View.VISIBLE
        binding?.lottieWave?.progress = 0f
        binding?.lottieRing?.progress = 0f
        handler.removeMessages(3)
        handler.removeMessages(2)
        handler.removeMessages(1)
        handler.removeMessages(4)
        // 2 is the value left when no EventOperateResult arrived during the run.
        resultType = 2
        isDetecting = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // The binding survives view destruction, so listeners are attached only the first time and
        // later calls return the same root.
        if (binding == null) {
            binding = FragmentVoiceBinding.inflate(layoutInflater)
            binding!!.rlBack.setOnClickListener(VoiceClickListener(this, 2))
            binding!!.rlTips.setOnClickListener(VoiceClickListener(this, 3))
            binding!!.ivStart.setOnClickListener(VoiceClickListener(this, 0))
            binding!!.rlStop.setOnClickListener(VoiceClickListener(this, 1))
        }
        return binding!!.root
    }

    /**
     * Stops queued steps from running after the view is gone, while the binding itself is kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeMessages(1)
        handler.removeMessages(2)
        handler.removeMessages(3)
        handler.removeMessages(4)
    }

    /**
     * Created with the fragment and shared with the click listeners and VoiceResultAdListener.
     */
    val handler = MHandler(WeakReference(this))

    companion object {
        const val NO_RESULT = 0
    }

    /**
     * Holds the fragment weakly so that queued messages do not keep it alive. The no-argument
     * Handler constructor binds to the looper of the creating thread.
     */
    class MHandler(private val fragmentRef: WeakReference<VoiceFragment>) : Handler() {

        companion object {
            const val FLAG_NONE = 0
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = fragmentRef.get()
            val activity = fragment?.activity
            // Every step is dropped once the fragment has been collected or its activity is gone
            // or finishing.
            if (fragment == null || activity == null || activity.isFinishing) return
            when (msg.what) {
                1 -> {
                    // Prevents a second start while a run is active.
                    if (fragment.isDetecting) return
                    fragment.isDetecting = true
                    fragment.startTime = System.currentTimeMillis()
                    fragment.binding?.tvStatus?.setTextColor(
                        fragment.activity!!.resources.getColor(R.color.red))
                    fragment.binding?.tvStatus?.text = fragment.getString(R.string.detection_performing)
                    fragment.binding?.lottieWave?.visibility = View.VISIBLE
                    fragment.binding?.rlStop?.visibility = View.VISIBLE
                    fragment.binding?.ivStart?.visibility = View.GONE
                    fragment.binding?.lottieWave?.progress = 0f
                    fragment.binding?.lottieRing?.progress = 0f
                    fragment.binding?.lottieWave?.playAnimation()
                    fragment.binding?.lottieRing?.playAnimation()
                    AnalysisUtil.analytics(LieApp.instance, "event_start_detector_voice", emptyMap())
                    CustomLogManager.getInstance()
                        .logEvent("event_start_detector_voice")
                    // Starts the flicker loop right away and schedules the end 16 seconds later.
                    fragment.handler.sendEmptyMessage(3)
                    fragment.handler.sendEmptyMessageDelayed(2, 16000L)
                }
                2 -> {
                    // startTime is set in message 1, so on the normal path this is about 16000ms
                    // and the first branch is taken.
                    val duration = Math.abs(System.currentTimeMillis() - fragment.startTime)
                    if (duration > 3000L) {
                        fragment.binding?.tvStatus?.setTextColor(
                            fragment.activity!!.resources.getColor(R.color.red))
                        fragment.binding?.tvStatus?.text = fragment.getString(R.string.cannot_detect_lie)
                        fragment.binding?.lottieWave?.pauseAnimation()
                        fragment.binding?.rlStop?.visibility = View.GONE
                        fragment.binding?.ivStart?.visibility = View.VISIBLE
                        // The one-second gap lets the result text show before the dialog opens.
                        fragment.handler.sendEmptyMessageDelayed(4, 1000L)
                    } else {
                        fragment.resetDetector()
                        fragment.binding?.tvStatus?.setTextColor(
                            fragment.activity!!.resources.getColor(R.color.black))
                        fragment.binding?.tvStatus?.text = fragment.getString(R.string.keep_silence)
                    }
                }
                3 -> {
                    // Alternate the two wave images on every tick
                    if (fragment.toggleCount % 2 == 0) {
                        fragment.binding?.ivWaveFirst?.visibility = View.VISIBLE
                        fragment.binding?.ivWaveSecond?.visibility = View.GONE
                    } else {
                        fragment.binding?.ivWaveFirst?.visibility = View.GONE
                        fragment.binding?.ivWaveSecond?.visibility = View.VISIBLE
                    }
                    // A count of 0 shows the first image, 1 the second, and 2 the first again.
                    fragment.toggleCount = fragment.toggleCount + 1
                    sendEmptyMessageDelayed(3, 360L)
                }
                4 -> {
                    // Skipped if the run was cancelled in between, because resetDetector clears
                    // isDetecting.
                    if (fragment.isDetecting) {
                        // Read before resetDetector, which sets resultType back to 2.
                        val result = fragment.resultType
                        fragment.resetDetector()
                        ScanCompleteDialog(activity,
                            ResultLaunchTask(fragment, this, activity, result, 2)).show()
                    }
                }
            }
        }
    }

    var isDetecting = false

    /**
     * Set shortly after an ad starts before ResultAct, cleared again after it closes or fails.
     */
    @JvmField
    var adShown = false
    /**
     * Its parity picks which wave image is visible.
     */
    var toggleCount = 0
    /**
     * Wall-clock milliseconds at the start of a run, compared in message 2.
     */
    var startTime = 0L
    var isPaused = false
    var resultType = 2

    /**
     * Leaving the screen cancels an active run outright rather than pausing it.
     */
    override fun onPause() {
        super.onPause()
        if (isDetecting) {
            handler.removeMessages(2)
            resetDetector()
        }
        try {
            // Paired with the register call in onResume, so events arrive only while the fragment
            // is resumed. Any exception here is ignored.
            EventBus.getDefault().unregister(this)
        } catch (ignore: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventOperateResult) {
        // Events outside a run are ignored. Within a run, the last event wins: success gives 0 and
        // failure gives 1.
        if (isDetecting) {
            resultType = if (event.success) 0 else 1
            AnalysisUtil.analytics(LieApp.instance, "event_detector_operate", emptyMap())
            CustomLogManager.getInstance()
                .logEvent("event_detector_operate")
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }
}
