package dispatch2

import com.google.gson.Gson
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound2
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceUser
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import org.koin.android.ext.koin.ModuleExtKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Two-argument function whose behaviour is picked by [selector]: the service factories
 * and a few coroutine context helpers.
 */
class FactoryDispatcher(private val selector: Int) : (Any?, Any?) -> Any? {

    /**
     * p1 is the accumulator or owner and p2 the element or parameters. Casts fail with
     * ClassCastException on other types.
     */
    operator override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(selector) {
            0 -> {
                p1 as Scope
                // The parameters are cast but never read. The service is built from the scope
                // alone.
                p2 as ParametersHolder
                ServiceUser(ModuleExtKt.a(p1))
            }
            1 -> {
                p1 as Scope
                p2 as ParametersHolder
                // Each service gets its own new Gson.
                ServiceSound(ModuleExtKt.a(p1),
                    Gson()
                )
            }
            2 -> {
                p1 as Scope
                p2 as ParametersHolder
                ServiceSound2(ModuleExtKt.a(p1), Gson())
            }
            3 -> {
                p1 as String
                p2 as CoroutineContext.Element
                // This works as a fold step for a context's text form. For example, "" with A
                // gives "A", then "A" with B gives "A, B".
                if (p1.isEmpty()) p2.toString() else "$p1, $p2"
            }
            4 -> {
                p1 as CoroutineContext
                p2 as CoroutineContext.Element
                var combinedRight = p2
                // An element with p2's key is removed first, so p2 replaces it. For example,
                // adding Job2 to [Job1] gives Job2 alone.
                val removed = p1.minusKey(p2.key)
                // If only p2's key was present, p2 alone is the result, with no CombinedContext
                // wrapper.
                if (removed === EmptyCoroutineContext) {
                    combinedRight
                } else {
                    val interceptor =
                        removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(
                            combinedRight,
                            removed
                        )
                    } else {
                        // The interceptor is taken out of the rest and combined on its own, so it
                        // keeps one fixed position whatever order p1 had.
                        val left = removed.minusKey(
                            ContinuationInterceptor
                        )
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(
                                interceptor,
                                combinedRight
                            )
                        } else {
                            CombinedContext(
                                interceptor,
                                CombinedContext(
                                    combinedRight,
                                    left
                                )
                            )
                        }
                    }
                }
            }
            5 -> {
                p1 as Boolean
                p2 as CoroutineContext.Element
                // As a fold step, the result stays true once any element is a
                // CopyableThreadContextElement. An initial true always gives true.
                p1 || p2 is CopyableThreadContextElement<*>
            }
            6 -> {
                p1 as CoroutineContext
                p2 as CoroutineContext.Element
                if (p2 is CopyableThreadContextElement<*>) {
                    // Copyable elements are added as a child copy and other elements as they are.
                    // An element with the same key in p1 is replaced.
                    p1 + p2.copyForChild()
                } else p1 + p2
            }
            7 -> {
                (p1 == p2)
            }
            else -> {
                p1 as Int
                // This works as a counting step, for example 0, 1, 2 over successive calls. It
                // overflows at Int.MAX_VALUE.
                p1 + 1
            }
        }
    }
}
