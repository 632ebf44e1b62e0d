/*
 * Lists the sounds of one category, whose id and name come from the intent. Without an id, the
 * screen closes at once. loadSounds clears the list and fetches it on an IO thread, using one of
 * two API paths picked by a flag on LieApp. Results are delivered on the main thread. MHandler
 * message 1 then swaps the spinner for either the grid or the empty state. On resume it may show a
 * notification-permission reminder, no more often than once per 20-hour window. Back works as in
 * ResultSoundAct: a ready ad may be shown once before the screen finishes.
 */
package com.sylavex.detector.funny.prank.turthtest.act

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.adapter.SoundAdapter
import com.sylavex.detector.funny.prank.turthtest.bean.SoundBean
import com.sylavex.detector.funny.prank.turthtest.databinding.ActSoundBinding
import com.sylavex.detector.funny.prank.turthtest.dialog.NotifyPermissionRemindDialog
import com.sylavex.detector.funny.prank.turthtest.event.EventNeedLoadCBanner
import com.sylavex.detector.funny.prank.turthtest.network.model.LoginRequest
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound2
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceUser
import com.sylavex.detector.funny.prank.turthtest.util.AdUtil
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.MagicAdUtil
import com.sylavex.detector.funny.prank.turthtest.util.PermissionUtil
import com.sylavex.detector.funny.prank.turthtest.util.UserInfoUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

class SoundAct : BaseAct() {
    private lateinit var binding: ActSoundBinding
    /**
     * Services are created lazily on the first loadSounds call and reused on reloads.
     */
    private var soundService: ServiceSound? = null
    var sound2Service: ServiceSound2? = null
    private var userService: ServiceUser? = null
    private var adapter: SoundAdapter? = null

    @JvmField
    var bannerEnabled = 0
    @JvmField
    var categoryId = ""
    @JvmField
    var categoryName = ""
    /**
     * Copied from LieApp in onCreate just before the first load. true selects ServiceSound; false
     * selects the login-then-ServiceSound2 path.
     */
    private var useSoundList: Boolean = false

    /**
     * Starts false, and the onResume reminder runs only when this is true.
     */
    @JvmField
    var notifyRemindEnabled: Boolean = false

