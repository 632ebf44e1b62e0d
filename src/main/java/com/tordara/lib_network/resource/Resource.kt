/*
 * Carries a call's outcome: a success flag, optional payload, code, headers, a local Error and the
 * server's error fields. Successes are built as the Success subclass and failures as plain
 * Resource, so callers can branch on type; copy and the companion factories all keep that split.
 */
package com.tordara.lib_network.resource

import com.tordara.lib_network.model.ApiBaseResponse
import com.tordara.lib_network.model.ApiError
import com.tordara.lib_network.util.ApiCodeError
import com.tordara.lib_network.util.Error
import okhttp3.Headers

/**
 * Defaults let failures omit payload and headers, with error falling back to Error.LOCAL_DEFAULT.
 */
open class Resource<T>(
    val success: Boolean,
    val data: T? = null,
    val code: Int? = null,
    val headers: Headers = EMPTY_HEADERS,
    val error: Error = Error.LOCAL_DEFAULT,
    val apiError: ApiError? = null,
    val errors: List<String>? = null,
    val status: String? = null,
    val message: String? = null,
    val apiCodeError: ApiCodeError? = null
) {
    val isSuccess: Boolean get() = success

    /**
     * A resource whose request and business code both succeeded, so callers can test `is Success`.
     */
    class Success<T>(data: T?, code: Int?, headers: Headers, errors: List<String>?, status: String?, message: String?) :
        Resource<T>(true, data, code, headers, errors = errors, status = status, message = message)

    /**
     * Keeps this instance's headers, and on failure its local error and apiError, taking body,
     * code and the ApiCodeError from arguments; a success drops that ApiCodeError, since Success
     * has no slot for it.
     */
    fun copy(
        isSuccess: Boolean,
        body: ApiBaseResponse?,
        code: Int?,
        errors: List<String>? = this.errors,
        status: String? = this.status,
        message: String? = this.message,
        error: ApiCodeError?
    ): Resource<ApiBaseResponse> {
        if (isSuccess) return Success(body, code, headers, errors, status, message)
        return Resource(isSuccess, body, code, headers, this.error, apiError, errors, status, message, error)
    }

    companion object {
        val EMPTY_HEADERS: Headers = Headers.Builder().build()

        fun <T> success(data: T, headers: Headers): Resource<T> = Success(data, null, headers, null, null, null)

        fun <T> failure(error: Error): Resource<T> = Resource(success = false, error = error)

        fun <T> failure(apiError: ApiError): Resource<T> = Resource(
            success = false, code = apiError.code, error = Error.LOCAL_DEFAULT, apiError = apiError,
            errors = apiError.errors, status = apiError.status, message = apiError.error
        )
    }
}
