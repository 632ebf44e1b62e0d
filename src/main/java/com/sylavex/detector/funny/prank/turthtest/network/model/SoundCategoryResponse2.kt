/*
 * Parsed reply whose SoundCategory list comes from the JSON key "items"; it declares no message or
 * error code fields.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

import com.tordara.lib_network.model.ApiBaseResponse
import com.google.gson.annotations.SerializedName
import com.sylavex.detector.funny.prank.turthtest.bean.SoundCategory

data class SoundCategoryResponse2(@SerializedName("items")
                                           var list:List<SoundCategory>):ApiBaseResponse()
