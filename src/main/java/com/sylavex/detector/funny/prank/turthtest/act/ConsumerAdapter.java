/*
 * RxJava Consumer that forwards each received item to the held function; all four mode branches
 * make the identical call, so mode changes nothing.
 */
package com.sylavex.detector.funny.prank.turthtest.act;

public final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    public final int mode;
    public final kotlin.jvm.functions.Function1 function;
    /**
     * The cast requires the function passed to the constructor to be an ActCallbackHandler,
     * otherwise ClassCastException is thrown.
     */
    @Override public final void accept(Object item) { switch (mode) { case 0: ((ActCallbackHandler)function).invoke(item); return;
        case 1:
                            ((ActCallbackHandler)function).invoke(item); return;
        case 2:
                            ((ActCallbackHandler)function).invoke(item); return;
        default:
                            ((ActCallbackHandler)function).invoke(item); return; }
    }
    public ConsumerAdapter(kotlin.jvm.functions.Function1 function, int mode) { this.mode = mode; this.function = function; }
    }
