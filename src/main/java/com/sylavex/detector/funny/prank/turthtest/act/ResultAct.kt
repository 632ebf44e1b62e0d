/*
 * Shows the outcome of a prank detector run: it reads the requested result from the intent, spins
 * a picker and alternates two pointers through a fixed cycle of states, then halts on a chosen
 * target state and reveals the matching result panel. onCreate wraps the captions, maps the intent
 * result to targetResult and sends message 1. MHandler then calls tickAfterDelay again through
 * message 2 until tickAfterDelay sends message 3, which draws the final panel and posts a
 * ResultProgressRunnable. The back button and onBackPressed share adDone so that an ad is tried
 * before the screen finishes, and onDestroy drops pending spin messages.
 */
package com.sylavex.detector.funny.prank.turthtest.act

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.sylavex.detector.funny.prank.turthtest.R
import com.sylavex.detector.funny.prank.turthtest.databinding.ActResultBinding
import com.sylavex.detector.funny.prank.turthtest.event.EventNeedLoadCBanner
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.AdUtil
import com.sylavex.detector.funny.prank.turthtest.util.MagicAdUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences
import java.lang.ref.WeakReference
import java.util.Random
import org.greenrobot.eventbus.EventBus

class ResultAct : BaseAct() {
    lateinit var binding: ActResultBinding
    /**
     * Index into result for the state shown last; tickAfterDelay advances it by one and wraps past
     * the end to 0, so from 0 it visits 1, 2, 0, 1 and so on.
     */
    private var current = initialIndex
    /**
     * State code the spin must stop on, in the same codes as result: the final panel uses the
     * honest images for 2, the lie images for 1 and the unknown images for anything else.
     */
    private var targetResult = 0 // 目标
    /**
     * Counts ticks; no stop is allowed before it reaches 20.
     */
    private var sequence = 0 // 转动次数

    /**
     * Milliseconds before the next tick; it grows by 10 per tick, so the spin slows, e.g. the
     * first tick schedules the next after 110 ms and the twentieth after 300 ms.
     */
    private var delay = 100L //切换延时
    /**
     * Only replaced when the intent carries extra_from; without that extra no completion event is
     * logged.
     */
    private var sourceFrom: String? = "FingerFragment"

    companion object {
        const val initialIndex = 0
    }

    /**
     * Holds the activity weakly so pending spin messages do not keep a closed screen alive; it is
     * built while the activity is constructed, so it runs on the main thread's looper.
     */
    private val handler = MHandler(WeakReference(this))

    /**
     * Cycle of state codes the spin walks through; its order decides which state each tick lands
     * on.
     */
    private val result = ArrayList<Int>() //概率列表
    private lateinit var textList: Array<String>
    /**
     * Alternative captions; one is picked at random into textList[1] each time the spin lands on
     * code 2.
     */
    private lateinit var unKnowTextList: ArrayList<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //自定义事件，添加来源
        if (intent.hasExtra("extra_from")) {
            sourceFrom = intent.getStringExtra("extra_from")

            val param = HashMap<String, String?>()
            param["param_result"] = sourceFrom
            if ("FingerFragment" == sourceFrom) {
                CustomLogManager.getInstance().logEventWithParams(
                    "event_detector_complete",
                    "finger"
                )
            } else if ("EyeFragment" == sourceFrom) {
                CustomLogManager.getInstance().logEventWithParams(
                    "event_detector_complete",
                    "eye"
                )
            } else if ("VoiceFragment" == sourceFrom) {
                CustomLogManager.getInstance().logEventWithParams(
                    "event_detector_complete",
                    "voice"
                )
            }
        }

        val resultFont = ResourcesCompat.getFont(this, R.font.tc_bold)
        binding.tp.setSelectedTypeface(resultFont)

        // 规定顺序
        result.add(1)
        result.add(0)
        result.add(2)

        //设置数据
        textList = arrayOf(
            getString(R.string.lie_result_result1),
            getString(R.string.lie_detector_text5),
            getString(R.string.lie_result_result2)
        )

        unKnowTextList = ArrayList()
        unKnowTextList.add(getString(R.string.lie_detector_text5))
        unKnowTextList.add(getString(R.string.unknow_lie_result_text1))
        unKnowTextList.add(getString(R.string.unknow_lie_result_text2))
        unKnowTextList.add(getString(R.string.unknow_lie_result_text3))
        // 处理，判断每个文本的长度，超过20字符换行
        for (i in textList.indices) {
            if (textList[i].length > 20) {
                val words = textList[i].split(" ")
                val sb = StringBuilder()
                var lineLength = 0
                for (word in words) {
                    // A first word longer than 20 characters also triggers a break at the very
                    // start, which the trim below removes.
                    if (lineLength + word.length > 20) {
                        sb.append("\n\n")
                        lineLength = 0 // Reset line length after a newline
                    }
                    sb.append(word)
                    sb.append(" ")
                    lineLength += word.length + 1 // +1 for the space
                }
                textList[i] = sb.toString().trim()
            }
        }

