/*
 * Feedback payload carrying contact and description along with every inherited BaseRequest field.
 */
package com.sylavex.detector.funny.prank.turthtest.network.model

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("contact")
    var email: String,
    @SerializedName("description")
    var feedback: String
): BaseRequest()
