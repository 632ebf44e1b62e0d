/*
 * An androidx.startup initializer whose create does no work and returns a new Any; it declares no
 * dependencies.
 */
package com.sylavex.detector.funny.prank.turthtest.initializer

import android.content.Context
import androidx.startup.Initializer

class FirebaseInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        return Any()
    }

    override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
