package com.sylavex.detector.funny.prank.turthtest

import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.testing.TestListenableWorkerBuilder
import com.sylavex.detector.funny.prank.turthtest.act.LanguageAct
import com.sylavex.detector.funny.prank.turthtest.act.MainAct
import com.sylavex.detector.funny.prank.turthtest.act.SplashAct
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import com.sylavex.detector.funny.prank.turthtest.work.NotificationWork
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app get() = RuntimeEnvironment.getApplication() as LieApp
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val zone = TimeZone.getDefault()

    @Before
    fun installedDaysAgo() {
        noAds()
        AppPreferencesUtil.putLong(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L, "first_install_time")
        localHour(12)
    }

    @After
    fun reset() {
        TimeZone.setDefault(zone)
        resetProcessState()
    }

    /** A zone in which it is now the given hour. */
    private fun localHour(hour: Int) {
        val utc = ZonedDateTime.now(ZoneOffset.UTC).hour
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(((hour - utc + 36) % 24) - 12)))
    }

    private fun runWork() = TestListenableWorkerBuilder.from(app, NotificationWork::class.java).build().startWork().get()

    @Test
    fun startSchedulesTheReminderWork() {
        val infos = androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("NotificationWork").get()
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
    }

    @Test
    fun dueReminderPostsOneNotificationThatOpensThePrankList() {
        runWork()
        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        val notification = posted[0]
        assertEquals("prank_notify", notification.channelId)
        val title = notification.extras.getString("android.title")
        assertTrue(app.secondaryNotifyContents.any { it.title == title })
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("value_notification", tap.getStringExtra("from"))
        assertEquals(666, tap.getIntExtra("value_int", 0))

        Robolectric.buildActivity(SplashAct::class.java, tap).setup()
        idle(11000)
        assertEquals(LanguageAct::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        assertEquals(1, main.binding.pager.currentItem)
        assertEquals(0, app.retryCount)
    }

    @Test
    fun theNextDueReminderIsTheOtherKind() {
        runWork()
        AppPreferencesUtil.putLong(System.currentTimeMillis() - 5 * 3600 * 1000L, "last_notify_prank_time")
        runWork()
        val kinds = shadowOf(manager).allNotifications.associateBy { shadowOf(it.contentIntent).savedIntent.getIntExtra("value_int", 0) }
        assertEquals(setOf(666, 999), kinds.keys)
        assertTrue(app.primaryNotifyContents.any { it.title == kinds[999]!!.extras.getString("android.title") })
    }

    @Test
    fun eachRuleThatSaysNoPostsNothing() {
        val rules = listOf<() -> Unit>(
            { shadowOf(manager).setNotificationsEnabled(false) },
            { app.isForeground = true },
            { AppPreferencesUtil.putLong(System.currentTimeMillis(), "first_install_time") },
            { localHour(22) },
            { AppPreferencesUtil.putLong(System.currentTimeMillis() - 3600 * 1000L, "last_notify_lie_time") }
        )
        for (rule in rules) {
            installedDaysAgo()
            shadowOf(manager).setNotificationsEnabled(true)
            app.isForeground = false
            AppPreferencesUtil.putLong(0L, "last_notify_lie_time")
            rule()
            runWork()
            assertEquals(0, shadowOf(manager).allNotifications.size)
        }
    }
}
