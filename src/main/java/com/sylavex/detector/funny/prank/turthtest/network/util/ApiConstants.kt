package com.sylavex.detector.funny.prank.turthtest.network.util

import android.text.TextUtils
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences

object ApiConstants {
    /**
     * The system property "lie.server" (e.g. http://127.0.0.1:8765) points every API at another
     * server, such as the stub server in stubs/server.
     */
    private val server: String? = System.getProperty("lie.server")

    @JvmField
    val BASE_URL: String = server ?: "http://203.0.113.10:6789"

    @JvmField
    val cmsBaseUrl: String = server ?: BASE_URL

    @JvmField
    val userBaseUrl: String = server ?: "https://api.example"

    /**
     * Adds Authorization as "<tokenType> <accessToken>" only when an access token is stored.
     * Otherwise the map comes back empty.
     */
    fun getHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap()
        val accessToken = AppPreferences.getAccessToken()
        val tokenType = AppPreferences.getTokenType()
        if (!TextUtils.isEmpty(accessToken)) {
            headers.put("Authorization", "$tokenType $accessToken")
        }
        return headers
    }
}
