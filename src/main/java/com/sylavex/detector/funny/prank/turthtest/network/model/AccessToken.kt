/*
 * Holds a server-issued token, its exp value and token type, read by Gson via snake_case names.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("access_token")
    var access_token: String,
    @SerializedName("exp")
    var exp: Long,
    @SerializedName("token_type")
    var token_type: String,
)
