/*
 * Hosts four tab pages in a ViewPager2 driven by a bottom bar. A stored server setting decides
 * whether the finger page or the prank list page comes first. onCreate builds VpAdapter in that
 * order, then applies a one-shot entry tab from LieApp's retryCount; onNewIntent either recreates
 * on a locale country mismatch or re-applies that entry tab. Back presses may show a guide dialog
 * once per activity instance, and otherwise need two presses within two seconds to finish. While a
 * detection runs, the volume keys post a success or failure result over EventBus.
 */
package com.sylavex.detector.funny.prank.turthtest.act

import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.R
import com.sylavex.detector.funny.prank.turthtest.databinding.ActivityMainBinding
import com.sylavex.detector.funny.prank.turthtest.dialog.GuideLieDialog
import com.sylavex.detector.funny.prank.turthtest.event.EventLoadBanner
import com.sylavex.detector.funny.prank.turthtest.event.EventNeedLoadCBanner
import com.sylavex.detector.funny.prank.turthtest.event.EventOperateResult
import com.sylavex.detector.funny.prank.turthtest.fragment.FingerFragment
import com.sylavex.detector.funny.prank.turthtest.fragment.PrankSoundFragment
import com.sylavex.detector.funny.prank.turthtest.fragment.PrankSoundListFragment
import com.sylavex.detector.funny.prank.turthtest.fragment.VoiceFragment
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.LanguageUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import kotlin.math.abs

class MainAct : BaseFragmentAct() {

    lateinit var binding: ActivityMainBinding

    var fingerFragment: FingerFragment? = null
    var prankSoundFragment: PrankSoundFragment? = null
    var voiceFragment: VoiceFragment? = null
    var prankSoundListFragment: PrankSoundListFragment? = null

    var pagerAdapter: VpAdapter? = null

    var lastBackPressTime = 0L
    var guideShown = false
    var menuControlToLie = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // menuControlToLie falls back to true when the setting is empty, is not valid JSON, or
        // lacks the "menu_control_to_lie" key; optBoolean supplies the default for the missing
        // key.
        val strServerSetting = AppPreferences.getServerSetting()
        menuControlToLie = if (TextUtils.isEmpty(strServerSetting)) {
            true
        } else {
            try {
                JSONObject(AppPreferences.getServerSetting()).optBoolean("menu_control_to_lie", true)
            } catch (_: Exception) {
                true
            }
        }

        // The event name logged matches the page that will sit at position 0. Logging failures are
        // swallowed so that setup still completes.
        try {
            if (menuControlToLie) {
                CustomLogManager.getInstance().logEvent("event_fragment_finger")
                val map = HashMap<String, Any>()
                AnalysisUtil.analytics(this, "event_fragment_finger", map)
            } else {
                CustomLogManager.getInstance().logEvent("event_fragment_prank_list")
                val map = HashMap<String, Any>()
                AnalysisUtil.analytics(this, "event_fragment_prank_list", map)
            }
        } catch (_: Exception) { }

        // The menu must list its items in the same order the adapter gets its pages below, so
        // bottom bar index N and pager position N refer to the same page.
        if (menuControlToLie) {
            binding.bottomBar.setItemMenuRes(R.menu.menu_main)
        } else {
            binding.bottomBar.setItemMenuRes(R.menu.menu_main2)
        }


        binding.bottomBar.setOnItemSelectedListener(ActCallbackHandler(this, 4))

        if (prankSoundListFragment == null) {
            prankSoundListFragment = PrankSoundListFragment()
        }
        if (fingerFragment == null) {
            fingerFragment = FingerFragment()
        }
        if (prankSoundFragment == null) {
            prankSoundFragment = PrankSoundFragment()
        }
        if (voiceFragment == null) {
            voiceFragment = VoiceFragment()
        }

