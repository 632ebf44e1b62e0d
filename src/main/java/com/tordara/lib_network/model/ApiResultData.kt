/*
 * Envelope like ApiBaseResponse plus a nullable data payload, but every field is private and has
 * no accessor.
 */
package com.tordara.lib_network.model

import com.google.gson.annotations.SerializedName

open class ApiResultData<T> {
    /**
     * Stays 20000 when the body carries no code.
     */
    @SerializedName("code")
    private val code: Int = 20000

    @SerializedName("errors")
    private val errors: MutableList<String>? = null

    @SerializedName("status")
    private val status: String? = null

    @SerializedName("error")
    private val error: String? = null

    @SerializedName("data")
    private val data: T? = null
}
