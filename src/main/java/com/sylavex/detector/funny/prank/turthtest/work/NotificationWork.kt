/*
 * Defines a background worker, run by WorkManager, that asks NotificationUtil to post a
 * notification when one is due.
 */
package com.sylavex.detector.funny.prank.turthtest.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.sylavex.detector.funny.prank.turthtest.util.NotificationUtil

class NotificationWork(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        // Any exception is swallowed and success is still reported, so WorkManager never retries
        // this run.
        try {
            NotificationUtil.notifyIfDue(context)
        }catch (_: Exception){}
        return Result.success()
    }

    companion object
}
