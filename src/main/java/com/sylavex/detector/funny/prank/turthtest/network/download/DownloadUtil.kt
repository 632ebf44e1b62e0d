/*
 * Maps a URL or path to a file in the download folder and checks whether that file exists.
 */
package com.sylavex.detector.funny.prank.turthtest.network.download

import java.io.File

object DownloadUtil {
    fun getDownloadPath(path: String): String {
        val downloadDir = FileUtil.getDownloadDir()
        // Keeps the text after the last slash, so "a/b/c.mp3" gives "c.mp3"; with no slash, the
        // whole string is kept.
        val fileName = path.substring(path.lastIndexOf("/") + 1)
        return downloadDir + File.separator + fileName
    }

    fun isDownloaded(path: String): Boolean {
        val downloadPath = getDownloadPath(path)
        val file = File(downloadPath)
        return file.exists()
    }
}
