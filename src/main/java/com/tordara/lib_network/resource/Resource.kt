package com.tordara.lib_network.resource

import com.tordara.lib_network.model.ApiBaseResponse
import com.tordara.lib_network.model.ApiError
import com.tordara.lib_network.util.ApiCodeError
import com.tordara.lib_network.util.Error
import okhttp3.Headers

class Resource<T>(
    val success: Boolean,
    val data: T? = null,
    val code: Int? = null,
    val headers: Headers = EMPTY_HEADERS,
    val error: Error = Error.LOCAL_DEFAULT,
    val apiError: ApiError? = null,
    val errors: List<String>? = null,
    val status: String? = null,
    val message: String? = null,
    apiCodeError: ApiCodeError? = null
) {
    /**
     * Keeps this resource's headers, error and apiError, but the data must be an ApiBaseResponse,
     * so the result type changes from T.
     */
    fun copy(
        success: Boolean,
        data: ApiBaseResponse?,
        code: Int?,
        errors: List<String>? = this.errors,
        status: String? = this.status,
        message: String? = this.message,
        apiCodeError: ApiCodeError?
    ): Resource<ApiBaseResponse> {
        return Resource(success, data, code, headers, error, apiError, errors, status, message, apiCodeError)
    }

    companion object {
        /**
         * One shared empty Headers default, so results without response headers never build their
         * own.
         */
        val EMPTY_HEADERS: Headers = Headers.Builder().build()

        fun <T> success(data: T, headers: Headers): Resource<T> = Resource(success = true, data = data, headers = headers)
    }
}
