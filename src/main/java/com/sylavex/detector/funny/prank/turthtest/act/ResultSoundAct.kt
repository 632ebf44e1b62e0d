/*
 * Plays a short animated result reveal: sixteen result images are shuffled and paged through by an
 * auto-looping banner, which stops once the last one is bound, leaving that image on screen.
 * Opening the screen logs a completion event and posts EventNeedLoadCBanner on the default
 * EventBus. Back and the action layout both leave the screen. The first back press may show a
 * ready ad instead, and adShown keeps later presses from showing it again.
 */
package com.sylavex.detector.funny.prank.turthtest.act

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.sylavex.detector.funny.prank.turthtest.databinding.ActResultSoundBinding
import com.sylavex.detector.funny.prank.turthtest.event.EventNeedLoadCBanner
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.AdUtil
import com.sylavex.detector.funny.prank.turthtest.util.MagicAdUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.transformer.DepthPageTransformer
import java.lang.ref.WeakReference
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import com.sylavex.detector.funny.prank.turthtest.R

class ResultSoundAct : BaseAct() {
    private lateinit var binding: ActResultSoundBinding
    /**
     * The handler holds the activity only through a WeakReference, so a queued message does not
     * keep a destroyed screen in memory.
     */
    private val handler = MHandler(WeakReference(this))

    private val bannerImageResIds = ArrayList<Int>()
    /**
     * Set by any ad callback or by the 666 ms timer in onBackPressed; once true, back simply
     * finishes.
     */
    @JvmField
    var adShown = false

    /**
     * On message 1, sent from onCreate, it checks isFinishing and takes no further action.
     */
    class MHandler(val activityRef: WeakReference<ResultSoundAct>) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            activityRef.get()?.apply {
                if (isFinishing) {
                    return@apply
                }
            }
        }
    }

    /**
     * After a ready ad is shown, close() sets adShown and calls this method again, which then
     * finishes. If the ad gives no callback, the delayed task arms the next press to finish after
     * 666 ms.
     */
    override fun onBackPressed() {
        if (!adShown) {
            if (AdUtil.isAdReady()) {
                AdUtil.showAd(this, object : MagicAdUtil.MAdActionListener {
                    override fun onError() {
                        adShown = true
                    }

                    override fun show() {
                        adShown = true
                    }

                    override fun close() {
                        adShown = true
                        onBackPressed()
                    }
                })
                Handler().postDelayed({ adShown = true }, 666)
                return
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActResultSoundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The handler only receives this message; onDestroy removes any copy still queued.
        handler.sendEmptyMessage(1)
        with(bannerImageResIds) {
            // add 16 images
            add(R.mipmap.result_sound_1)
            add(R.mipmap.result_sound_2)
            add(R.mipmap.result_sound_3)
            add(R.mipmap.result_sound_4)
            add(R.mipmap.result_sound_5)
            add(R.mipmap.result_sound_6)
            add(R.mipmap.result_sound_7)
            add(R.mipmap.result_sound_8)
            add(R.mipmap.result_sound_9)
            add(R.mipmap.result_sound_10)
            add(R.mipmap.result_sound_11)
            add(R.mipmap.result_sound_12)
            add(R.mipmap.result_sound_13)
            add(R.mipmap.result_sound_14)
            add(R.mipmap.result_sound_15)
            add(R.mipmap.result_sound_16)
            // Shuffling in place gives each visit a different order, so which image ends up last
            // varies.
            Collections.shuffle(this)
        }
        with(binding.banner) {
            // With 160 ms between pages and 150 ms per scroll, the reveal flickers through the
            // images quickly.
            setLoopTime(160)
            isAutoLoop(true)

            // Disabling swipes lets the auto loop alone decide when paging stops.
            setUserInputEnabled(false)
            setScrollTime(150)

            setIndicatorWidth(1, 1)
            removeIndicator()
            setPageTransformer(DepthPageTransformer())
            setAdapter(object : BannerImageAdapter<Int>(bannerImageResIds) {
                override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                    // 图片加载自己实现
                    try {
                        holder.imageView.setImageResource(data)
                    } catch (e: Exception) {
                    }
                    // Position 15 of the 16 images is the last one, so the loop halts with that
                    // image showing.
                    if (bannerImageResIds.size == position + 1) {
                        binding.banner.stop()
                    }

                }
            })
            // Lets the banner follow the activity lifecycle while it is looping.
            addBannerLifecycleObserver(this@ResultSoundAct)
        }

        val clickListener = ActionClickListener(this@ResultSoundAct)
        binding.actionLayout.setOnClickListener(clickListener)
        CustomLogManager.getInstance().logEvent("event_prank_complete")

        EventBus.getDefault().post(EventNeedLoadCBanner())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears queued messages so the handler does not run after teardown; the banner is also
        // destroyed to end its loop.
        handler.removeMessages(3)
        handler.removeMessages(1)
        binding.banner.destroy()
    }

    /**
     * Leaves this screen when the action layout is tapped, with no ad check.
     */
    private class ActionClickListener(val act: ResultSoundAct) : View.OnClickListener {

        override fun onClick(v: View?) {
            act.finish()
        }
    }

    companion object {
        const val initialState = 0
    }
}
