/*
 * Parsed reply holding a SoundCategory list under the JSON key "data", plus the "message" and
 * "errorCode" strings kept private to the class.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

import com.tordara.lib_network.model.ApiBaseResponse
import com.google.gson.annotations.SerializedName
import com.sylavex.detector.funny.prank.turthtest.bean.SoundCategory

/**
 * If "data" is absent, list ends up null despite its type, because Gson sets fields without
 * calling this constructor.
 */
data class SoundCategoryResponse(@SerializedName("data")
                                           var list:List<SoundCategory>,
                                 @SerializedName("message")
                                       private var msg:String,
                                 @SerializedName("errorCode")
                                           private var sCode:String):ApiBaseResponse()
