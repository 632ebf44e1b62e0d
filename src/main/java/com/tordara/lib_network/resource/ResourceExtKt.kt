/*
 * Turns Retrofit responses and thrown errors into Resource values. createResource reports a
 * throwable to Sentry and classifies it into a local Error. mapResponseToResource reads a 2xx body
 * as ApiBaseResponse, where the business code decides success and the ApiCodeError. An HTTP error
 * goes to the interceptor hook, then to the parsed ApiError, then to LOCAL_UNKNOWN. Anything
 * thrown upstream or during mapping reaches onErrorReturn and then createResource. The plain
 * function at the end delegates with the default interceptor.
 */
package com.tordara.lib_network.resource

import com.tordara.lib_network.interceptor.NetworkStateInterceptor
import com.tordara.lib_network.model.ApiBaseResponse
import com.tordara.lib_network.model.ApiError
import com.tordara.lib_network.util.ApiCodeError
import com.tordara.lib_network.util.Error
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.sentry.Sentry
import org.json.JSONException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * 将http错误转换成可读错误信息
 */
fun <T> Throwable.createResource(): Resource<T> {
    // Reporting is wrapped so that a Sentry failure cannot stop the throwable from being mapped.
    try {
        Sentry.captureException(this)
    } catch (ignore: Exception) {
    }
    this.printStackTrace()
    // Network, TLS and parsing exceptions each collapse to a local Error. For example, an
    // UnknownHostException gives LOCAL_UNKNOWN_HOST, and an unlisted type such as
    // IllegalStateException falls to LOCAL_UNKNOWN.
    val error = when (this) {
        is SocketTimeoutException -> Error.LOCAL_TIME_OUT
        is UnknownServiceException -> Error.LOCAL_UNKNOWN_HOST
        is UnknownHostException -> Error.LOCAL_UNKNOWN_HOST
        is SSLHandshakeException -> Error.LOCAL_UNKNOWN_HOST
        is SSLPeerUnverifiedException -> Error.LOCAL_UNKNOWN_HOST
        is JsonParseException -> Error.LOCAL_PARSE
        is JsonSyntaxException -> Error.LOCAL_PARSE
        is JsonIOException -> Error.LOCAL_PARSE
        is JSONException -> Error.LOCAL_PARSE
        is ParseException -> Error.LOCAL_PARSE
        is NetworkStateInterceptor.UnknownNetworkException -> Error.LOCAL_NET_STATE
        else -> Error.LOCAL_UNKNOWN
    }
    return Resource.failure<T>(error)
}

/**
 * 将[Response]转换成[Resource]
 *
 * 1. 如果请求成功且业务 code 为 0, isSuccess 为 true.
 * 2. 如果请求成功但业务 code 非 0 或返回体为空, isSuccess 为 false, 并带上对应的 [ApiCodeError].
 * 3. 如果请求是 http 错误, 优先使用 [interceptor] 的返回值, 否则返回失败的 [Resource].
 *
 * @param interceptor Http请求错误返回数据处理，如果返回非空，则用此返回值代替
 */
