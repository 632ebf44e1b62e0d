/*
 * Retrofit declarations for two GETs: the category list, and the sounds of one category whose id
 * fills the path. Because bodies are wrapped in Response, non-2xx replies arrive as values rather
 * than stream errors.
 */
package com.sylavex.detector.funny.prank.turthtest.network.api

import com.sylavex.detector.funny.prank.turthtest.network.model.SoundCategoryResponse
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiSound {
    @GET("/api/category")
    fun queryCategoryList(): Observable<Response<SoundCategoryResponse>>

    @GET("/api/category/{categoryId}")
    fun querySoundList(
        @Path("categoryId") id: String
    ): Observable<Response<SoundResponse>>
}
