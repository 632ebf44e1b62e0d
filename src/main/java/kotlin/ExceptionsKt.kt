@file:JvmName("ExceptionsKt")
@file:JvmMultifileClass

package kotlin

import java.io.PrintWriter
import java.io.StringWriter

import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

/**
 * Adds the specified exception to the list of exceptions that were
 * suppressed in order to deliver this exception.
 * Does nothing when [exception] is this exception itself.
 *
 * @param exception the exception to be added to the suppressed exceptions list.
 */
@HidesMembers
public fun Throwable.a(exception: Throwable) {
    // This reference check keeps a throwable from suppressing itself, which
    // Throwable.addSuppressed rejects with IllegalArgumentException.
    if (this !== exception) {
        IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

/**
 * Returns the detailed description of this exception with its stack trace.
 */
public fun Exception.b(): String {
    val writer = StringWriter()
    val printWriter = PrintWriter(writer)
    printStackTrace(printWriter)
    // Flush before reading, or trace text could be missing from the result.
    printWriter.flush()
    return writer.toString()
}
