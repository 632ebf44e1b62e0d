/*
 * Server reply giving the client's ip and location, extending ApiBaseResponse with these two
 * fields.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

import com.tordara.lib_network.model.ApiBaseResponse
import com.google.gson.annotations.SerializedName

data class IPResponse(
    @SerializedName("location")
    var location: String,
    @SerializedName("ip")
    var ip: String
): ApiBaseResponse()
