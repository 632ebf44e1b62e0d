/*
 * Routes a single argument through one of several fixed behaviours chosen by the integer given at
 * construction. Selector 0 registers the three network services as Koin singletons, each built by
 * a FactoryDispatcher with the matching selector. Selectors 3 to 13 react to a finished network
 * Resource by logging analytics events, saving values in preferences or clearing shared flags, and
 * a few only type check it. Selectors 14 to 20 are small helpers for sequences, null checks,
 * coroutine context elements and a constant. Each call is independent and keeps no state in the
 * instance, though some branches write shared flags and stored preferences.
 */
package dispatch2

import com.tordara.lib_network.model.ApiBaseResponse
import com.tordara.lib_network.resource.Resource
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.network.model.IPResponse
import com.sylavex.detector.funny.prank.turthtest.network.model.LoginResponse
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundCategoryResponse
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundCategoryResponse2
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundResponse
import com.sylavex.detector.funny.prank.turthtest.network.model.SoundResponse2
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound2
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceUser
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.storage.AppPreferencesUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * One-argument function whose behaviour is picked by [selector]: the network module setup,
 * the API result handlers and a few library helpers.
 */
class CallbackDispatcher(private val selector: Int) : (Any?) -> Any? {
    /**
     * Building from a user service ignores that argument and picks selector 9, so the instance
     * acts as the user-info result handler below.
     */
    constructor(user: ServiceUser): this(9)

