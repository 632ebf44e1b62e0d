/*
 * Retrofit declarations for the voice category list and the voices of one category, each sent with
 * a header map. When a caller omits headers, ApiConstants.getHeaders() is evaluated anew on each
 * call, so its current values go out; a caller that passes a map replaces them entirely.
 */
package com.sylavex.detector.funny.prank.turthtest.network.api

import com.sylavex.detector.funny.prank.turthtest.network.model.SoundCategoryResponse2
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundResponse2
import com.sylavex.detector.funny.prank.turthtest.network.util.ApiConstants
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface ApiSound2 {
    @GET("/v1/wallpaper/voice/categories")
    fun queryCategoryList(@HeaderMap headers: Map<String, String> = ApiConstants.getHeaders()): Observable<Response<SoundCategoryResponse2>>

    @GET("/v1/wallpaper/voice/categories/{categoryId}")
    fun querySoundList(
        @Path("categoryId") id: String,
        @HeaderMap headers: Map<String, String> = ApiConstants.getHeaders()
    ): Observable<Response<SoundResponse2>>
}