        // Resulting positions when menuControlToLie is true: finger 0, prank list 1, prank sound
        // 2, voice 3; otherwise prank list 0 and finger 1. Positions 2 and 3 are the same in both
        // layouts, which onResume relies on.
        pagerAdapter = VpAdapter(supportFragmentManager, lifecycle)
        if (menuControlToLie) {
            pagerAdapter!!.addFragment(fingerFragment!!)
            pagerAdapter!!.addFragment(prankSoundListFragment!!)
        } else {
            pagerAdapter!!.addFragment(prankSoundListFragment!!)
            pagerAdapter!!.addFragment(fingerFragment!!)
        }
        pagerAdapter!!.addFragment(prankSoundFragment!!)
        pagerAdapter!!.addFragment(voiceFragment!!)
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.pager.adapter = pagerAdapter
        // With swiping disabled, the page changes only through the bottom bar or through code in
        // this class.
        binding.pager.isUserInputEnabled = false
        // Must run after the adapter is attached, because applyEnterTab only switches pages when
        // the adapter already holds four fragments.
        applyEnterTab() // 根据 retryCount 切换 Tab

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        // Only whether an access token exists is printed, never its value.
        val aToken = AppPreferences.getAccessToken()
        val rToken = AppPreferences.getTokenType()
        // 不输出令牌明文
        System.out.println("jdoe----token = " + if (aToken.isNullOrEmpty()) "" else "***")
        System.out.println("jdoe----tokenType = $rToken")

    }


    /**
     * These handlers receive banner events on the main thread and take no action on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventNeedLoadCBanner) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLoadBanner) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Exceptions from unregister are swallowed so that teardown cannot fail here.
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Compares the country of this activity's locale with the application's. On a mismatch,
        // the activity adopts the app locale and is recreated, and the new instance's onCreate
        // then consumes retryCount through applyEnterTab.
        val config = this.resources.configuration
        val appConfig = this.applicationContext.resources.configuration
        val localAppLanguage = appConfig.locale.country
        val locale = config.locale
        if (localAppLanguage != locale.country) {
            LanguageUtil.updateLocale(this, appConfig.locale)
            recreate()
        } else {
            applyEnterTab()
        }
    }

    /** 根据 retryCount 切换 Tab */
    fun applyEnterTab() {
        // 666 selects the prank list page and 999 selects the finger page; the index is mirrored
        // by menuControlToLie. Example: with menuControlToLie false, 666 goes to position 0, where
        // the list sits. Any other value leaves the current page alone.
        try {
            if (LieApp.getInstance2().retryCount == 666) {
                if (pagerAdapter != null && pagerAdapter!!.fragments.size >= 4) {
                    if (menuControlToLie) {
                        binding.bottomBar.setItemActiveIndex(1)
                        binding.pager.currentItem = 1
                    } else {
                        binding.bottomBar.setItemActiveIndex(0)
                        binding.pager.currentItem = 0
                    }
                }
                CustomLogManager.getInstance().logEventWithParams("event_notify_enter_main", "666")
            } else if (LieApp.getInstance2().retryCount == 999) {
                if (pagerAdapter != null && pagerAdapter!!.fragments.size >= 4) {
                    if (menuControlToLie) {
                        binding.bottomBar.setItemActiveIndex(0)
                        binding.pager.currentItem = 0
                    } else {
                        binding.bottomBar.setItemActiveIndex(1)
                        binding.pager.currentItem = 1
                    }
                }
                CustomLogManager.getInstance().logEventWithParams("event_notify_enter_main", "999")
            }
        } catch (_: Exception) { }
        // Reset outside the try, so each retryCount value is acted on at most once, even if the
        // switch above threw.
        LieApp.getInstance2().retryCount = 0
    }

    override fun onResume() {
        super.onResume()
        // If page 3 (the voice test) is showing without microphone permission, fall back to page 2.
        if (binding.pager.currentItem == 3
            && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            binding.bottomBar.setItemActiveIndex(2)
            binding.pager.currentItem = 2
        }
        // Realigns the pager with the bar's active index. After the fallback above, both agree on
        // 2.
        if (binding.bottomBar.itemActiveIndex != binding.pager.currentItem) {
            binding.pager.currentItem = binding.bottomBar.itemActiveIndex
        }
    }


    override fun onBackPressed() {
        // 检查是否需要显示引导弹窗
        if (!guideShown) {
            // abs makes a stored time in the future count the same as one in the past. Example: a
            // value stored 25 hours ago gives a difference of 90,000,000 ms, which exceeds
            // 86,400,000, so the dialog is shown and the press is consumed.
            val lastEnterLieResultTime = AppPreferencesUtil.getLong2("last_enter_lie_result_time")
            val currentTime = System.currentTimeMillis()
            // 计算时间差值（24小时 = 86400000毫秒）
            val timeDiff = abs(lastEnterLieResultTime - currentTime)
            val twentyFourHours = 24 * 60 * 60 * 1000L // 24小时的毫秒数

            if (timeDiff > twentyFourHours) {
                // Set before showing the dialog, so this instance shows the guide at most once;
                // later presses go to the exit logic.
                guideShown = true
                val guideLieDialog = GuideLieDialog(this, TabSwitchAction(this, 0))
                guideLieDialog.show()
                CustomLogManager.getInstance().logEvent("event_quit_lie_guide")
                return
            }
        }

        // 双击返回退出逻辑
        val currentTime = System.currentTimeMillis()
        // Example: presses at 10,000 ms and 11,500 ms differ by 1,500, which is under 2,000, so
        // the activity finishes. Because lastBackPressTime starts at 0, the first press only
        // records its time and shows the tip.
        if (abs(currentTime - lastBackPressTime) < 2000) {
            finish()
        } else {
            lastBackPressTime = currentTime
            if (!isFinishing) {
                Toast.makeText(
                    this,
                    this.resources.getString(R.string.common_dialog_exit_app_tip),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The volume keys act only while the finger or voice page reports a detection in progress.
        // Returning true consumes the key, so the system volume is left unchanged. All other keys,
        // and volume keys outside a detection, go to the default handling.
        if ((fingerFragment != null && fingerFragment!!.detecting) || (voiceFragment != null && voiceFragment!!.isDetecting)) {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    EventBus.getDefault().post(EventOperateResult().apply {
                        success = true
                    })
                    return true
                }

                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    EventBus.getDefault().post(EventOperateResult().apply {
                        success = false
                    })
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object

    /**
     * createFragment returns the stored instances by position, so each page is always the same
     * fragment object. The list has to be filled before the adapter is set on the pager, and
     * nothing ever removes an entry from it.
     */
    class VpAdapter(supportFragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(supportFragmentManager, lifecycle) {
        val fragments = ArrayList<Fragment>()

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
