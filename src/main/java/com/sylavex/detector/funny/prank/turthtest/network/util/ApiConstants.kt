package com.sylavex.detector.funny.prank.turthtest.network.util

import android.text.TextUtils
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferences

object ApiConstants {
    const val BASE_URL: String = "http://203.0.113.10:6789"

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
