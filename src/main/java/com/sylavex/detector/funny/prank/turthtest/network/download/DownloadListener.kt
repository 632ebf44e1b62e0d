/*
 * Events a DownloadTask delivers from its handler: progress in bytes, completion, failure and a
 * failed start.
 */
package com.sylavex.detector.funny.prank.turthtest.network.download

interface DownloadListener {
    fun onProgress(url: String, progress: Long, totalLength: Long)
    fun onComplete(url: String)
    fun onFailed(url: String)
    fun onStartFailed(url: String)
}
