/*
 * Base envelope that Gson fills from the body's code, errors, status and error fields; code stays
 * 20000 when absent.
 */
package com.tordara.lib_network.model

import com.google.gson.annotations.SerializedName

open class ApiBaseResponse {
    @SerializedName("code")
    val code: Int = 20000

    @SerializedName("errors")
    val errors: MutableList<String>? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("error")
    val error: String? = null
}
