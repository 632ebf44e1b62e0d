/*
 * Builds and caches a Retrofit client for ApiSound2 on ApiConstants.cmsBaseUrl and exposes the
 * category list and the sound list for an id as Observables of Resource. getApi creates the client
 * once and reuses it. Both queries go through that client, are passed to mapResponseToResource
 * with the injected gson, and run a ConsumerAdapter side effect on each emitted item.
 */
package com.sylavex.detector.funny.prank.turthtest.network.service

import R.ResponseBodyConverter
import android.content.Context
import com.tordara.lib_network.resource.Resource
import com.tordara.lib_network.resource.mapResponseToResource
import com.google.gson.Gson
import com.sylavex.detector.funny.prank.turthtest.network.api.ApiSound2
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundCategoryResponse2
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundResponse2
import com.sylavex.detector.funny.prank.turthtest.network.util.ApiConstants
import io.reactivex.Observable
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import R.ConsumerAdapter
import dispatch2.CallbackDispatcher

class ServiceSound2(private val context: Context,
                    private val gson: Gson) {

    private var api: ApiSound2? = null

    fun getApi():ApiSound2{

        // Checked without locking, so concurrent first calls may each build a client before api is
        // set.
        if(api == null){

            api =  Retrofit.Builder()
                .baseUrl(ApiConstants.cmsBaseUrl)
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(10,TimeUnit.SECONDS)
                        .readTimeout(10,TimeUnit.SECONDS)
                        .cache(null)
                        .writeTimeout(10,TimeUnit.SECONDS)
                        .build()
                )
                .addConverterFactory(object : Converter.Factory(){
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
                .create(ApiSound2::class.java)

        }

        return api!!

    }


    /**
     * Takes no arguments; the categories come from queryCategoryList.
     */
    fun getCategories() : Observable< Resource<SoundCategoryResponse2> > =
        mapResponseToResource(
            response = getApi().queryCategoryList(),
            gson = gson
        ).doOnNext(ConsumerAdapter(CallbackDispatcher(6), 5))


    fun getSounds(id:String) : Observable< Resource<SoundResponse2> >{

        // The id goes unchanged to querySoundList; doOnNext leaves each emitted item as it is.
        return mapResponseToResource(response = getApi().querySoundList(id), gson = gson ).doOnNext(ConsumerAdapter(CallbackDispatcher(5), 4))

    }

}
