/*
 * Lets one class stand in for several SDK callback interfaces. Each override passes its arguments
 * unchanged to a static method of another SDK class and returns that method's result, and create
 * picks one of two registrar factories by X. The companion holds separate static helpers. Most of
 * them append values to a StringBuilder supplied by the caller and return its text, so the
 * builder's earlier contents become a prefix and the builder stays changed after the call. The
 * rest check the current thread, look up a view by resource name, fetch a preference store, or
 * pass error text to logging or to a callback.
 */
package com.mbridge.msdk.video.bt.component

import android.content.Context
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.mbridge.msdk.foundation.tools.q0
import com.smartdigimkt.app.AppManager
import com.smartdigimkt.callback.ResultCallback
import com.smartdigimkt.storage.PreferenceStore
import com.smartdigimkt.util.DisplayUtils
import com.thinkup.core.common.inner.ui.thirdparty.ThirdPartyBannerTUView
import com.thinkup.core.common.n.o0n
import com.thinkup.core.common.ooo.o00
import com.thinkup.core.oo.m
import com.thinkup.core.oo.o0_2
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import com.vungle.ads.internal.ui.AdActivity
import com.vungle.ads.internal.util.FileUtility

import io.sentry.FullyDisplayedReporter
import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.android.core.internal.util.AndroidMainThreadChecker

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.Arrays
import java.util.HashMap

import kotlin.jvm.internal.ReflectionFactory

import kotlinx.serialization.json.JsonElement

/**
 * One class backing several SDK callback interfaces, plus shared static helpers.
 * [X] selects the factory used by [create].
 */
class e_2(@JvmField val X: Int) : INativeTokenGeneratorListener, IInvocationCallbackInvoker,
    OnApplyWindowInsetsListener, FileUtility.ObjectInputStreamProvider,
    FullyDisplayedReporter.FullyDisplayedReporterListener, Sentry.OptionsConfiguration<SentryOptions>,
    ComponentFactory<Any?> {

    /**
     * The returned insets come straight from AdActivity.a, so that call alone decides whether the
     * insets are consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        AdActivity.a(view, insets)

    override fun create(container: ComponentContainer): Any? =
        when (X) {
            // Only X equal to 27 selects AbtRegistrar, and every other value, including zero or a
            // negative, falls to TransportRegistrar.c. For example, e_2(27).create(c) returns
            // AbtRegistrar.a(c), while e_2(5).create(c) returns TransportRegistrar.c(c).
            27 -> AbtRegistrar.a(container)
            else -> TransportRegistrar.c(container)
        }

    /**
     * A null invocation is passed on as is, with no check here.
     */
    override fun invokeCallback(invocation: Invocation?) {
        SharedInstances.a(invocation)
    }

    /**
     * A null token is forwarded unchanged to the storage call.
     */
    override fun onReady(token: String?) {
        InMemoryTokenStorage.a(token)
    }

    @Throws(IOException::class)
    override fun provideObjectInputStream(inputStream: InputStream?): ObjectInputStream =
        FileUtility.a(inputStream)

    /**
     * The body is empty, so this listener callback changes nothing.
     */
    override fun onFullyDrawn() {
    }

    override fun configure(options: SentryOptions) {
    }

    companion object {
        @JvmStatic
        fun b(checker: AndroidMainThreadChecker): Boolean {
            // The result depends on the thread that calls b, because the id of the current thread
            // is what gets checked.
            val thread = Thread.currentThread()
            return checker.isMainThread(thread.id)
        }

        /**
         * Returns whatever findViewById yields, which is null when no view under this banner has
         * the resolved id.
         */
        @JvmStatic
        fun d(view: ThirdPartyBannerTUView, resourceName: String?, resourceType: String?): View? =
            view.findViewById<View>(o00.o(view.context, resourceName, resourceType))

        /**
         * Reads the context from the AppManager singleton on every call, and nothing is cached
         * here.
         */
        @JvmStatic
        fun e(): PreferenceStore? = PreferenceStore.of(AppManager.getInstance().getContext())

        @JvmStatic
        fun f(source: o0_2): m? = source.m(o0n.m().o00())

        @JvmStatic
        fun g(): o0_2? = o0_2.o(o0n.m().on())

        /**
         * Appends prefix, first, separator and second in that order after anything already in the
         * builder. For example, an empty builder with 3, 4, "x=" and ":" gives "x=3:4". A null
         * prefix or separator appends the text "null".
         */
        @JvmStatic
        fun h(first: Int, second: Int, prefix: String?, separator: String?, builder: StringBuilder): String {
            builder.append(prefix)
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            return builder.toString()
        }

        /**
         * The converted pixel value goes in before the suffix, and both follow the builder's
         * existing text.
         */
        @JvmStatic
        fun i(context: Context?, value: Float, builder: StringBuilder, suffix: String?): String {
            builder.append(DisplayUtils.dpToPx(context, value))
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * Uses the runtime class of the boxed number, so j(5, "!") returns "java.lang.Integer!".
         */
        @JvmStatic
        fun j(number: Number, suffix: String): String = number.javaClass.name + suffix

        /**
         * The pattern is compiled on every call, and every match in input is replaced by the
         * builder's full text. For example, builder "a", value 1, suffix "b", input "x-y" and
         * regex "-" give "xa1by". The replacement treats $ and backslash specially, and input
         * itself is not changed.
         */
        @JvmStatic
        fun k(builder: StringBuilder, value: Int, suffix: String?, input: String, regex: String): String {
            builder.append(value)
            builder.append(suffix)
            return input.replace(Regex(regex), builder.toString())
        }

        @JvmStatic
        fun l(factory: ReflectionFactory, type: Class<*>?, builder: StringBuilder): String {
            builder.append(factory.b(type))
            return builder.toString()
        }

        @JvmStatic
        fun m(firstValue: Int, map: HashMap<String?, Int>, firstKey: String?, secondValue: Int, secondKey: String?) {
            // If both keys are equal, the second value overwrites the first. A null key is allowed
            // by HashMap.
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
        }

        @JvmStatic
        fun n(message: String, tag: String?, error: Throwable?) {
            // The message comes first and is followed by the error's string form, and a null error
            // adds the text "null".
            q0.b(tag, StringBuilder(message).append(error).toString())
        }

        @JvmStatic
        fun o(builder: StringBuilder, error: Throwable, tag: String?) {
            // A null message appends "null" to the builder before it is logged.
            builder.append(error.message)
            q0.a(tag, builder.toString())
        }

        @JvmStatic
        fun p(error: Throwable, callback: ResultCallback, value: Any?) {
            callback.onError(value, error.message)
            error.message
        }

        @JvmStatic
        fun q(factory: ReflectionFactory, type: Class<*>?, builder: StringBuilder, separator: String?, element: JsonElement) {
            // Writes into the builder without returning it, so the caller reads the result from
            // the builder it passed in.
            builder.append(factory.b(type).l())
            builder.append(separator)
            builder.append(factory.b(element.javaClass).l())
        }

        @JvmStatic
        fun r(chars: CharArray, start: Int, end: Int, builder: StringBuilder) {
            // copyOfRange throws if start is greater than end or lies outside the array, and an
            // end past the array length pads with zero chars. For example, "abc" with 1 and 3
            // appends "bc".
            builder.append(String(Arrays.copyOfRange(chars, start, end)))
        }
    }
}
