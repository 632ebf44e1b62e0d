/*
 * Runs app-wide setup at process start and then follows which activity is in front. onCreate sets
 * up the ad toggle, dependency injection, tracking and two fixed lists of notification texts. It
 * then does first-install and channel logging, creates a notification channel, queues a
 * notification job and registers this object for activity lifecycle callbacks. A remote load sets
 * adsEnabled, which gates both its own retries and loadAds, and loadAds runs against the newest
 * non-ad activity. startedActivityCount marks foreground and background, and a return to front
 * from a non-splash, non-ad screen starts SplashAct.
 */
package com.sylavex.detector.funny.prank.turthtest

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.work.Configuration
import callbacks.MultiCallbackAdapter
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.kochava.tracker.Tracker
import com.sylavex.detector.funny.prank.turthtest.act.SplashAct
import com.sylavex.detector.funny.prank.turthtest.bean.NotifyContentBean
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.MagicAdUtil
import com.sylavex.detector.funny.prank.turthtest.util.TimeUtil
import com.sylavex.detector.funny.prank.turthtest.util.UserInfoUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import com.sylavex.detector.funny.prank.turthtest.work.WorkManager
import com.nativec.nativetest.util.RemoteMagic
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level
import org.koin.dsl.module
import kotlin.properties.Delegates
import dispatch2.CallbackDispatcher
import org.koin.core.module.Module

/**
 * The application is also the activity lifecycle listener registered in onCreate, so the fields
 * below are kept up to date by those callbacks.
 */
class LieApp : Application(), Application.ActivityLifecycleCallbacks, Configuration.Provider {
    /**
     * True from the first activity start until the last activity stop; it is set only in
     * onActivityStarted and onActivityStopped.
     */
    var isForeground = false
    private var currentActivityName: String? = null
    private var currentActivity: Activity? = null
    /**
     * Stamped when the started count drops to zero. While it is still 0, the gap measured in
     * onActivityStarted is the whole epoch time, far over the hot-launch limit.
     */
    private var lastBackgroundTime = 0L
    /**
     * Counts activities between onStart and onStop, and 0 means the app is in background.
     * onActivityStarted checks it before adding one, so only the first start after a zero count
     * counts as coming to front.
     */
    private var startedActivityCount = 0
    /**
     * Counts retries of the remote load in a row; a success resets it to 0.
     */
    var retryCount = 0
    /**
     * Read from the saved server setting in onCreate; it is false when the setting is empty, lacks
     * the key or fails to parse.
     */
    var userOtherApi = false
    /**
     * Starts false, so loadAds does nothing until a remote load succeeds and its result allows
     * ads.
     */
    private var adsEnabled = false

    // WorkManager starts on first use with this configuration.
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    /**
     * Filled in onCreate with 14 title and body pairs from string resources; it is cleared first,
     * so it holds exactly those entries afterward.
     */
    val primaryNotifyContents = ArrayList<NotifyContentBean>()
    /**
     * Second set of 14 title and body pairs, built the same way as the first list.
     */
    val secondaryNotifyContents = ArrayList<NotifyContentBean>()

    /**
     * Receives the result of RemoteMagic.b, both from onCreate and from each retry. The same
     * object is passed back on a retry, so every outcome lands here.
     */
    private val remoteMagicCallback = object : MultiCallbackAdapter {
        override fun onLoadError(code: Int, message: String?) {
            // Allows up to five retries. With retryCount at 0 to 4 a 5-second timer is armed, and
            // each retry that fires adds one, so at 5 no timer is armed.
            if (retryCount < 5) {
                val callback = this
                object : CountDownTimer(5000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        // The flag is checked when the timer ends, not when it is armed. If ads
                        // are off by then, no retry is made and retryCount stays the same.
                        if (adsEnabled) {
                            retryCount++
                            RemoteMagic.b(this@LieApp, callback)
                        }
                    }
                }.start()
            }
        }