fun <T> Observable<Response<T>>.mapResponseToResource(
    gson: Gson,
    interceptor: (response: Response<*>, error: ApiError?) -> Resource<*>? = { _, _ -> null }
): Observable<Resource<T>> {
    // Runs once per emitted Response. Any exception thrown inside this block, such as a failed
    // cast or error-body read, ends up in onErrorReturn below.
    return this.map {
        val resource: Resource<*>

        //如果请求成功
        if (it.isSuccessful) {
            // The body must be an ApiBaseResponse. Any other non-null type throws
            // ClassCastException here, which createResource turns into LOCAL_UNKNOWN.
            val baseBody = it.body() as ApiBaseResponse?
            val headers = it.headers()

            // This success Resource carries the headers. Both branches below copy it and override
            // the outcome fields, so the headers survive even a business failure.
            val data = Resource.success(baseBody, headers)

            //如果返回体不为空
            if (baseBody != null) {
                // Only code 0 counts as success; any other code, even with a 2xx status, yields a
                // failed Resource.
                val isOk = baseBody.code == 0

                try {
                    // Sentry receives the server's error text only for business failures that
                    // include one.
                    if (!isOk && baseBody.error != null) {
                        Sentry.captureMessage("flag_0 = " + baseBody.error)
                    }
                } catch (ignore: Exception) {
                }

                var error: ApiCodeError? = null

                val code = baseBody.code
                val error1 = baseBody.error
                val errors = baseBody.errors
                val status = baseBody.status

                // The code table runs only on failure, so a successful Resource keeps a null
                // error. For example, 20001 gives NOT_AUTH, while an unlisted code such as 40013
                // gives UNKNOWN_ERROR.
                if (!isOk) {
                    error = when (code) {
                        -4 -> ApiCodeError.FORBIDDEN
                        -3 -> ApiCodeError.NOT_FOUND
                        -2 -> ApiCodeError.INTERNAL_ERROR
                        -1 -> ApiCodeError.ACCESS_DISALLOWED
                        20000 -> ApiCodeError.UNKNOWN_ERROR
                        20001 -> ApiCodeError.NOT_AUTH
                        20002 -> ApiCodeError.INVALID_PARAMETER
                        20003 -> ApiCodeError.INVALID_METHOD
                        20004 -> ApiCodeError.INVALID_ORG_USER
                        20005 -> ApiCodeError.UNKNOWN_ORG
                        20006 -> ApiCodeError.INVALID_REQUEST_NO_AUTH
                        20007 -> ApiCodeError.SERVICE_PAUSED
                        20008 -> ApiCodeError.THIRD_INTERFACE_REQUEST_ERROR
                        20009 -> ApiCodeError.THIRD_INTERFACE_DATA_ERROR
                        20010 -> ApiCodeError.LOGGED_OUT_BY_ANOTHER_DEVICE
                        20011 -> ApiCodeError.CAPTCHA_FAILED
                        20012 -> ApiCodeError.FREQUENT_OPERATION
                        20013 -> ApiCodeError.SYSTEM_BUSY
                        20014 -> ApiCodeError.OUTDATED_API_VERSION

                        40001 -> ApiCodeError.USER_NAME_OR_PASSWORD_ERROR
                        40002 -> ApiCodeError.ACCOUNT_DISABLED
                        40003 -> ApiCodeError.OUT_OF_DEVICE
                        40004 -> ApiCodeError.INVALID_USERNAME_OR_EMAIL_FORMAT
                        40005 -> ApiCodeError.USERNAME_OR_EMAIL_ALREADY_EXISTS
                        40006 -> ApiCodeError.INVALID_PASSWORD_FORMAT
                        40007 -> ApiCodeError.USER_ALREADY_REGISTERED
                        40008 -> ApiCodeError.USER_UNREGISTERED_UNBOUND_EMAIL
                        40009 -> ApiCodeError.OLD_PASSWORD_ERROR
                        40010 -> ApiCodeError.REPEATED_PASSWORDS_NOT_MATCH
                        40011 -> ApiCodeError.EMAIL_VERIFIED
                        40012 -> ApiCodeError.UNKNOWN_EMAIL
                        40014 -> ApiCodeError.INVALID_OR_EXPIRED_QR_CODE
                        40015 -> ApiCodeError.TOKEN_INVALID_OR_EXPIRED
                        40017 -> ApiCodeError.QR_CODE_CONFIRMATION_FAILED
                        40019 -> ApiCodeError.CONNECTION_SESSION_TERMINATED
                        40020 -> ApiCodeError.LINE_REMOVED
                        40021 -> ApiCodeError.MEMBERSHIP_EXPIRED
                        40022 -> ApiCodeError.LINE_REACHED_MAXIMUM_NUMBER_OF_PEOPLE
                        40023 -> ApiCodeError.LINE_FORWARDING_FAILED
                        40024 -> ApiCodeError.LINE_INTERACTION_SECRET_EXPIRED_OR_ILLEGAL_PUB_KEY

                        40030 -> ApiCodeError.PRODUCT_NOT_EXIST
                        40031 -> ApiCodeError.THIRD_PARTY_ORDER_ALREADY_EXISTS
                        40032 -> ApiCodeError.THIRD_PARTY_ORDER_ILLEGAL

                        40050 -> ApiCodeError.USER_NOT_EXIST
                        40051 -> ApiCodeError.VERIFICATION_CODE_OR_TOKEN_INVALID_OR_EXPIRED
                        40052 -> ApiCodeError.BIND_EMAIL_OR_PHONE_NUMBER
                        else -> ApiCodeError.UNKNOWN_ERROR
                    }
                }

                // The server's error string becomes the Resource message, and errors and status
                // pass through unchanged to the caller.
                resource = data.copy(
                    isSuccess = isOk,
                    body = baseBody,
                    code = code,
                    errors = errors,
                    status = status,
                    message = error1,
                    error = error
                )
            } else {
                //返回体为空, 按未知错误处理
                try {
                    Sentry.captureMessage("flag_1 = body null")
                } catch (ignore: Exception) {
                }
                // A 2xx with no body is forced to fail with code -1 and UNKNOWN_ERROR, not the
                // ACCESS_DISALLOWED that a server-sent -1 maps to.
                resource = data.copy(
                    isSuccess = false,
                    body = null,
                    code = -1,
                    error = ApiCodeError.UNKNOWN_ERROR
                )
            }
        }
        //如果请求失败
        else {
            //此错误一般是http 错误, 比如404, 500
            try {
                // This branch handles non-2xx HTTP statuses; the status message is reported before
                // the error body is read.
                Sentry.captureMessage("flag_2 = " + it.message())
            } catch (ignore: Exception) {
            }

            //判断是否是ApiError
            val responseString = it.errorBody()?.string()
            // A body that is not valid ApiError JSON gives null instead of throwing, so the
            // fallbacks below still apply.
            val err = try {
                gson.fromJson(responseString, ApiError::class.java)
            } catch (ignore: Exception) {
                null
            }
            // The interceptor's non-null result wins, then the parsed ApiError, then
            // LOCAL_UNKNOWN. With the default interceptor, a 500 whose body does not parse yields
            // LOCAL_UNKNOWN.
            resource = interceptor(it, err) ?: err?.let { e ->
                Resource.failure<Any?>(e)
            } ?: Resource.failure<Any?>(Error.LOCAL_UNKNOWN)
        }
        // The branches build Resource<*> or Resource<Any?>, so the result is cast to the stream's
        // type; erasure means T is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        resource as Resource<T>
    }.onErrorReturn {
        // Upstream errors such as timeouts, and exceptions from the map block, become one failure
        // Resource. The stream then completes instead of signalling onError.
        it.createResource<T>()
    }
}

/**
 * The same mapping, called as a plain function.
 */
fun <T> mapResponseToResource(response: Observable<Response<T>>, gson: Gson): Observable<Resource<T>> =
    response.mapResponseToResource(gson)
