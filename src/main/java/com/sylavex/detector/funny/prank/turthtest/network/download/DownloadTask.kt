/*
 * An Android Handler, bound to the Looper of the thread that builds it, turns the messages that
 * StartCallback and DownloadCallback post from OkHttp threads into DownloadListener calls. It
 * holds their shared state: totalLength and tempFile, which StartCallback sets before any range is
 * enqueued, plus per-range progress, part files and counters.
 */
package com.sylavex.detector.funny.prank.turthtest.network.download

import android.os.Handler
import android.os.Message
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

class DownloadTask(val filePoint: FilePoint, val listener: DownloadListener?) : Handler() {
    var totalLength = 0L
    @Volatile
    var downloading = false
    var tempFile: File? = null
    val threadCount = 1
    val startedCount = AtomicInteger(0)
    val failedCount = AtomicInteger(0)
    val completedCount = AtomicInteger(0)


    val progressMessage = 1
    val completeMessage = 2
    val failMessage = 3
    val startMessage = 4

    var rangeProgress = LongArray(threadCount)
    val partFiles = arrayOfNulls<File>(threadCount)

    val httpUtil = HttpUtil.lazyClient

    override fun handleMessage(msg: Message) {
        // With no listener, every message is dropped, including the completion step that renames
        // the temp file.
        val lis = listener ?: return
        val what = msg.what
        val point = filePoint
        if (what == progressMessage) {
            val progress = rangeProgress.sum()
            lis.onProgress(point.url, progress, totalLength)
        } else if (what == failMessage) {
            // Each counter fires once every threadCount messages: with threadCount 1 every fail
            // reaches onFailed, and with 3 only the 3rd, 6th and so on would.
            if (failedCount.incrementAndGet() % threadCount == 0) {
                downloading = false
                lis.onFailed(point.url)
            }
        } else if (what == completeMessage) {
            if (completedCount.incrementAndGet() % threadCount == 0) {
                // The temp file is renamed to directory/fileName only after the last range
                // completes.
                tempFile!!.renameTo(File(point.directory, point.fileName!!))

                downloading = false
                lis.onComplete(point.url)
                try {
                    CustomLogManager.getInstance().logEvent("event_sound_download_success")
                } catch (e: Exception) {
                }
            }
        } else if (what == startMessage) {
            if (startedCount.incrementAndGet() % threadCount == 0) {
                downloading = false
                rangeProgress = LongArray(threadCount) // 将进度清零
                lis.onStartFailed(point.url)
            }
        }
    }

    companion object {
        const val STATE_IDLE = 0

        /**
         * An IOException from one close is printed and leaves the closeables after it unclosed;
         * null entries are skipped.
         */
        fun closeQuietly(task: DownloadTask, vararg closeables: Closeable?) {
            try {
                for (closeable in closeables) {
                    closeable?.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