        // 处理，判断每个文本的长度，超过20字符换行
        for (i in unKnowTextList.indices) {
            if (unKnowTextList[i].length > 20) {
                val words = unKnowTextList[i].split(" ")
                val sb = StringBuilder()
                var lineLength = 0
                for (word in words) {
                    if (lineLength + word.length > 20) {
                        sb.append("\n\n")
                        lineLength = 0 // Reset line length after a newline
                    }
                    sb.append(word)
                    sb.append(" ")
                    lineLength += word.length + 1 // +1 for the space
                }
                unKnowTextList[i] = sb.toString().trim()
            }
        }

        // Unlike onBackPressed, this path tries to show an ad without first checking that one is
        // available.
        binding.back.setOnClickListener {
            if (!adDone) {
                AdUtil.showAd(this@ResultAct, object : MagicAdUtil.MAdActionListener {
                    override fun show() {
                        adDone = true
                    }

                    override fun close() {
                        adDone = true
                        // adDone is already true here, so this call reaches finish() instead of
                        // showing another ad.
                        onBackPressed()
                    }

                    override fun onError() {
                        adDone = true
                    }
                })
                // Posted whether or not the ad shows; it goes through a separate Handler, not
                // MHandler, so the removeMessages calls in onDestroy do not touch it.
                val runnable = ResultProgressRunnable(this@ResultAct, 0)
                Handler().postDelayed(runnable, 666)
            } else {
                finish()
            }
        }

        binding.tp.isFadingEdgeEnabled = true
        binding.tp.isScrollerEnabled = true
        binding.tp.minValue = 0
        // The picker range covers exactly the three captions, indices 0 to 2.
        binding.tp.maxValue = textList.size - 1
        binding.tp.displayedValues = textList
        binding.tp.value = initialIndex

        // A missing extra defaults to 2, the same as the intent's own unknown value, which leads
        // to a random target.
        val result = if (intent != null && intent.hasExtra("extra_result")) {
            //0说谎，1诚实，2不知道
            intent.getIntExtra("extra_result", 2)
        } else {
            2
        }

        // Maps intent values to stop codes: 0 becomes 1 and 1 becomes 2; anything else picks 1, 0
        // or 2 with equal chance from the field list, reached through this.result because the
        // local val shadows it.
        targetResult = when (result) {
            0 -> 1 //说谎
            1 -> 2 //诚实
            else -> {
                //这里处理随机
                this.result[Random().nextInt(this.result.size)]
            }
        }

        // 开始转动
        handler.sendEmptyMessage(1)

        EventBus.getDefault().post(EventNeedLoadCBanner())

