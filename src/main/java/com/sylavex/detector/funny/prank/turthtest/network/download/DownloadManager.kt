/*
 * Holds one process-wide, lazily created map of download tasks keyed by string.
 */
package com.sylavex.detector.funny.prank.turthtest.network.download

import kotlin.LazyThreadSafetyMode

// 单例的下载管理器
class DownloadManager internal constructor() {
    val tasks = mutableMapOf<String, DownloadTask?>()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadManager() }
    }
}
