/*
 * Fails every call that reaches it by throwing before the request can proceed down the chain.
 */
package com.tordara.lib_network.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class NetworkStateInterceptor : okhttp3.Interceptor {
    @Throws(UnknownNetworkException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        throw UnknownNetworkException()
    }

    /**
     * An IOException subtype, so code catching I/O failures from the call also catches this.
     */
    class UnknownNetworkException : IOException()
}