    /**
     * A selector with no branch returns Unit without touching p1, and every branch that casts
     * throws ClassCastException when p1 has another type.
     */
    operator  override fun invoke(p1: Any?): Any? {
        return when(selector) {
            0 -> {
                p1 as Module
                // FactoryDispatcher selectors 0, 1 and 2 build ServiceUser, ServiceSound and
                // ServiceSound2, so these numbers must stay in step with that class; single makes
                // Koin create each service once and reuse it.
                p1.single<ServiceUser>(definition = FactoryDispatcher(0) as Definition<ServiceUser>)
                p1.single<ServiceSound>(definition = FactoryDispatcher(1) as Definition<ServiceSound>)
                p1.single<ServiceSound2>(definition = FactoryDispatcher(2) as Definition<ServiceSound2>)
                Unit
            }
            1 -> {
                // Only checks that the result is a Resource; nothing else happens.
                p1 as Resource<*>
                Unit
            }
            2 -> {
                p1 as Resource<*>
                Unit
            }
            3 -> {
                val resource = p1 as Resource<*>
                if (resource.success) {
                    // The cast is only a type check: its value is dropped, and a non-null payload
                    // of another type throws before the success event is logged.
                    resource.data as SoundResponse?
                    AnalysisUtil.logEvent(LieApp.getInstance(), "api_querySoundList_success", LinkedHashMap<String, String>())
                } else {
                    // Failure details go into the event as strings, and a missing API error code
                    // or code becomes -666, so a Resource with no apiError yields "-666" under
                    // param_api_error_code; any exception while building or sending the event is
                    // swallowed, so this path never throws.
                    try {
                        val map = HashMap<String, String>()
                        map["param_api_error_code"] = (resource.apiError?.code ?: -666).toString()
                        map["param_api_code"] = (resource.code ?: -666).toString()
                        map["param_api_error"] = resource.error.toString()

                        AnalysisUtil.logEvent(LieApp.getInstance(), "api_querySoundList_fail", map)
                    } catch (e: Exception) {
                        // Do nothing
                    }
                }
                Unit
            }
            4 -> {
                val resource = p1 as Resource<*>
                if (resource.success) {
                    // Same pattern as selector 3 for category list results: type check the
                    // payload, then log a success or fail event.
                    resource.data as SoundCategoryResponse?
                    AnalysisUtil.logEvent(LieApp.getInstance(), "api_queryCategoryList_success", LinkedHashMap<String, String>())
                } else {
                    try {
                        val map = HashMap<String, String>()
                        map["param_api_error_code"] = (resource.apiError?.code ?: -666).toString()
                        map["param_api_code"] = (resource.code ?: -666).toString()
                        map["param_api_error"] = resource.error.toString()

                        AnalysisUtil.logEvent(LieApp.getInstance(), "api_queryCategoryList_fail", map)
                    } catch (e: Exception) {
                        // Do nothing
                    }
                }
                Unit
            }
            5 -> {
                val resource = p1 as Resource<*>
                if (resource.success) {
                    // Same handler for the second sound list endpoint; only the payload type and
                    // event names differ.
                    resource.data as SoundResponse2?
                    AnalysisUtil.logEvent(LieApp.getInstance(), "api_querySoundList2_success", LinkedHashMap<String, String>())
                } else {
                    try {
                        val map = HashMap<String, String>()
                        map["param_api_error_code"] = (resource.apiError?.code ?: -666).toString()
                        map["param_api_code"] = (resource.code ?: -666).toString()
                        map["param_api_error"] = resource.error.toString()

                        AnalysisUtil.logEvent(LieApp.getInstance(), "api_querySoundList2_fail", map)
                    } catch (e: Exception) {
                        // Do nothing
                    }
                }
                Unit
            }
            6 -> {
                val resource = p1 as Resource<*>
                if (resource.success) {
                    // Same handler for the second category list endpoint.
                    resource.data as SoundCategoryResponse2?
                    AnalysisUtil.logEvent(LieApp.getInstance(), "api_queryCategoryList2_success", LinkedHashMap<String, String>())
                } else {
                    try {
                        val map = HashMap<String, String>()
                        map["param_api_error_code"] = (resource.apiError?.code ?: -666).toString()
                        map["param_api_code"] = (resource.code ?: -666).toString()
                        map["param_api_error"] = resource.error.toString()

                        AnalysisUtil.logEvent(LieApp.getInstance(), "api_queryCategoryList2_fail", map)
                    } catch (e: Exception) {
                        // Do nothing
                    }
                }
                Unit
            }
            7 -> {
                val resource = p1 as Resource<*>
                if (resource.success) {
                    // Only a successful, non-null IPResponse is stored; a failure writes nothing
                    // and logs no event, so earlier stored values stay.
                    val ipResponse = resource.data as IPResponse?
                    if (ipResponse != null) {
                        // A null IP or location is saved as an empty string, so after a success
                        // readers of these keys see "" rather than an old value.
                        val ip = ipResponse.ip ?: ""
                        AppPreferencesUtil.putString("user_ip", ip)
                        val location = ipResponse.location
                        AppPreferencesUtil.putString("user_ip_location", location ?: "")
                    }
                }
                Unit
            }
            8 -> {
                val resource = p1 as Resource<*>
                if (resource.success) {
                    // Update-log results carry only the base response; the payload is type checked
                    // and never read.
                    resource.data as ApiBaseResponse?
                    AnalysisUtil.logEvent(LieApp.getInstance(), "api_updateLog_success", LinkedHashMap<String, String>())
                } else {
                    try {
                        val map = HashMap<String, String>()
                        map["param_api_error_code"] = (resource.apiError?.code ?: -666).toString()
                        map["param_api_code"] = (resource.code ?: -666).toString()
                        map["param_api_error"] = resource.error.toString()

                        AnalysisUtil.logEvent(LieApp.getInstance(), "api_updateLog_fail", map)
                    } catch (e: Exception) {
                        // Do nothing
                    }
                }
                Unit
            }
            9 -> {
                val resource = p1 as Resource<*>
                if (resource.success) {
                    val loginResponse = resource.data as LoginResponse?
                    if (loginResponse != null) {
                        // The login payload is handed to ServiceUser for saving before the success
                        // event, and a null payload still counts as a success for logging.
                        ServiceUser.saveLoginResponse(loginResponse)
                    }
                    AnalysisUtil.logEvent(LieApp.getInstance(), "api_getUserInfo_success", LinkedHashMap<String, String>())
                } else {
                    try {
                        val map = HashMap<String, String>()
                        map["param_api_error_code"] = (resource.apiError?.code ?: -666).toString()
                        map["param_api_code"] = (resource.code ?: -666).toString()
                        map["param_api_error"] = resource.error.toString()

                        AnalysisUtil.logEvent(LieApp.getInstance(), "api_getUserInfo_fail", map)
                    } catch (e: Exception) {
                        // Do nothing
                    }
                }
                Unit
            }
            11 -> {
                // Type check only, like selectors 1 and 2.
                p1 as Resource<*>
                Unit
            }
            12 -> {
                val resource = p1 as Resource<*>
                // The loading flag is cleared on every result, success or failure, so another
                // request may start; the timestamp is written only when the request succeeded with
                // a non-null payload.
                AnalysisUtil.userInfoLoading = false
                if (resource.success && resource.data != null) {
                    val t = System.currentTimeMillis()
                    AppPreferencesUtil.putLong(t, "last_send_active_time")
                }
                Unit
            }
            13 -> {
                val resource = p1 as Resource<*>
                // Same pattern as selector 12 for login: the in-progress flag is always cleared,
                // and last_login_success_time is set only for a successful non-null result.
                AnalysisUtil.loginInProgress = false
                if (resource.success && resource.data != null) {
                    val t = System.currentTimeMillis()
                    AppPreferencesUtil.putLong(t, "last_login_success_time")
                }
                Unit
            }
            14 -> {
                p1 as Sequence<*>
                // Returns a fresh iterator over the sequence; a non-Sequence argument throws.
                p1.iterator()
            }
            // Identity: returns the argument unchanged, including null.
            15 -> p1
            16 -> {
                // Returns true only for null.
                p1 == null
            }
            17 -> {
                // The array looked up here is always null, so this path can only fail.
                throw NullPointerException()
            }
            18 -> {
                // Filters a context element: returns it when it is a CoroutineDispatcher, and null
                // for any other element or for null input.
                p1 as CoroutineContext.Element?
                if (p1 is CoroutineDispatcher) {
                    p1
                } else {
                    null
                }
            }
            19 -> {
                // Same filter narrowed to ExecutorCoroutineDispatcher, so a dispatcher that is not
                // executor-backed gives null.
                p1 as CoroutineContext.Element?
                if (p1 is ExecutorCoroutineDispatcher) {
                    p1
                } else {
                    null
                }
            }
            // Ignores the argument and always returns 1000 as a Long.
            20 -> 1000L
            else -> Unit
        }
    }
}
