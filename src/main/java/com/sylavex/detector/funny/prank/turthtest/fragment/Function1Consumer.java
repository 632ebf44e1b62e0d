/*
 * Adapts a Kotlin Function1 callback to an RxJava Consumer so it can be passed where a Consumer is
 * expected. Each accepted item is handed to the callback's invoke.
 */
package com.sylavex.detector.funny.prank.turthtest.fragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Forwards each emitted item to the prank sound list callback. */
public final class Function1Consumer implements Consumer {
    /**
     * Every branch forwards the item in the same way, so mode does not change the outcome.
     */
    public final int mode;
    public final Function1 function;

    public Function1Consumer(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        Function1 function = this.function;
        // The stored function is cast to FragmentResultHandler before invoke, so any other
        // Function1 makes accept throw ClassCastException.
        switch (mode) {
            case 0:
                {
                    ((FragmentResultHandler) function).invoke(o);
                    return;
                }
            case 1:
                {
                    ((FragmentResultHandler) function).invoke(o);
                    return;
                }
            case 2:
                {
                    ((FragmentResultHandler) function).invoke(o);
                    return;
                }
            default:
                {
                    ((FragmentResultHandler) function).invoke(o);
                    return;
                }
        }
    }
}
