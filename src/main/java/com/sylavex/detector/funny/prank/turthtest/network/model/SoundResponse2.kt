/*
 * Parsed reply whose SoundBean list comes from the JSON key "items" and which declares nothing
 * else.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

import com.tordara.lib_network.model.ApiBaseResponse
import com.google.gson.annotations.SerializedName
import com.sylavex.detector.funny.prank.turthtest.bean.SoundBean

data class SoundResponse2(@SerializedName("items")
                                    var list:List<SoundBean>):ApiBaseResponse()
