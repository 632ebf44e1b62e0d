@file:JvmName("LazyKt")
@file:JvmMultifileClass

package kotlin

/**
 * Creates a new instance of the [Lazy] that uses the specified initialization function [initializer]
 * and the specified thread-safety [mode].
 */
public fun <T> a(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
        // PUBLICATION may run the initializer on several threads; the first stored value wins.
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
        // NONE has no locking; use it from one thread only.
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }

/**
 * Creates a new synchronized instance of the [Lazy] that uses [initializer].
 */
public fun <T> b(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)
