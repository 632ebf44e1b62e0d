/*
 * Shows sound categories in a two-column grid, fetched from one of two backends chosen by an
 * app-level flag. onCreateView builds the view once and starts loadSounds. loadSounds shows the
 * spinner, clears the shared soundCategories list and sends a request whose result refills that
 * list on the main thread. Each result handler either posts message 1 to MHandler, which then
 * shows the empty state or the refreshed grid, or, after a successful login, runs loadSounds
 * again.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.tordara.lib_network.resource.Resource
import com.tordara.lib_network.resource.mapResponseToResource
import com.google.gson.Gson
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.R
import com.sylavex.detector.funny.prank.turthtest.adapter.SoundCategoryAdapter
import com.sylavex.detector.funny.prank.turthtest.bean.SoundCategory
import com.sylavex.detector.funny.prank.turthtest.databinding.FragmentPrankListBinding
import com.sylavex.detector.funny.prank.turthtest.network.model.LoginRequest
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound2
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceUser
import com.sylavex.detector.funny.prank.turthtest.util.UserInfoUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import R.ConsumerAdapter
import dispatch2.CallbackDispatcher

class PrankSoundListFragment : BaseFragment() {

    var binding: FragmentPrankListBinding? = null
    /**
     * Holds the fragment only weakly, so a queued message does not keep it alive. The no-argument
     * Handler constructor ties it to the looper of the thread that creates the fragment.
     */
    val handler = MHandler(WeakReference(this))
    var soundService: ServiceSound? = null
    var sound2Service: ServiceSound2? = null
    var userService: ServiceUser? = null
    var categoryAdapter: SoundCategoryAdapter? = null
    /**
     * This same list instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced. The adapter sees the new items only after notifyDataSetChanged.
     */
    val soundCategories = ArrayList<SoundCategory>()
    /**
     * True selects ServiceSound; false selects the login-then-ServiceSound2 path.
     */
    var useSoundService = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding survives view recreation. Later calls return the existing root without
        // loading again.
        if (binding == null) {
            binding = layoutInflater.inflate(R.layout.fragment_prank_list, null, false).let {
                FragmentPrankListBinding.bind(it)
            }
            binding?.let {
                // Tapping the spinner or the empty state retries the load.
                it.progress.setOnClickListener {
                    loadSounds()
                }
                it.contentLayout.setOnClickListener {
                    // consumes clicks so they don't reach the views underneath
                }
                it.emptyState.container.setOnClickListener {
                    loadSounds()
                }

                categoryAdapter = SoundCategoryAdapter(requireActivity(), soundCategories)
                // Two spans per row: for example, five categories fill three rows, and the last
                // row holds one item.
                it.list.layoutManager = GridLayoutManager(requireActivity(), 2)
                it.list.adapter = categoryAdapter
                categoryAdapter?.callback = PrankSoundListInitCallback(this)
            }
            // Read before loadSounds, which branches on it.
            useSoundService = LieApp.getInstance().userOtherApi
            loadSounds()
        }
        return binding!!.root
    }

    fun loadSounds() {
        binding?.progress?.visibility = View.VISIBLE
        binding?.list?.visibility = View.GONE
        binding?.emptyState?.root?.visibility = View.GONE
        // The grid is hidden while the list is empty. The adapter is not notified until message 1
        // arrives.
        soundCategories.clear()
        if (useSoundService) {
            if (soundService == null) {
                soundService = ServiceSound(requireActivity(), Gson())
            }
            val sound = soundService!!
            // The request runs on the io scheduler and results are observed on the main thread.
            // The list is therefore mutated on the same thread that MHandler reads it from.
            sound.getApi().queryCategoryList()
                .mapResponseToResource(sound.gson)
                .doOnNext(ConsumerAdapter(CallbackDispatcher(4), 3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is Resource.Success) {
                        // Each answer replaces the list, so a load started while another is still out
                        // does not show the categories twice.
                        soundCategories.clear()
                        soundCategories.addAll(it.data!!.list)
                    }
                    // Also sent when the request fails. The list then stays empty and the empty
                    // state appears.
                    handler.sendEmptyMessage(1)
                }
        } else {
            if (userService == null) {
                userService = ServiceUser(requireActivity(), Gson())
            }
            if (sound2Service == null) {
                sound2Service = ServiceSound2(requireActivity(), Gson())
            }
            // Without a login, the login request runs first. A successful response is saved and
            // loadSounds starts over to fetch the categories.
            if (!UserInfoUtil.isLoggedIn()) {
                userService!!.login(LoginRequest())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it is Resource.Success) {
                            ServiceUser.saveLoginResponse(it.data!!)
                            loadSounds()
                        } else {
                            // A failed login ends the load. The list was cleared at the start, so
                            // the empty state is shown.
                            handler.sendEmptyMessage(1)
                        }
                    }
            } else {
                sound2Service!!.getCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it is Resource.Success) {
                            soundCategories.clear()
                            soundCategories.addAll(it.data!!.list)
                        }
                        handler.sendEmptyMessage(1)
                    }
            }
        }
    }


    class MHandler(val fragmentRef: WeakReference<PrankSoundListFragment>) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = fragmentRef.get()
            val activity = fragment?.activity
            // Skips the update if the fragment was collected or its activity is going away, since
            // the views may no longer be usable.
            if (fragment == null || activity == null || activity.isFinishing) {
                return
            }
            when (msg.what) {
                // the category request has finished: show the list or the empty state
                1 -> {
                    // Drops any further queued copies of message 1, so several requests finishing
                    // close together do not each redraw.
                    removeMessages(1)
                    when {
                        fragment.soundCategories.isEmpty() -> {
                            fragment.binding?.progress?.visibility = View.GONE
                            fragment.binding?.list?.visibility = View.GONE
                            fragment.binding?.emptyState?.root?.visibility = View.VISIBLE
                        }
                        else -> {
                            fragment.binding?.emptyState?.root?.visibility = View.GONE
                            fragment.binding?.progress?.visibility = View.GONE
                            fragment.binding?.list?.visibility = View.VISIBLE
                            // Needed because the adapter shares soundCategories and must rebind
                            // after the list was cleared and refilled.
                            fragment.categoryAdapter?.notifyDataSetChanged()
                        }

                    }
                }
            }
        }
    }

    companion object {
    }
}
