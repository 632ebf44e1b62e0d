/*
 * Builds and caches a Retrofit client for ApiSound on ApiConstants.BASE_URL and exposes sound
 * lists as Observables of Resource. getApi creates the client on first use and returns the same
 * instance afterwards; getSounds sends its query through that client, passes the call to
 * mapResponseToResource with the injected gson, and runs a ConsumerAdapter side effect on each
 * emitted item.
 */
package com.sylavex.detector.funny.prank.turthtest.network.service

import R.ConsumerAdapter
import R.ResponseBodyConverter
import android.content.Context
import com.google.gson.Gson
import com.tordara.lib_network.resource.Resource
import com.tordara.lib_network.resource.mapResponseToResource
import io.reactivex.Observable
import com.sylavex.detector.funny.prank.turthtest.network.api.ApiSound
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundResponse
import com.sylavex.detector.funny.prank.turthtest.network.util.ApiConstants
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import dispatch2.CallbackDispatcher

class ServiceSound(private val context: Context,
                   val gson: Gson) {

    private var api: ApiSound? = null

    fun getApi():ApiSound{

        // Checked without locking; two threads that both find api null can each build a client,
        // and the last assignment wins.
        if(api == null){

            api =  Retrofit.Builder()
                .baseUrl(ApiConstants.BASE_URL)
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(10,TimeUnit.SECONDS)
                        .readTimeout(10,TimeUnit.SECONDS)
                        .cache(null)
                        .writeTimeout(10,TimeUnit.SECONDS)
                        .build()
                )
                .addConverterFactory(object :Converter.Factory(){
                    override fun responseBodyConverter(
                        type: Type,
                        annotations: Array<out Annotation>,
                        retrofit: Retrofit
                    ): Converter<ResponseBody, *> {
                        // wraps the next converter in the chain
                        return ResponseBodyConverter(
                            retrofit.nextResponseBodyConverter<Any?>(this,type,annotations)
                        )
                    }
                })
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
                .create(ApiSound::class.java)

        }

        return api!!

    }

    fun getSounds(id: String): Observable<Resource<SoundResponse>> =
        mapResponseToResource(response = getApi().querySoundList(id), gson = gson)
            .doOnNext(ConsumerAdapter(CallbackDispatcher(3), 2))

}
