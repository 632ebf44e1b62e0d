/*
 * Handles the first response of a download: it learns the total length, sizes the temp file, and
 * splits the file into threadCount byte ranges. Each range is fetched by a DownloadCallback with a
 * Range request. A part file per range holds its resume offset, so a range restarts where an
 * earlier run stopped. A failed request, a non-200 reply or a missing length posts the task's
 * start message, which the task reports as a failed start.
 */
package com.sylavex.detector.funny.prank.turthtest.network.download

import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.network.download.DownloadTask.Companion.closeQuietly
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences
import io.sentry.Sentry
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class StartCallback(private val task: DownloadTask) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        try {
            Sentry.captureMessage("flag_4 = getContentLength failed")
        } catch (e1: Exception) {
        }
        task.downloading = false
        task.sendEmptyMessage(task.startMessage)
    }

    override fun onResponse(call: Call, response: Response) {
        val code = response.code()
        if (code != 200) {
            try {
                Sentry.captureMessage("flag_3 = not 200")
            } catch (e: Exception) {
            }
            closeQuietly(task, response.body())
            task.downloading = false
            task.sendEmptyMessage(task.startMessage)
            return
        }
        // OkHttp reports -1 when the server sends no length; the file can then be neither sized
        // nor split, so the start fails.
        val length = response.body()!!.contentLength()
        task.totalLength = length
        // Only the length header is needed here, so the body is closed unread.
        closeQuietly(task, response.body())
        if (length < 0) {
            onFailure(call, IOException("no content length"))
            return
        }

        task.tempFile =
            File(task.filePoint.directory, task.filePoint.fileName + ".tmp")
        if (!task.tempFile!!.parentFile.exists()) {
            task.tempFile!!.parentFile.mkdirs()
        }

        val randomFile = RandomAccessFile(task.tempFile, "rw")
        // 扩大文件长度，虚拟内存，实际不占用内存，但是能用于判断是否有剩余空间
        randomFile.setLength(task.totalLength)
        // The handle is closed because each DownloadCallback opens its own on the temp file.
        randomFile.close()

        // For length 1000 and three ranges, size is 333, giving 0-332, 333-665 and 666-999, since
        // the last range is stretched to the end.
        val size = length / task.threadCount

        // 开始调度下载
        for (i in 0 until task.threadCount) {
            // 分块，partFile中写入当前偏移量，成功后会将其删除
            val start = i * size
            var end = (i + 1) * size - 1
            // 最后一个结束位置，即文件的最后一位
            if (i == task.threadCount - 1) {
                end = task.totalLength - 1
            }


            // 使用文件缓存断点信息
            val file =
                File(task.filePoint.directory, "thread" + i + '_' + task.filePoint.fileName + ".cache")

            task.partFiles[i] = file
            // rwd writes each content change straight to storage, so the offset DownloadCallback
            // records survives a crash; the callback owns and closes this handle.
            val rdf = RandomAccessFile(file, "rwd")
            // 判断断点缓存
            var startOffset = start
            // Opening in rwd mode creates the file, so this check passes on a first run too; an
            // empty file then gives null, parseInt throws, and startOffset stays at start.
            if (file.exists()) {
                val startOfini = rdf.readLine()
                try {
                    // The cached value is an absolute temp-file offset: with length 10000 and
                    // "5096" cached, the request asks for bytes=5096-9999.
                    startOffset = Integer.parseInt(startOfini).toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // 调度开始
            val nonFinalStartOffset = startOffset
            val cb =
                DownloadCallback(task, nonFinalStartOffset, rdf, file, i, start)
            val url = task.filePoint.url
            if (LieApp.getInstance().userOtherApi) {
                val request = Request.Builder().header("RANGE", "bytes=$nonFinalStartOffset-$end").url(url).build()
                task.httpUtil.client!!.newCall(request).enqueue(cb)
            } else {
                val token = AppPreferences.getAccessToken()
                val tokenType = AppPreferences.getTokenType()
                val request = Request.Builder().header("RANGE", "bytes=$nonFinalStartOffset-$end")
                    .header("Authorization", "$tokenType $token")
                    .url(url).build()
                task.httpUtil.client!!.newCall(request).enqueue(cb)
            }
        }
    }
}
