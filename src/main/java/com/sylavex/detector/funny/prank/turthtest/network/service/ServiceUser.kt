/*
 * Talks to the user API server. getApi builds one Retrofit client on first use and reuses it, and
 * login and uploadLog turn its raw calls into Observable streams of Resource values using the
 * shared Gson. Each emitted Resource passes through a doOnNext handler before any subscriber sees
 * it, and nothing runs until a caller subscribes. The companion's saveLoginResponse copies a
 * LoginResponse into AppPreferencesUtil while holding UserInfoUtil's lock.
 */
package com.sylavex.detector.funny.prank.turthtest.network.service

import android.content.Context
import com.tordara.lib_network.model.ApiBaseResponse
import com.tordara.lib_network.resource.Resource
import com.tordara.lib_network.resource.mapResponseToResource
import com.google.gson.Gson
import com.sylavex.detector.funny.prank.turthtest.network.api.ApiUser
import com.sylavex.detector.funny.prank.turthtest.network.model.LogRequest
import com.sylavex.detector.funny.prank.turthtest.network.model.LoginRequest
import com.sylavex.detector.funny.prank.turthtest.network.model.LoginResponse
import com.sylavex.detector.funny.prank.turthtest.network.util.ApiConstants
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import R.ConsumerAdapter
import R.DispatchFunction1
import dispatch2.CallbackDispatcher
import com.sylavex.detector.funny.prank.turthtest.util.UserInfoUtil

/**
 * The Gson given here is used only to map responses into Resource values; the Retrofit converters
 * use their own Gson instance.
 */
class ServiceUser(
    private val context: Context,
    val gson: Gson
) {

    constructor(context: Context) : this(context, Gson())

    /**
     * Null until the first getApi call, then reused for every later call.
     */
    private var api: ApiUser? = null

    fun getApi(): ApiUser {
        if (api == null) {
            // Each timeout is 10 seconds, HTTP caching is off, and host names are checked by
            // delegating to the platform's default HTTPS verifier.
            api = retrofit2.Retrofit.Builder()
                .baseUrl(ApiConstants.userBaseUrl)
                .client(
                    OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .cache(null).writeTimeout(10, TimeUnit.SECONDS)
                        .hostnameVerifier { hostname, session ->
                            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
                        }.build()
                )
                .addConverterFactory(object : Converter.Factory() {
                    // This factory is added before the Gson factory, so Retrofit asks it first for
                    // every response type; nextResponseBodyConverter skips this factory and
                    // returns the converter from the factories after it.
                    override fun responseBodyConverter(
                        type: Type,
                        annotations: Array<out Annotation>,
                        retrofit: Retrofit
                    ): Converter<ResponseBody, *>? {
                        // Looked up once per response type when Retrofit builds the converter. An
                        // unknown length of -1 is not 0, so such bodies still go to the next
                        // converter.
                        val nextResponseBodyConverter =
                            retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
                        // An empty body yields null instead of reaching the next converter
                        return Converter<ResponseBody, Any?> { body ->
                            if (body.contentLength() == 0L) null else nextResponseBodyConverter.convert(body)
                        }
                    }
                })
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
                .create(ApiUser::class.java)
        }
        return api!!
    }

    /**
     * The request is only sent once the returned Observable is subscribed, and the result is
     * mapped with this service's Gson.
     */
    fun login(request: LoginRequest): Observable<Resource<LoginResponse>> {
        return getApi().login(request).mapResponseToResource(gson)
            .doOnNext(ConsumerAdapter(DispatchFunction1(this, 0), 6))
    }

    fun uploadLog(request: LogRequest): Observable<Resource<ApiBaseResponse>> {
        return getApi().uploadLog(request).mapResponseToResource(gson)
            .doOnNext(ConsumerAdapter(CallbackDispatcher(8), 7))
    }

    companion object {

        /**
         * Token fields are written only when a token is present, so a missing token leaves the
         * earlier token values in place. The other fields are always overwritten. It holds
         * UserInfoUtil's lock, so that isLoggedIn cannot take a half-saved login for an expired one
         * and clear it.
         */
        fun saveLoginResponse(response: LoginResponse) = synchronized(UserInfoUtil) {
            response.access_token?.let {
                AppPreferencesUtil.putString("user_access_token", it.access_token)
                AppPreferencesUtil.putString("user_token_type", it.token_type)
                // putLong takes the value first and the key second, the reverse of putString and
                // putInt.
                AppPreferencesUtil.putLong(it.exp, "user_token_exp")
            }
            AppPreferencesUtil.putLong(response.id, "user_id")
            AppPreferencesUtil.putLong(response.created_at, "user_created_at")
            AppPreferencesUtil.putInt(
                "user_google_sub_status",
                response.googleSubscriptionStatus
            )
            AppPreferencesUtil.putLong(
                response.expireAt,
                "user_vip_expire_time"
            )
            AppPreferencesUtil.putInt("user_purchased", response.purchased)
        }
    }

}