        // adsEnabled is cleared before parsing, so a result that is not valid JSON leaves ads off.
        override fun onLoadSuccess(result: String) {
            retryCount = 0
            adsEnabled = false
            try {
                val json = JSONObject(result)
                // optInt gives 0 for a missing or non-numeric key, so ads are on unless "ep" is
                // exactly 1. For example, {"ep":1} turns them off, while {} or {"ep":0} turns them
                // on.
                adsEnabled = json.optInt("ep") != 1
            } catch (e: Exception) { }
        }
    }

    /**
     * Matches on the simple class name only, so an activity with one of these names in any package
     * counts as an ad screen.
     */
    private fun isAdActivity(simpleName: String?): Boolean = when (simpleName) {
        "AdActivity", "AudienceNetworkActivity", "AppLovinFullscreenActivity", "AdColonyInterstitialActivity",
        "AdUnitActivity", "MBRewardVideoActivity", "VungleActivity" -> true
        else -> false
    }

    /**
     * From Android 9, any process other than the main one gets its own WebView data directory
     * suffix. WebView does not allow two processes to share one directory, and the suffix must be
     * set before WebView is used in that process.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName()
                val appPackageName = this.packageName
                // The main process's name equals the package name, so it keeps the default
                // directory.
                if (!TextUtils.isEmpty(processName) && !TextUtils.equals(appPackageName, processName)) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) { }
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that the companion accessors and the Koin androidContext below can see this
        // object.
        instance = this

        // Creates the shared ad helper once; loadAds later calls getInstance without a null check
        // and relies on this step.
        if (MagicAdUtil.getInstance() == null) {
            MagicAdUtil.init(MagicAdUtil())
        }

        // Starts the remote load whose result sets adsEnabled; until it reports back, loadAds does
        // nothing.
        RemoteMagic.b(this, remoteMagicCallback)
        @Suppress("UNCHECKED_CAST")
        val appModule = module(moduleDeclaration = CallbackDispatcher(0) as Module.() -> Unit)
        org.koin.core.context.startKoin {
            androidLogger(Level.ERROR)
            androidContext(instance)
            modules(appModule)
        }
        // The identity link is registered only when a stored user id exists, and it is sent before
        // the tracker starts.
        if (!TextUtils.isEmpty(UserInfoUtil.getUserId())) {
            Tracker.getInstance().registerIdentityLink("user_id", UserInfoUtil.getUserId())
        }
        Tracker.getInstance().startWithAppGuid(applicationContext, "")

        primaryNotifyContents.clear()
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_1_t), getString(R.string.sp_st_1_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_2_t), getString(R.string.sp_st_2_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_3_t), getString(R.string.sp_st_3_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_4_t), getString(R.string.sp_st_4_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_5_t), getString(R.string.sp_st_5_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_6_t), getString(R.string.sp_st_6_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_7_t), getString(R.string.sp_st_7_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_8_t), getString(R.string.sp_st_8_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_9_t), getString(R.string.sp_st_9_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_10_t), getString(R.string.sp_st_10_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_11_t), getString(R.string.sp_st_11_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_12_t), getString(R.string.sp_st_12_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_13_t), getString(R.string.sp_st_13_b)))
        primaryNotifyContents.add(NotifyContentBean(getString(R.string.sp_st_14_t), getString(R.string.sp_st_14_b)))

        secondaryNotifyContents.clear()
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_1_t), getString(R.string.app_st_1_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_2_t), getString(R.string.app_st_2_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_3_t), getString(R.string.app_st_3_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_4_t), getString(R.string.app_st_4_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_5_t), getString(R.string.app_st_5_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_6_t), getString(R.string.app_st_6_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_7_t), getString(R.string.app_st_7_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_8_t), getString(R.string.app_st_8_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_9_t), getString(R.string.app_st_9_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_10_t), getString(R.string.app_st_10_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_11_t), getString(R.string.app_st_11_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_12_t), getString(R.string.app_st_12_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_13_t), getString(R.string.app_st_13_b)))
        secondaryNotifyContents.add(NotifyContentBean(getString(R.string.app_st_14_t), getString(R.string.app_st_14_b)))

        // Each call has its own try, so a failure in one neither skips the other nor stops
        // onCreate.
        try { AnalysisUtil.fetchIp() } catch (e: Exception) { }
        try { AnalysisUtil.loginIfNeeded() } catch (e: Exception) { }

        val appPrefs = AppPreferencesUtil.getInstance()
        val firstInstallTime = appPrefs.getLong("first_install_time")
        // A value of 0 means no stamp exists yet. The stamp is written before any logging, so a
        // logging failure does not cause the next launch to log a first install again.
        if (firstInstallTime == 0L) {
            val currentTime = System.currentTimeMillis()
            appPrefs.putLong(currentTime, "first_install_time")
            try {
                CustomLogManager.getInstance().logEventWithParams(
                    "event_first_install",
                    TimeUtil.formatDate(currentTime),
                    SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).apply {
                        // The second date argument is the yyyy/MM/dd day in GMT+08, which can
                        // differ from the local day. For example, 20:00 UTC already falls on the
                        // next day in GMT+08.
                        timeZone = TimeZone.getTimeZone("GMT+08")
                    }.format(Date(currentTime))
                )

                val params = HashMap<String, Any>()
                AnalysisUtil.getInstance().analytics(this, "event_first_install", params)
            } catch (e: Exception) { }
        }

        // Logged on every process start, unlike the first-install event above.
        try {
            val params = HashMap<String, Any>()
            AnalysisUtil.getInstance().analytics(this, "event_app_active", params)
        } catch (e: Exception) { }

        try {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE)
            // Notification channels exist only from Android 8, and creating one again with the
            // same id leaves a single channel in place.
            if (notificationManager is NotificationManager && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel("prank_notify", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(notificationChannel)
            }
        } catch (e: Exception) { }

        // Registered after the setup above; activities created before this call get no callbacks,
        // and startedActivityCount begins at 0.
        registerActivityLifecycleCallbacks(this)
        WorkManager.enqueueNotificationWork(this)
        userOtherApi = false
        // Any parse failure falls back to false, matching the reset just above.
        if (!TextUtils.isEmpty(AppPreferences.getServerSetting())) {
            try {
                val json = JSONObject(AppPreferences.getServerSetting())
                userOtherApi = json.optBoolean("user_other_api", false)
            } catch (e: Exception) {
                userOtherApi = false
            }
        }

        // The flag is set only after a successful referrer read, so a failed or disconnected
        // attempt is tried again on the next start.
        val isUploadChannel = AppPreferencesUtil.getInstance().getBoolean("is_upload_channel", false)
        if (!isUploadChannel) {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerServiceDisconnected() {}

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            // A RemoteException returns out of the callback, but the outer finally
                            // still ends the connection.
                            val response = try {
                                referrerClient.installReferrer
                            } catch (e: RemoteException) {
                                return
                            }

                            val referrerUrl = response?.installReferrer
                            if (referrerUrl != null) {
                                CustomLogManager.getInstance().logEventWithParams("event_channel", referrerUrl)
                            }
                            // Set even when the referrer string is null, so an empty answer is not
                            // requested again.
                            AppPreferencesUtil.getInstance().putBoolean("is_upload_channel", true)
                        } catch (e: Exception) {
                        } finally {
                            // Ends the connection after an OK response, whether the read
                            // succeeded, returned early or threw.
                            referrerClient.endConnection()
                        }
                    }
                }
            })
        }
    }

    /**
     * Records every created activity's name, but only non-ad activities become the target for
     * loadAds.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val simpleName = activity.javaClass.simpleName
        currentActivityName = simpleName
        if (!isAdActivity(simpleName)) {
            currentActivity = activity
            loadAds()
        }
    }

    /**
     * The foreground work runs before the count goes up, so it fires only on the change from 0 to
     * 1 started activities.
     */
    override fun onActivityStarted(activity: Activity) {
        if (startedActivityCount == 0) {
            Log.d("LieApp", "onForeground")
            isForeground = true
            try {
                val currentTimeMillis = System.currentTimeMillis()
                AppPreferencesUtil.getInstance().putLong(currentTimeMillis, "last_activity_time")
            } catch (e: Exception) { }

            // Uses the name of the last created or resumed activity, which is the screen seen
            // before going to background. Nothing happens when no activity has been seen yet, or
            // when that screen was the splash or an ad screen.
            currentActivityName?.let { activityName ->
                if (SplashAct::class.java.simpleName != activityName && !isAdActivity(activityName)) {
                    try {
                        AnalysisUtil.getInstance().analytics(instance, "event_back_to_front", LinkedHashMap<String, Any>())
                        CustomLogManager.getInstance().logEvent("event_back_to_front")
                    } catch (e: Exception) { }

                    val intent = Intent(activity, SplashAct::class.java)
                    // NEW_TASK is needed because the start comes from the application context
                    // rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // A return within 10800000 ms (three hours) sets extra_hot_launch. For
                    // example, a return after 2 hours is flagged, but one after 4 hours is not,
                    // and neither is one while lastBackgroundTime is still 0.
                    if (abs(System.currentTimeMillis() - lastBackgroundTime) <= 10800000) {
                        intent.putExtra("extra_hot_launch", true)
                    }
                    startActivity(intent)
                }
            }
        }
        startedActivityCount += 1
    }

    /**
     * Checking for zero after subtracting marks the change from 1 to 0 started activities as going
     * to background.
     */
    override fun onActivityStopped(activity: Activity) {
        startedActivityCount -= 1
        if (startedActivityCount == 0) {
            Log.d("LieApp", "onBackground")
            isForeground = false
            lastBackgroundTime = System.currentTimeMillis()
        }
    }

    /**
     * Keeps the name current when going back to an activity that was already created, for example
     * after pressing back; ad screens are recorded too.
     */
    override fun onActivityResumed(activity: Activity) {
        currentActivityName = activity.javaClass.simpleName
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Ids already requested in this process. Each id is added before its load starts and is never
     * removed here, so it is requested at most once per process.
     */
    private val requestedAdIds = HashSet<String>()
    private val primaryAdIds = arrayListOf(
        "490e11af4c5414ee", "979c8517621d1534", "945187cd3dea61ba"
    )
    private val secondaryAdIds = arrayListOf(
        "n69203f4ac43a0", "n69203f62cd72c", "n69203f760025f"
    )

    /**
     * Runs on each non-ad activity creation. It needs ads enabled and a current activity that is
     * neither finishing nor destroyed, because that activity is handed to each load.
     */
    fun loadAds() {
        if (adsEnabled) {
            val act = currentActivity
            if (act != null && !act.isFinishing && !act.isDestroyed) {
                val instance = MagicAdUtil.getInstance()

                for (adId in primaryAdIds) {
                    // An id is skipped if it was already requested or if either ad map already
                    // holds it; ids in the first list go to loadMaxAd.
                    if (!requestedAdIds.contains(adId) && instance.getToponAds()[adId] == null && instance.getMaxAds().get(adId) == null) {
                        requestedAdIds.add(adId)
                        instance.loadMaxAd(act, adId, object : MagicAdUtil.MAdLoadListener {})
                    }
                }

                // Applies the same checks to the second list, whose ids go to loadToponAd.
                for (adId in secondaryAdIds) {
                    if (!requestedAdIds.contains(adId) && instance.getToponAds()[adId] == null && instance.getMaxAds().get(adId) == null) {
                        requestedAdIds.add(adId)
                        instance.loadToponAd(act, adId, object : MagicAdUtil.MAdLoadListener {})
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Set in onCreate; reading it before then throws IllegalStateException from
         * Delegates.notNull.
         */
        var instance: LieApp by Delegates.notNull()

        // Kotlin callers name the instance this way; Java reads it through the property's getter.
        @JvmName("lieApp")
        fun getInstance() = instance

        /**
         * Returns the same instance as getInstance, exposed as a static method for Java callers.
         */
        @JvmStatic
        fun getInstance2() = instance
    }
}
