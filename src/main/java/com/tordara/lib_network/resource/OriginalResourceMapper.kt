/*
 * Converts a Retrofit response to a Resource for RxJava map without any business-code check. A 2xx
 * keeps the raw body and headers as success. An error response fails with the server's ApiError
 * when its error body parses, else with LOCAL_UNKNOWN.
 */
package com.tordara.lib_network.resource

import io.reactivex.functions.Function
import retrofit2.Response
import com.google.gson.Gson
import com.tordara.lib_network.model.ApiError
import com.tordara.lib_network.util.Error

class OriginalResourceMapper : Function<Response<*>, Resource<*>> {
  override fun apply(response: Response<*>): Resource<*> {
        if (response.isSuccessful) {
            val data = response.body()
            val headers = response.headers()
            return Resource.success(data, headers)
        } else {
            val responseString = response.errorBody()?.string()

            //其他
            // As in mapResponseToResource, the server's ApiError is kept when the body holds one.
            val err = try {
                // A parse exception is swallowed to null, so the LOCAL_UNKNOWN fallback is used.
                Gson().fromJson(responseString, ApiError::class.java)
            } catch (ignore: Exception) {
                null
            }
            return err?.let { Resource.failure<Any?>(it) } ?: Resource.failure<Any?>(Error.LOCAL_UNKNOWN)
        }
    }
}
