/*
 * Streams one byte range of a download into the shared temp file and keeps a resume point for it.
 * After StartCallback enqueues it, OkHttp calls it on a worker thread. Each chunk goes into the
 * temp file at its absolute offset, the new offset is rewritten at the head of the part file, and
 * the range's progress is posted to the task's handler. On success the part file is deleted and
 * completion is posted; after a non-206 reply or a broken read or write, failure is posted.
 */
package com.sylavex.detector.funny.prank.turthtest.network.download

import com.sylavex.detector.funny.prank.turthtest.network.download.DownloadTask.Companion.closeQuietly
import io.sentry.Sentry
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DownloadCallback(
    private val task: DownloadTask,
    private val startOffset: Long,
    private val randomFile: RandomAccessFile,
    private val partFile: File,
    private val index: Int,
    private val rangeStart: Long
) : Callback {

    /**
     * Clears downloading at once, before the handler sees the message; the Sentry report is best
     * effort and any exception from it is swallowed.
     */
    override fun onFailure(call: Call, e: IOException) {
        closeQuietly(task, randomFile)
        task.downloading = false
        task.sendEmptyMessage(task.failMessage)

        try {
            Sentry.captureMessage("flag_5 = download onFailure")
        } catch (e1: Exception) {
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A range was requested, so only 206 Partial Content is written; anything else clears
        // downloading and reports the failure.
        if (response.code() != 206) { // 这里可能会不等于206
            closeQuietly(task, randomFile, response.body())
            task.downloading = false
            task.sendEmptyMessage(task.failMessage)
            return
        }
        // total is an absolute offset in the temp file, not a count within the range.
        var total = startOffset
        val inputStream = response.body()!!.byteStream()
        val raf = RandomAccessFile(task.tempFile, "rw")
        raf.seek(total)
        val buffer = ByteArray(4096)
        var len: Int
        var currentLen = 0
        try {
            while (inputStream.read(buffer).also { len = it } > 0) {
                raf.write(buffer, 0, len)
                currentLen += len
                total = startOffset + currentLen
                // Because total only grows, each decimal it writes has at least as many digits as
                // the last, so overwriting from byte 0 leaves no stale digits behind.
                randomFile.seek(0)
                randomFile.write((total).toString().toByteArray(charset("UTF-8")))
                // Progress counts from the range start, so resumed bytes are included: with
                // rangeStart 0 and startOffset 1000, one 4096-byte read makes total and progress
                // 5096.
                task.rangeProgress[index] = total - rangeStart
                task.sendEmptyMessage(task.progressMessage)
            }
        } catch (e: IOException) {
            // A read or write that breaks off ends the download; the part file keeps its offset.
            onFailure(call, e)
            return
        } finally {
            closeQuietly(task, randomFile, inputStream, response.body(), raf)
        }
        // Removing the part file means a later start begins this range at its start again.
        partFile.delete()
        task.sendEmptyMessage(task.completeMessage)
    }
}
