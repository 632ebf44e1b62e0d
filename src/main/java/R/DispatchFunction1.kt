/*
 * Acts as a tagged single-argument callback: the (value, kind) pair is fixed at construction, and
 * each invoke call casts value and input to the types that kind's branch expects. A mismatched
 * pairing therefore fails with ClassCastException only when invoked. Branches cover a login
 * network result, formatting a map entry, appending to a list, running a stored no-argument
 * function, a one-shot null check and building a replacement exception.
 */
package R

import android.text.TextUtils
import com.tordara.lib_network.resource.Resource
import com.kochava.tracker.Tracker
import com.sylavex.detector.funny.prank.turthtest.LieApp
import com.sylavex.detector.funny.prank.turthtest.network.model.LoginResponse
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceUser
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil
import com.sylavex.detector.funny.prank.turthtest.util.UserInfoUtil
import kotlin.jvm.internal.Ref

/**
 * Single-argument function whose behavior is chosen by kind. value holds the captured state that
 * branch casts to. Kinds without a branch return null.
 */
class DispatchFunction1(val value: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Wraps a no-argument function under kind 7, so invoke ignores its input and returns that
     * function's result.
     */
    constructor(function: Function0<*>) : this(function, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 expects a network Resource and returns Unit on every path.
                val resource = input as Resource<*>
                if (resource.success) {
                    val loginResponse = resource.data as LoginResponse?
                    if (loginResponse != null) {
                        ServiceUser.saveLoginResponse(loginResponse)
                        // Errors while reading the user id or linking the identity are swallowed,
                        // so the success analytics event below still fires.
                        try {
                            val userId = UserInfoUtil.getUserId()
                            // An empty or null id skips identity linking; the id is read again for
                            // the call instead of reusing userId.
                            if (!TextUtils.isEmpty(userId)) {
                                val tracker = Tracker.getInstance()
                                tracker.registerIdentityLink("user_id", UserInfoUtil.getUserId())
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // The success event is logged even when data is null, with an empty parameter
                    // map.
                    val app = LieApp.getInstance()
                    val linkedHashMap = LinkedHashMap<String, String?>()
                    AnalysisUtil.analytics(app, "api_login_success", linkedHashMap)
                    return Unit
                }
                try {
                    val map = HashMap<String, String?>()
                    var apiError = resource.apiError
                    // A missing apiError or code is reported as -666, e.g. null apiError with code
                    // 500 gives "-666" and "500".
                    map.put("param_api_error_code", (if (apiError != null) apiError.code else -666).toString())
                    var code = resource.code
                    map.put("param_api_code", (if (code != null) code else -666).toString())
                    map.put("param_api_error", resource.error.toString())
                    AnalysisUtil.analytics(LieApp.getInstance(), "api_login_fail", map)
                    return Unit
                } catch (e2: Exception) {
                    return Unit
                }
            }
            4 -> {
                val key = input as Map.Entry<*, *>
                val abstractMap = this.value as AbstractMap<*, *>
                val builder = StringBuilder()
                var value: Any? = key.key
                // Compares by identity so a map containing itself prints "(this Map)" instead of
                // recursing, e.g. key "a" mapped to the map gives "a=(this Map)".
                builder.append(if (value === abstractMap) "(this Map)" else value)
                builder.append('=')
                val value2 = key.value
                builder.append(if (value2 === abstractMap) "(this Map)" else value2)
                return builder.toString()
            }
            5 -> {
                (this.value as ArrayList<String>).add(input as String)
                return Unit
            }
            7 -> return (this.value as Function0<*>).invoke()
            8 -> {
                val booleanRef = this.value as Ref.BooleanRef
                // The shared ref makes only the first null input return false; with inputs null,
                // null, "x" the results are false, true, true.
                if (!booleanRef.element && input == null) {
                    booleanRef.element = true
                    return false
                }
                return true
            }
            9 -> {
                val exception = input as Throwable
                val function = this.value as Function1<Throwable, Throwable>
                // The created exception is kept only if its message matches the original one
                return try {
                    val created = function.invoke(exception)
                    // A created exception whose message equals the original's full toString, such
                    // as "java.lang.IllegalStateException: boom" for message "boom", is also kept.
                    if (exception.message != created.message && created.message != exception.toString()) {
                        null
                    } else {
                        created
                    }
                } catch (e: Throwable) {
                    null
                }
            }
            else -> return null
        }
    }
}
