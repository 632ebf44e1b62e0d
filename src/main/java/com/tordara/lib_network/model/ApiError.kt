/*
 * Error body shape; Resource.failure copies its code, status, error and errors into a failed
 * Resource.
 */
package com.tordara.lib_network.model

import com.google.gson.annotations.SerializedName

data class ApiError(
    @SerializedName("code")
    val code: Int,

    @SerializedName("status")
    val status: String,

    @SerializedName("error")
    val error: String,

    @SerializedName("errors")
    val errors: List<String>?
)
