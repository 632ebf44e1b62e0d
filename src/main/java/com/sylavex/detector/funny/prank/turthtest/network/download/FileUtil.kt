/*
 * Builds the download folder path under the app's files dir; only its parent LiePrankApp folder is
 * created here.
 */
package com.sylavex.detector.funny.prank.turthtest.network.download

import com.sylavex.detector.funny.prank.turthtest.LieApp
import java.io.File

object FileUtil {
    fun getDownloadDir(): String {
        val dir = File(LieApp.getInstance().filesDir, "LiePrankApp")
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir.absolutePath + File.separator + "download"
    }
}
