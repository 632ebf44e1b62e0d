/*
 * Parsed reply holding a SoundBean list under the JSON key "data", plus private "message" and
 * "errorCode" strings.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

import com.tordara.lib_network.model.ApiBaseResponse
import com.google.gson.annotations.SerializedName
import com.sylavex.detector.funny.prank.turthtest.bean.SoundBean

/**
 * A missing "data" key leaves list null, since Gson bypasses this constructor.
 */
data class SoundResponse(@SerializedName("data")
                                    var list:List<SoundBean>,
                         @SerializedName("message")
                                private var msg:String,
                         @SerializedName("errorCode")
                                    private var sCode:String):ApiBaseResponse()
