/*
 * Generic envelope holding a typed data payload beside the code, errors, status and error fields
 * Gson maps by name.
 */
package com.tordara.lib_network.model

import com.google.gson.annotations.SerializedName

data class ApiResult<T>(
    @SerializedName("code")
    val code: Int,

    @SerializedName("data")
    val data: T,

    @SerializedName("errors")
    val errors: List<String>?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("error")
    val error: String?
)