        // Records when this screen was last entered, in epoch milliseconds.
        AppPreferences.saveLastEnterLieResultTime(System.currentTimeMillis())
    }

    /**
     * A first back press shows an ad when one is available and finishes only after it closes; with
     * no ad, or once any ad callback has set adDone, it finishes directly.
     */
    override fun onBackPressed() {
        if (!adDone) {
            if (AdUtil.isAdAvailable()) {
                AdUtil.showAd(this@ResultAct, object : MagicAdUtil.MAdActionListener {
                    override fun show() {
                        adDone = true
                    }

                    override fun close() {
                        adDone = true
                        onBackPressed()
                    }

                    override fun onError() {
                        adDone = true
                    }
                })
                val runnable = ResultProgressRunnable(this@ResultAct, 0)
                Handler().postDelayed(runnable, 666)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    //启动转动操作
    private fun tickAfterDelay() {
        // Delay is raised before it is used below, so tick n schedules the next after 100 + 10n
        // ms.
        delay += 10 //切换延时
        sequence++

        // 偏移
        current += 1 // 下次转动的位置
        // Wraps the index to 0 after the last entry; with three entries tick n lands on index n
        // mod 3, e.g. tick 20 on index 2 (code 2), tick 21 on index 0 (code 1), tick 22 on index 1
        // (code 0).
        if (current <= 0 || current >= result.size) {
            current = 0
        }

        if (result[current] == 1) {
            binding.rlStateBg.setBackgroundResource(R.mipmap.tr_3_bg)
            binding.ivStateBg.setBackgroundResource(R.mipmap.tr_5_bg_1)
        } else if (result[current] == 2) {
            binding.rlStateBg.setBackgroundResource(R.mipmap.tr_2_bg)
            binding.ivStateBg.setBackgroundResource(R.mipmap.tr_5_bg_0)

            // Landing on code 2 replaces the middle caption with a random alternative, so its text
            // can change from one pass to the next.
            if (textList.size >= 2) {
                val ran = Random()
                //新的结果
                var key = ran.nextInt(unKnowTextList.size)
                if (key > unKnowTextList.size || key < 0) {
                    key = 0
                }
                // 返回一个范围在[0,count)间的随机数
                textList[1] = unKnowTextList[key]
            }
        } else {
            binding.rlStateBg.setBackgroundResource(R.mipmap.tr_1_bg)
            binding.ivStateBg.setBackgroundResource(R.mipmap.tr_5_bg)
        }

        // 测试指针
        if (binding.ivPointerLie.visibility == View.VISIBLE) {
            binding.ivPointerLie.visibility = View.GONE
            binding.ivPointerTrue.visibility = View.VISIBLE
        } else {
            binding.ivPointerLie.visibility = View.VISIBLE
            binding.ivPointerTrue.visibility = View.GONE
        }

        // 转动切换
        binding.tp.value = binding.tp.value + 1

        // Stops only once at least 20 ticks have run and the current state matches targetResult;
        // because the cycle has length 3, this happens on tick 20, 21 or 22 depending on the
        // target.
        if (sequence >= 20) {
            if (result[current] == targetResult) {
                handler.sendEmptyMessage(3)
            } else {
                handler.sendEmptyMessageDelayed(2, delay)
            }
        } else {
            handler.sendEmptyMessageDelayed(2, delay)
        }
    }

    /**
     * Checks that the activity still exists and is not finishing before any message touches its
     * views.
     */
    private class MHandler(val activity: WeakReference<ResultAct?>) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val context = activity.get() ?: return
            if (context.isFinishing) {
                return
            }
            // 1: 开始，2: 继续转动，3: 停止并显示结果
            when (msg.what) {
                1 -> context.tickAfterDelay()
                2 -> context.tickAfterDelay()
                // Code 2 leaves the true pointer showing, code 1 the lie pointer, and any other
                // code hides both; each branch then shows its result panel and posts a
                // ResultProgressRunnable with 1, 2 or 3 after 500 ms.
                3 -> if (context.targetResult == 2) {
                    context.binding.ivPointerLie.visibility = View.GONE
                    context.binding.ivPointerTrue.visibility = View.VISIBLE

                    //设置对应的背景
                    context.binding.flResult.setBackgroundResource(R.mipmap.result_bg_honest)
                    //没有相关的按钮
                    context.binding.tvAction.visibility = View.GONE //隐藏操作按钮
                    context.binding.llResult.visibility = View.VISIBLE

                    //设置结果
                    context.binding.ivResult1.setImageResource(R.drawable.tr_text0)
                    context.binding.ivResult2.setImageResource(R.drawable.tr_text0)
                    context.binding.ivResult3.setImageResource(R.drawable.tr_text0)
                    context.handler.postDelayed(
                        ResultProgressRunnable(
                            context,
                            1
                        ), 500
                    )
                } else if (context.targetResult == 1) {
                    context.binding.ivPointerLie.visibility = View.VISIBLE
                    context.binding.ivPointerTrue.visibility = View.GONE
                    //设置对应的背景
                    context.binding.flResult.setBackgroundResource(R.mipmap.result_bg_lie)
                    //没有相关的按钮
                    context.binding.tvAction.visibility = View.GONE //隐藏操作按钮
                    context.binding.llResult.visibility = View.VISIBLE

                    //设置结果
                    context.binding.ivResult1.setImageResource(R.drawable.tr_lie_1)
                    context.binding.ivResult2.setImageResource(R.drawable.tr_lie_1)
                    context.binding.ivResult3.setImageResource(R.drawable.tr_lie_1)
                    context.handler.postDelayed(
                        ResultProgressRunnable(
                            context,
                            2
                        ), 500
                    )
                } else {
                    context.binding.ivPointerLie.visibility = View.GONE
                    context.binding.ivPointerTrue.visibility = View.GONE
                    //设置对应的背景
                    context.binding.flResult.setBackgroundResource(R.mipmap.result_bg_unknown)
                    //没有相关的按钮
                    context.binding.tvAction.visibility = View.GONE //隐藏操作按钮
                    context.binding.llResult.visibility = View.VISIBLE

                    //设置结果
                    context.binding.ivResult1.setImageResource(R.drawable.tr_lie_0)
                    context.binding.ivResult2.setImageResource(R.drawable.tr_lie_0)
                    context.binding.ivResult3.setImageResource(R.drawable.tr_lie_0)
                    context.handler.postDelayed(
                        ResultProgressRunnable(
                            context,
                            3
                        ), 500
                    )
                }
            }
        }
    }

    /**
     * Set by any ad callback (show, close or error); once true, both back paths finish without
     * trying another ad.
     */
    var adDone = false

    override fun onDestroy() {
        super.onDestroy()
        // Removing all three message kinds stops the spin loop, since each tick schedules the
        // next.
        handler.removeMessages(3)
        handler.removeMessages(1)
        handler.removeMessages(2)
    }


}
