/*
 * Handles async results for two activities, with the branch chosen by the constructor mode. Modes
 * 0 to 3 take a network Resource and need a SoundAct. Modes 0, 1 and 3 append the returned sounds
 * and renumber them. Mode 2 only checks success and then chains a second fetch, whose result comes
 * back through a new handler in mode 0. Any other mode treats the argument as a page index for a
 * MainAct, switches its pager and logs an analytics event. The casts are unchecked, so a wrong
 * activity or argument type throws ClassCastException.
 */
package com.sylavex.detector.funny.prank.turthtest.act

import androidx.fragment.app.FragmentActivity
import com.tordara.lib_network.resource.Resource
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundResponse
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundResponse2
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActCallbackHandler(val activity: FragmentActivity, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        activity.apply {
            when(mode){
                0 -> {
                    val rsc = p1 as Resource<SoundResponse2>
                    val mAct = this as SoundAct
                    if (rsc.success) {
                        rsc.data?.let { data ->
                            mAct.sounds.addAll(data.list)
                            // Renames every sound in the list, old and new, so numbering stays in
                            // sequence across appends: with 2 existing sounds and 3 returned, the
                            // names become categoryName 1 to categoryName 5.
                            for ((index, sound) in mAct.sounds.withIndex()) {
                                sound.name = mAct.categoryName + " " + (index + 1)
                            }
                        }
                    }
                    // Sent whether or not the request succeeded, so the activity is told the load
                    // finished in every outcome.
                    mAct.handler.sendEmptyMessage(1)
                }
                1 -> {
                    val rsc = p1 as Resource<SoundResponse>
                    val mAct = this as SoundAct
                    if (rsc.success) {
                        rsc.data?.let { data ->
                            mAct.sounds.addAll(data.list)
                            for ((index, sound) in mAct.sounds.withIndex()) {
                                sound.name = mAct.categoryName + " " + (index + 1)
                            }
                        }
                    }
                    mAct.handler.sendEmptyMessage(1)
                }
                2 -> {
                    val rsc = p1 as Resource<*>
                    val mAct = this as SoundAct
                    if (rsc.success && rsc.data != null) {
                        // Here the handler message is deferred: the follow-up fetch runs on the io
                        // scheduler, delivers on the main thread and reaches a mode 0 handler,
                        // which sends the message itself. sound2Service must be non-null.
                        mAct.sound2Service!!.getSounds(mAct.categoryId).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(ConsumerAdapter(ActCallbackHandler(mAct, 0), 1))
                    } else {
                        mAct.handler.sendEmptyMessage(1)
                    }
                }
                3 -> {
                    val rsc = p1 as Resource<SoundResponse2>
                    val mAct = this as SoundAct
                    if (rsc.success) {
                        rsc.data?.let { data ->
                            mAct.sounds.addAll(data.list)
                            for ((index, sound) in mAct.sounds.withIndex()) {
                                sound.name = mAct.categoryName + " " + (index + 1)
                            }
                        }
                    }
                    mAct.handler.sendEmptyMessage(1)
                }
                else ->{
                    val index = p1 as Int
                    (this as MainAct).apply {
                        // The size check rejects indices at or beyond the fragment count, which
                        // leaves the pager and the logs untouched.
                        if (pagerAdapter != null && pagerAdapter!!.fragments.size > index) {
                            binding.pager.currentItem = index
                            var log: String = "none"
                            when (index) {
                                // The names for pages 0 and 1 swap with menuControlToLie: when it
                                // is true, index 1 logs event_fragment_prank_list and index 0 logs
                                // event_fragment_finger. Indices above 3 log none.
                                0 -> log = if (!menuControlToLie) "event_fragment_prank_list" else "event_fragment_finger"
                                1 -> log = if (menuControlToLie) "event_fragment_prank_list" else "event_fragment_finger"
                                2 -> log = "event_fragment_prank"
                                3 -> log = "event_fragment_voice"
                            }
                            // Any exception from either logging call is swallowed, so the page
                            // switch above stands even if logging fails.
                            try {
                                CustomLogManager.getInstance().logEvent(log)
                                AnalysisUtil.analytics(this, log, HashMap())
                            }catch (e:Exception){}

                        }

                    }

                }
            }

        }
    }
}
