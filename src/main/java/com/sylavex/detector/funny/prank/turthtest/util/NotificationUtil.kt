/*
 * Decides whether a reminder notification is due and posts one. notifyIfDue checks the
 * notification permission, the app's foreground state, the install day, the local hour and the gap
 * since either kind was last posted. Only then does it pick a random entry from one of LieApp's
 * two content lists and pass it to postNotification, which builds the notification, shows it and
 * logs an event. The two last-post timestamps in preferences are the shared state: each post
 * writes its own key, and both keys gate every later call.
 */
package com.sylavex.detector.funny.prank.turthtest.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.R
import com.sylavex.detector.funny.prank.turthtest.act.SplashAct
import com.sylavex.detector.funny.prank.turthtest.bean.NotifyContentBean
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesKeys
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import java.util.Calendar

object NotificationUtil {

    /**
     * Returns before touching any state when notifications are not allowed, so no timestamps
     * change.
     */
    fun notifyIfDue(ctx: Context) {
        if (!PermissionUtil.hasNotificationPermission(ctx)) {
            return
        }
        // Counts as background when the application context is not a LieApp or the lookup throws.
        val isForeground = try {
            (ctx.applicationContext as? LieApp)?.isForeground ?: false
        } catch (e: Exception) {
            false
        }
        // The stored install time is used only when the package manager fails or reports no
        // positive firstInstallTime.
        var insTime = AppPreferencesUtil.getLong(AppPreferencesKeys.FIRST_INSTALL_TIME)
        try {
            val packageInfo: PackageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            if (packageInfo.firstInstallTime > 0L) {
                insTime = packageInfo.firstInstallTime
            }
        } catch (e: Exception) {
            //ignore
        }
        val nowStamp = System.currentTimeMillis()
        // Days are compared as yyyy/MM/dd strings, so "install day" means the same local calendar
        // day, not the last 24 hours.
        val nowStr = TimeUtil.formatDate(nowStamp)
        val insStr = TimeUtil.formatDate(insTime)

        val calendar = Calendar.getInstance()
        // Takes values 0 to 23 in local time, so the window below admits 10:00 through 20:59; at 9
        // or 21 nothing is posted.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val lastResultTime =
            TimeUtil.formatDate(AppPreferencesUtil.getLong(AppPreferencesKeys.LAST_ENTER_LIE_RESULT_TIME))
        val lastPrankTime =
            TimeUtil.formatDate(AppPreferencesUtil.getLong(AppPreferencesKeys.LAST_NOTIFY_PRANK_TIME))
        val lastLieTime =
            TimeUtil.formatDate(AppPreferencesUtil.getLong(AppPreferencesKeys.LAST_NOTIFY_LIE_TIME))
        // The first matching branch wins, and the empty branches mean "post nothing". The gap is 4
        // * 3600 * 1000 = 14,400,000 ms, which still fits in an Int. Because abs is used, a saved
        // time up to 4 hours in the future blocks too. A key that was never written reads 0, so
        // its gap is huge and never blocks.
        if (TextUtils.equals(insStr, nowStr) || isForeground) {
            // 安装当天或应用在前台时不发送通知
        } else if (10 > hour || hour >= 21) {
            // 只在10点到21点之间发送通知
        } else if (Math.abs(nowStamp - AppPreferencesUtil.getLong(AppPreferencesKeys.LAST_NOTIFY_PRANK_TIME)) <= 4 * 3600 * 1000
            || Math.abs(nowStamp - AppPreferencesUtil.getLong(AppPreferencesKeys.LAST_NOTIFY_LIE_TIME)) <= 4 * 3600 * 1000
        ) {
            // 距离上一次通知不足4小时
        } else if (AppPreferencesUtil.getLong(AppPreferencesKeys.LAST_NOTIFY_PRANK_TIME) <= AppPreferencesUtil.getLong(AppPreferencesKeys.LAST_NOTIFY_LIE_TIME)) {
            // Both kinds are due here, so the one posted longer ago goes out and the two take turns.
            // The time is saved only after a post, so an empty content list leaves the gap timer
            // untouched.
            val app = LieApp.getInstance()
            val list = app.secondaryNotifyContents
            // nextInt(size) gives an index from 0 to size - 1, so any entry can be chosen.
            if (list.size > 0) {
                val random = java.util.Random()
                val index = random.nextInt(list.size)
                postNotification(app, list[index], false)
                AppPreferencesUtil.putLong(
                    nowStamp,
                    AppPreferencesKeys.LAST_NOTIFY_PRANK_TIME
                )
            }
        } else if (Math.abs(nowStamp - AppPreferencesUtil.getLong(AppPreferencesKeys.LAST_NOTIFY_LIE_TIME)) > 4 * 3600 * 1000) {
            val app = LieApp.getInstance()
            val list = app.primaryNotifyContents
            if (list.size > 0) {
                val random = java.util.Random()
                val index = random.nextInt(list.size)
                // Passing true selects the primary notification id, 999, in postNotification.
                postNotification(app, list[index], true)
                AppPreferencesUtil.putLong(
                    nowStamp,
                    AppPreferencesKeys.LAST_NOTIFY_LIE_TIME
                )
            }
        }
    }

    fun postNotification(
        ctx: LieApp,
        bean: NotifyContentBean,
        primary: Boolean
    ) {
        // Each kind has a fixed id, so a new post replaces the previous one of the same kind
        // instead of stacking.
        val UNIQUE_NOTIFY_ID = 999
        val DEFAULT_NOTIFY_ID = 666

        val id = if (primary) UNIQUE_NOTIFY_ID else DEFAULT_NOTIFY_ID

        val builder =
            NotificationCompat.Builder(ctx, "prank_notify")
                .setSmallIcon(R.drawable.app_logo_notify)
                .setContentTitle(bean.title)
                .setContentText(bean.description)
                .setShowWhen(true)
                .setAutoCancel(true)
                .setChannelId("prank_notify")

        // These extras let SplashAct tell that it was opened from a notification, and from which
        // kind.
        val intent = Intent(ctx, SplashAct::class.java)
        intent.putExtra("from", "value_notification")
        intent.putExtra("value_int", id)
        // Using the id as request code keeps separate PendingIntents for the two kinds;
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        val pendingIntent = PendingIntent.getActivity(
            ctx,
            id,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(pendingIntent)
        builder.setStyle(NotificationCompat.BigTextStyle())
        // If the service is not a NotificationManager, nothing is shown, but the event below is
        // still logged.
        val notification = builder.build()
        (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.notify(
            id,
            notification
        )

        // The event records the posting hour and whether the primary kind was sent.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        CustomLogManager.getInstance()
            .logEventWithParams(
                "event_notify_post",
                hour.toString(),
                primary.toString()
            )
    }


}
