/*
 * Holds one OkHttpClient with 60-second connect, read and write timeouts, created lazily and
 * shared through lazyClient. enqueue2 sends a plain GET whose reply goes to a StartCallback.
 * Unless the app's userOtherApi flag is set, it also adds an Authorization header built from the
 * stored token type and token.
 */
package com.sylavex.detector.funny.prank.turthtest.network.download

import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import okhttp3.Request

class HttpUtil {
    val client: OkHttpClient?
    companion object {
        val lazyClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpUtil() }
    }

    init {
        client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }
    fun enqueue2(url: String, listener: StartCallback) {
        if(LieApp.getInstance().userOtherApi){
            val request = Request.Builder().url(url).build()
            client!!.newCall(request).enqueue(listener)
        }else{
            val token = AppPreferences.getAccessToken()
            val tokenType = AppPreferences.getTokenType()
            // The header value is the token type, a space, then the token, for example "Bearer
            // abc".
            val request = Request.Builder()
                .header("Authorization", "$tokenType $token")
                .url(url).build()
            client!!.newCall(request).enqueue(listener)
        }
    }
}
