/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so it can be passed where RxJava
 * expects a callback. The id chosen at construction picks a branch in accept. Every branch hands
 * the received value straight to the stored function and discards its result. The branches differ
 * only in the type the function is cast to and in which static holder they read first.
 */
package R;

import com.sylavex.detector.funny.prank.turthtest.network.service.CustomLogManager;
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound;
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceSound2;
import com.sylavex.detector.funny.prank.turthtest.network.service.ServiceUser;
import com.sylavex.detector.funny.prank.turthtest.util.AnalysisUtil;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import dispatch2.CallbackDispatcher;

public final class ConsumerAdapter implements Consumer {

    /**
     * Selects the branch in accept; ids above 11 take the default branch, which behaves like ids
     * 10 and 11.
     */
    public final int id;
    /**
     * Must be a CallbackDispatcher for every id except 6, which needs a DispatchFunction1; any
     * other type makes accept fail with ClassCastException on its first call.
     */
    public final Function1 callback;

    public ConsumerAdapter(Function1 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (id) {
            case 0: {
                // Reading the companion makes the JVM initialize CustomLogManager, if it is not
                // yet initialized, before the callback runs.
                CustomLogManager.Companion companion = CustomLogManager.Companion;
                ((CallbackDispatcher) callback).invoke(value);
                return;
            }
            case 1: {
                CustomLogManager.Companion companion = CustomLogManager.Companion;
                ((CallbackDispatcher) callback).invoke(value);
                return;
            }
            case 2: {
                ((CallbackDispatcher) callback).invoke(value);
                return;
            }
            case 3: {
                ((CallbackDispatcher) callback).invoke(value);
                return;
            }
            case 4: {
                ((CallbackDispatcher) callback).invoke(value);
                return;
            }
            case 5: {
                ((CallbackDispatcher) callback).invoke(value);
                return;
            }
            case 6: {
                ((DispatchFunction1) callback).invoke(value);
                return;
            }
            case 7: {
                ((CallbackDispatcher) callback).invoke(value);
                return;
            }
            case 8: {
                ((CallbackDispatcher) callback).invoke(value);
                return;
            }
            case 9: {
                ((CallbackDispatcher) callback).invoke(value);
                return;
            }
            case 10: {
                // Reading INSTANCE likewise forces AnalysisUtil to be initialized before the
                // callback runs.
                AnalysisUtil util = AnalysisUtil.INSTANCE;
                ((CallbackDispatcher) callback).invoke(value);
                return;
            }
            case 11: {
                AnalysisUtil util = AnalysisUtil.INSTANCE;
                ((CallbackDispatcher) callback).invoke(value);
                return;
            }
            default: {
                AnalysisUtil util = AnalysisUtil.INSTANCE;
                ((CallbackDispatcher) callback).invoke(value);
                return;
            }
        }
    }
}
