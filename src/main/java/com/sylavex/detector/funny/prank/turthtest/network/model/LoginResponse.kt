/*
 * Holds the parsed login reply: an AccessToken, creation and expiry numbers, a subscription
 * status, a purchased value and an id, each bound to its JSON key by @SerializedName.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

import com.tordara.lib_network.model.ApiBaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, not through this constructor, so a key absent from the
 * JSON leaves a number at 0 and access_token null despite its non-null type.
 */
data class LoginResponse(@SerializedName("access_token")
                            var access_token:AccessToken,
                                             @SerializedName("created_at")
                            var created_at:Long,
                                             @SerializedName("expire_at")
                            var expireAt:Long,
                                             @SerializedName("google_subscription_status")
                            var googleSubscriptionStatus:Int,
                                             @SerializedName("purchased")
                            var purchased:Int,
                                             @SerializedName("id")
                            var id:Long
                            ):ApiBaseResponse()
