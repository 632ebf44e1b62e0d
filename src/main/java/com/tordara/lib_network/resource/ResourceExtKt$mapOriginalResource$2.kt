package com.tordara.lib_network.resource

import io.reactivex.functions.Function
import retrofit2.Response

class `ResourceExtKt$mapOriginalResource$2` : Function<Response<*>, Resource<*>> {
  override fun apply(response: Response<*>): Resource<*> {
        // Successful responses pass through as they are. The business code is not checked, and the
        // body may be null.
        if (response.isSuccessful) {
            val data = response.body() as Any?
            val headers = response.headers()
            return Resource.success(data, headers)
        } else {
            val responseString = response.errorBody()?.string()

            //其他
            throw try {
                NullPointerException()
            } catch (ignore: Exception) {
                NullPointerException()
            }
        }
    }
}
