/*
 * Passes each request down the OkHttp chain unchanged and returns its response untouched.
 */
package com.tordara.lib_network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class LoggerInterceptor : okhttp3.Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())

        return response
    }
}
