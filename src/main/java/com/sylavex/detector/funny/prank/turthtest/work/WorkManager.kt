/*
 * Schedules NotificationWork to repeat under a single unique name, so repeated calls don't stack
 * duplicate jobs.
 */
package com.sylavex.detector.funny.prank.turthtest.work

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit

object WorkManager {
    @JvmStatic
    fun enqueueNotificationWork(ctx: Context) {
        try {
            val work = PeriodicWorkRequest.Builder(
                NotificationWork::class.java,
                15L,
                TimeUnit.MINUTES
            ).addTag("NotificationWork").build()
            // KEEP leaves an already queued job in place. The androidx class is written out in
            // full because this object shares its name.
            androidx.work.WorkManager.getInstance(ctx.applicationContext).enqueueUniquePeriodicWork("NotificationWork", ExistingPeriodicWorkPolicy.KEEP,work)
        }catch (_: Exception){}
    }
}
