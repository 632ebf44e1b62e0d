package com.sylavex.detector.funny.prank.turthtest

import com.google.gson.Gson
import com.sylavex.detector.funny.prank.turthtest.network.model.LoginResponse
import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.UserInfoUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import com.tordara.lib_network.model.ApiBaseResponse
import com.tordara.lib_network.resource.Resource
import com.tordara.lib_network.resource.mapResponseToResource
import com.tordara.lib_network.util.ApiCodeError
import com.tordara.lib_network.util.Error
import io.reactivex.Observable
import java.nio.file.Files
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import com.tordara.lib_network.resource.OriginalResourceMapper

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val server = StubServers.server

    @After
    fun reset() = resetProcessState()

    private fun serverLog() = if (Files.exists(server.logFile())) Files.readString(server.logFile()) else ""

    @Test
    fun loginStoresTheToken() {
        // the start's own login ran before the server was up; it fails and clears the flag
        waitUntil { !AnalysisUtil.loginInProgress }
        AnalysisUtil.loginIfNeeded()
        waitUntil { UserInfoUtil.isLoggedIn() && !AnalysisUtil.loginInProgress }
        assertTrue(UserInfoUtil.getUserId().toLong() > 0)
        assertEquals("Bearer", AppPreferencesUtil.getString("user_token_type"))
    }

    @Test
    fun customEventReachesTheServerLog() {
        CustomLogManager.getInstance().logEventWithParams("event_test_upload", "first", "second")
        waitUntil { serverLog().contains("eventName=event_test_upload") }
        val line = serverLog().lines().first { it.contains("eventName=event_test_upload") }
        assertTrue(line.contains("value_1=first\tvalue_2=second\tvalue_3="))
    }

    @Test
    fun fetchedIpGoesIntoTheNextLog() {
        AnalysisUtil.fetchIp()
        waitUntil { AppPreferencesUtil.getString("user_ip") == "127.0.0.1" }
        CustomLogManager.getInstance().logEvent("event_after_ip")
        waitUntil { serverLog().contains("eventName=event_after_ip") }
        assertTrue(serverLog().lines().first { it.contains("eventName=event_after_ip") }.contains("ip=127.0.0.1"))
    }

    @Test
    fun userInfoRefreshesTheStoredUser() {
        waitUntil { !AnalysisUtil.loginInProgress }
        AnalysisUtil.loginIfNeeded()
        waitUntil { UserInfoUtil.isLoggedIn() }
        val id = UserInfoUtil.getUserId()
        AppPreferencesUtil.putLong(0L, "user_created_at")
        AnalysisUtil.fetchUserInfo()
        waitUntil { !AnalysisUtil.userInfoLoading }
        assertEquals(id, UserInfoUtil.getUserId())
        assertTrue(AppPreferencesUtil.getLong("user_created_at") > 0)
    }

    @Test
    fun failingAnswersGiveFailedResources() {
        val gson = Gson()
        val refused = gson.fromJson("{\"code\":20001,\"error\":\"no auth\"}", ApiBaseResponse::class.java)
        val business = Observable.just(Response.success(refused)).mapResponseToResource(gson).blockingFirst()
        assertFalse(business.isSuccess)
        assertEquals(ApiCodeError.NOT_AUTH, business.apiCodeError)
        assertEquals("no auth", business.message)

        val body = ResponseBody.create(MediaType.get("application/json"), "{\"code\":-2,\"status\":\"error\",\"error\":\"boom\",\"errors\":[]}")
        val http = Observable.just(Response.error<ApiBaseResponse>(500, body)).mapResponseToResource(gson).blockingFirst()
        assertFalse(http.isSuccess)
        assertEquals(-2, http.apiError!!.code)
        val original = OriginalResourceMapper().apply(Response.error<ApiBaseResponse>(500, ResponseBody.create(MediaType.get("application/json"), "{\"code\":-2}")))
        assertEquals(-2, original.apiError!!.code)

        val noServer = Observable.error<Response<LoginResponse>>(java.net.ConnectException("refused"))
            .mapResponseToResource(gson).blockingFirst()
        assertFalse(noServer.isSuccess)
        assertEquals(Error.LOCAL_UNKNOWN, noServer.error)
    }

    @Test
    fun successNeedsBusinessCodeZero() {
        val ok = Gson().fromJson("{\"code\":0}", ApiBaseResponse::class.java)
        val resource: Resource<ApiBaseResponse> = Observable.just(Response.success(ok)).mapResponseToResource(Gson()).blockingFirst()
        assertTrue(resource is Resource.Success)
    }
}
