/*
 * Supplies two-argument functions picked by an integer: selectors 0 to 2 are Koin definitions that
 * build the network services from the scope's Android context, each sound service getting its own
 * new Gson, and the rest are fold steps and small helpers over coroutine contexts and integers.
 */
package dispatch2

import com.google.gson.Gson
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound2
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceUser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Two-argument function whose behaviour is picked by [selector]: the service factories
 * and a few coroutine context helpers. The selector that built the standard library's internal
 * CombinedContext is removed.
 */
class FactoryDispatcher(private val selector: Int) : (Any?, Any?) -> Any? {

    operator override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(selector) {
            0 -> {
                p1 as Scope
                p2 as ParametersHolder
                ServiceUser(p1.androidContext())
            }
            1 -> {
                p1 as Scope
                p2 as ParametersHolder
                ServiceSound(p1.androidContext(),
                    Gson()
                )
            }
            2 -> {
                p1 as Scope
                p2 as ParametersHolder
                ServiceSound2(p1.androidContext(), Gson())
            }
            3 -> {
                p1 as String
                p2 as CoroutineContext.Element
                // Joins element descriptions: an empty accumulator gives just the element, so
                // folding A then B from "" yields "A, B".
                if (p1.isEmpty()) p2.toString() else "$p1, $p2"
            }
            5 -> {
                p1 as Boolean
                p2 as CoroutineContext.Element
                // Once true the result stays true, so a fold tells whether any element is a
                // CopyableThreadContextElement.
                p1 || p2 is CopyableThreadContextElement<*>
            }
            6 -> {
                p1 as CoroutineContext
                p2 as CoroutineContext.Element
                if (p2 is CopyableThreadContextElement<*>) {
                    // Copyable elements are added as their child copy, and other elements are
                    // added as they are.
                    p1 + p2.copyForChild()
                } else p1 + p2
            }
            7 -> {
                (p1 == p2)
            }
            else -> {
                // Any selector not listed, such as 4, ignores p2 and adds one to an Int p1, so 4
                // becomes 5.
                p1 as Int
                p1 + 1
            }
        }
    }
}
