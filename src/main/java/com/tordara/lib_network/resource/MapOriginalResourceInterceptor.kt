/*
 * Internal no-op interceptor: returning null on every call leaves the parsed ApiError or
 * LOCAL_UNKNOWN as the result.
 */
package com.tordara.lib_network.resource

import com.tordara.lib_network.model.ApiError
import retrofit2.Response

internal class MapOriginalResourceInterceptor : (Response<*>, ApiError?) -> Resource<*>? {
  override fun invoke(response: Response<*>, apiError: ApiError?): Resource<*>? = null
}