    @JvmField
    var adShown = false
    val handler = MHandler(WeakReference(this))

    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        }

    /**
     * The handler holds the activity weakly and ignores messages once the activity is finishing.
     */
    class MHandler(val activityRef: WeakReference<SoundAct>) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            activityRef.get()?.apply {
                if (isFinishing) {
                    return@apply
                }
                when (msg.what) {
                    1 -> {
                        // Drops duplicate queued refreshes so one pass redraws from the current
                        // sounds.
                        removeMessages(1)
                        // Decides from the shared sounds list itself, so the callbacks only need
                        // to fill it before sending message 1.
                        if (sounds.isEmpty()) {
                            binding.loading.visibility = View.GONE
                            binding.list.visibility = View.GONE
                            binding.emptyState.root.visibility = View.VISIBLE
                        } else {
                            binding.emptyState.root.visibility = View.GONE
                            binding.loading.visibility = View.GONE
                            binding.list.visibility = View.VISIBLE
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Backing list shared with SoundAdapter and the span lookup; both read this instance, so it is
     * cleared and refilled in place rather than replaced.
     */
    @JvmField
    val sounds = ArrayList<SoundBean>()

    /**
     * Resets the view to the spinner, then starts one async request whose callback fills sounds
     * and ends the cycle through MHandler message 1. It also serves as a retry, since each call
     * starts from an empty list.
     */
    fun loadSounds() {
        binding.loading.visibility = View.VISIBLE
        binding.emptyState.root.visibility = View.GONE
        binding.list.visibility = View.GONE
        // Clearing before the request means a failed fetch ends in the empty state rather than
        // with stale items.
        sounds.clear()
        if (useSoundList) {
            if (soundService == null) {
                soundService = ServiceSound(this, Gson())
            }
            // A failed response adds nothing, and the empty state is shown (ActCallbackHandler mode 1).
            soundService?.run {
                getSounds(categoryId)
            }
                ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ConsumerAdapter(ActCallbackHandler(this, 1), 1))
        } else {
            if (userService == null) {
                userService = ServiceUser(this, Gson())
            }
            if (sound2Service == null) {
                sound2Service = ServiceSound2(this, Gson())
            }
            // Logs in first; a successful login fetches the sounds, a failed one shows the empty
            // state (ActCallbackHandler mode 2).
            if (!UserInfoUtil.isLoggedIn()) {
                userService?.run {
                    login(LoginRequest())
                }
                    ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(ConsumerAdapter(ActCallbackHandler(this, 2), 0))
            } else {
                // Sent even for a failed result, so the spinner is always replaced by the list or
                // the empty state (ActCallbackHandler mode 0).
                sound2Service?.run {
                    getSounds(categoryId)
                }
                    ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(ConsumerAdapter(ActCallbackHandler(this, 0), 1))
            }
        }
    }

    /**
     * A press before any ad shows a ready ad and returns; close() then re-enters and finishes.
     * Otherwise it finishes at once.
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
        binding = ActSoundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or null extra leaves categoryId empty, which closes the screen below.
        if (intent.hasExtra("category_id")) {
            categoryId = intent.getStringExtra("category_id") ?: ""
        }
        if (intent.hasExtra("category_name")) {
            categoryName = intent.getStringExtra("category_name") ?: ""
        }
        with(binding) {
            // Both listeners are SoundClickListener instances, told apart by the index argument, 0
            // for the icon and 1 for the empty-state container.
            icon.setOnClickListener(SoundClickListener(this@SoundAct, 0))
            emptyState.container.setOnClickListener(SoundClickListener(this@SoundAct, 1))
        }
        // Title, adapter, grid and loading are set only for a valid category. The banner event and
        // log below are sent either way.
        if (TextUtils.isEmpty(categoryId)) {
            finish()
        } else {
            binding.title.text = categoryName
            adapter = SoundAdapter(this@SoundAct, sounds, categoryName).apply {
                callback = SoundActInitCallback(this@SoundAct)
            }
            // A three-column grid. A SoundBean item spans all 3 columns, so it fills a full row.
            // Any other item, or a position outside sounds, takes 1 column.
            binding.list.setLayoutManager(GridLayoutManager(this@SoundAct, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Guards positions the layout may ask about that are outside sounds, such
                        // as a position equal to sounds.size after a clear.
                        val item = if (position >= sounds.size || position < 0) null else sounds[position]
                        if (item is SoundBean) {
                            return 3
                        }
                        return 1
                    }
                }
            })
            binding.list.setAdapter(adapter)
            //跳转到声音列表页，取什么接口。 看api上判断
            useSoundList = LieApp.getInstance().userOtherApi
            loadSounds()
        }
        // Any failure from the logger is swallowed so it cannot stop onCreate.
        EventBus.getDefault().post(EventNeedLoadCBanner())
        try {
            CustomLogManager.getInstance().logEvent("prank1")
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the time check below limits how often the dialog actually
        // appears.
        if (!PermissionUtil.hasNotificationPermission(this) && notifyRemindEnabled) {
            val currentTime = System.currentTimeMillis()
            val lastPopTime = AppPreferencesUtil.getLong2("last_pop_notification_remind_time")
            // 72,000,000 ms is 20 hours. abs makes a stored time later than now, for example after
            // a clock change, count the same as an earlier one.
            if (abs(currentTime - lastPopTime) >= 72000000L) {
                val notifyPermissionRemindDialog = NotifyPermissionRemindDialog(this@SoundAct, TabSwitchAction(this@SoundAct, 1))
                notifyPermissionRemindDialog.show()
                // The time is saved right after showing the dialog, so the next 20 hours of
                // resumes skip it, however it is closed.
                AppPreferencesUtil.putLong2(System.currentTimeMillis(), "last_pop_notification_remind_time")
                try {
                    // Errors from analytics or logging are caught so the reminder flow cannot
                    // crash onResume.
                    val lieApp = LieApp.getInstance()
                    AnalysisUtil.analytics(lieApp, "event_post_notify_remind", emptyMap<String, String>())
                    CustomLogManager.getInstance().logEvent("event_post_notify_remind")
                } catch (e: Exception) {
                }
            }
        }
    }

    companion object {
    }
}
