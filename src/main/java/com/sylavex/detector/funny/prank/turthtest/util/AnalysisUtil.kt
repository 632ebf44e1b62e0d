/*
 * Logs Firebase Analytics events and starts user-service requests for login, user info and the
 * client IP. The ServiceUser is created from LieApp.instance on first use. Each request subscribes
 * on the IO scheduler and delivers results on the main thread. loginInProgress and userInfoLoading
 * block a second request while one is marked running; this object sets them to true but never back
 * to false.
 */
package com.sylavex.detector.funny.prank.turthtest.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.tordara.lib_network.resource.mapResponseToResource
import com.google.firebase.analytics.FirebaseAnalytics
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.network.model.LoginRequest
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import R.ConsumerAdapter
import dispatch2.CallbackDispatcher

object AnalysisUtil {

    private var analytics: FirebaseAnalytics? = null
    private val service by lazy {
        ServiceUser(
            context = LieApp.instance,
        )
    }

    @JvmStatic
    fun getInstance() = this

    @JvmStatic
    fun analytics(ctx: Context, name: String, params: Map<String, Any?>) = logEvent(ctx, name, params)

    @JvmStatic
    fun trackEvent(ctx: Context, name: String, params: Map<String, Any?>) = logEvent(ctx, name, params)

    @JvmStatic
    fun initService() = loginIfNeeded()

    @JvmStatic
    fun requestUserInfo() = fetchUserInfo()

    @JvmStatic
    fun fetchIp() {
        service.getApi().getIp()
            .mapResponseToResource(service.gson)
            .doOnNext(ConsumerAdapter(CallbackDispatcher(7), 10))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapter(CallbackDispatcher(11), 11))
    }

    @JvmField
    var userInfoLoading = false

    /**
     * Creates the FirebaseAnalytics instance on first use; if that fails, analytics stays null and
     * the event is silently dropped. Every step swallows its exceptions.
     */
    @JvmStatic
    fun logEvent(
        ctx: Context,
        name: String,
        params: Map<String, Any?>
    ) {
        try {
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(ctx)
            }
        } catch (e: Exception) {
        }
        val bundle = Bundle()
        try {
            // Entries with an empty key, a null value or a value whose string is empty are
            // skipped, and kept values are stored as strings: {score=3, note=""} gives a bundle
            // holding only score="3".
            for ((key, value) in params) {
                if (!TextUtils.isEmpty(value?.toString()) && !TextUtils.isEmpty(key)) {
                    bundle.putString(key, value.toString())
                }
            }
        } catch (throwable: Exception) {
        }
        try {
            analytics?.logEvent(name, bundle)
        } catch (ignored: Exception) {
        }
    }

    @JvmField
    var loginInProgress = false

    private val allParams = LinkedHashMap<String, String>()

    @SuppressLint("CheckResult")
    @JvmStatic
    fun loginIfNeeded() {
        // Skips the request when the user already counts as logged in or an earlier login is still
        // marked in progress.
        if (UserInfoUtil.isLoggedIn() || loginInProgress) return
        loginInProgress = true

        service.login(LoginRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapter(CallbackDispatcher(13), 12))
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun fetchUserInfo() {
        // User info is only fetched for a logged-in user, and not while a fetch is marked as
        // loading.
        if (!UserInfoUtil.isLoggedIn()) return
        if (userInfoLoading) return

        userInfoLoading = true

        service.getApi().getUserInfo()
            .mapResponseToResource(service.gson)
            .doOnNext(ConsumerAdapter(CallbackDispatcher(service), 9))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapter(CallbackDispatcher(12), 12))
    }

}
