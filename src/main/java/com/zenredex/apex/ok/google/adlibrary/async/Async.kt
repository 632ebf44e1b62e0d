package com.zenredex.apex.ok.google.adlibrary.async

import android.os.Handler
import android.os.HandlerThread

/**
 * The library's background thread, with a handler that runs posted work on it.
 */
class Async private constructor() {
    private val thread = HandlerThread("lol_ads_async").apply { start() }

    val handler = Handler(thread.looper)

    companion object {
        private val shared by lazy { Async() }

        @JvmStatic
        fun getInstance() = shared
    }
}
