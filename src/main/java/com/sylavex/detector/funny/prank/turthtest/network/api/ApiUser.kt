/*
 * Retrofit declarations for login, user info, feedback, IP lookup and log upload, each returning
 * an Observable of the raw Response. Every call except getIp sends a header map that defaults to
 * ApiConstants.getHeaders(). getUserInfo also defaults its query parameters to userInfoParams(),
 * which turns a fresh BaseRequest into string pairs.
 */
package com.sylavex.detector.funny.prank.turthtest.network.api

import com.tordara.lib_network.model.ApiBaseResponse
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import com.sylavex.detector.funny.prank.turthtest.network.model.BaseRequest
import com.sylavex.detector.funny.prank.turthtest.network.model.FeedbackRequest
import com.sylavex.detector.funny.prank.turthtest.network.model.IPResponse
import com.sylavex.detector.funny.prank.turthtest.network.model.LogRequest
import com.sylavex.detector.funny.prank.turthtest.network.model.LoginRequest
import com.sylavex.detector.funny.prank.turthtest.network.model.LoginResponse
import com.sylavex.detector.funny.prank.turthtest.network.util.ApiConstants
import io.reactivex.Observable
import java.io.IOException
import java.io.StringWriter
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApiUser {

    @POST("v1/user/login")
    fun login(@Body loginRequest: LoginRequest, @HeaderMap headers: Map<String,String> = ApiConstants.getHeaders()): Observable<Response<LoginResponse>>

    @GET("v1/user/info")
    fun getUserInfo(@QueryMap params: Map<String,String> = userInfoParams(), @HeaderMap headers: Map<String,String> = ApiConstants.getHeaders()): Observable<Response<LoginResponse>>

    /**
     * The leading slash resolves this path from the host root and drops any path in the base URL,
     * whereas the paths without one are appended to it.
     */
    @POST("/v1/user/feedbacks")
    fun sendFeedback(@Body data: FeedbackRequest, @HeaderMap headers: Map<String,String> = ApiConstants.getHeaders()): Observable<Response<ApiBaseResponse>>

    @GET("v1/api/ip")
    fun getIp(): Observable<Response<IPResponse>>

    @POST("api/2/log")
    fun uploadLog(@Body data: LogRequest, @HeaderMap headers: Map<String,String> = ApiConstants.getHeaders()): Observable<Response<ApiBaseResponse>>
}

// Serializes a default request to JSON and reads it back as a string map of query parameters
private fun userInfoParams(): Map<String, String> {
    val baseRequest = BaseRequest()
    val gson = Gson()
    val writer = StringWriter()
    try {
        // Gson skips null fields by default, so only fields that BaseRequest sets become query
        // parameters.
        gson.toJson(baseRequest, BaseRequest::class.java, gson.newJsonWriter(writer))
    } catch (e: IOException) {
        throw JsonIOException(e)
    }
    // Reading back as Map<String, String> needs every serialized value to be a string, number or
    // boolean; a nested object or array makes fromJson throw.
    return gson.fromJson(writer.toString(), object : TypeToken<Map<String, String>>() {}.type)
}
