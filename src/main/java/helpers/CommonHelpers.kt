/*
 * Groups small stateless helpers for string building, arithmetic and list access in a companion
 * object, beside a class that implements several SDK listener interfaces and an encoder factory.
 * The string helpers chain StringBuilder appends. Helpers that take a caller's builder append to
 * it in place and return its whole contents, so any earlier text stays in the result. The listener
 * overrides keep no state of their own: a forwards its map to a static call, and e picks a
 * network-validation result from the first-attempt flag alone.
 */
package helpers

import android.net.Uri
import androidx.camera.video.internal.encoder.EncoderFactory
import com.applovin.sdk.AppLovinSdkConfiguration
import com.kochava.core.json.internal.JsonElementApi
import com.kochava.core.log.internal.ClassLoggerApi
import com.kochava.core.network.internal.NetworkValidateListener
import com.kochava.core.network.internal.NetworkValidateResult
import com.kochava.tracker.deeplinks.internal.JobProcessStandardDeeplink
import com.sylavex.detector.funny.prank.turthtest.LieApp
import java.io.File
import java.util.ArrayList

class CommonHelpers: NetworkValidateListener,
    com.applovin.sdk.AppLovinSdk.SdkInitializationListener,
    com.mbridge.msdk.config.component.info.provider.listener.a_2, EncoderFactory {
    companion object {
        fun concatWithBuilder(a: String, b: String, c: String): String =
            StringBuilder(a).append(b).append(c).toString()
        /**
         * Maps x around mid: x=10, mid=4, scale=2, off=1 gives (10-4)*2+1 = 13, and x equal to mid
         * always yields off.
         */
        fun scaledOffset(x: Float, mid: Float, scale: Float, off: Float): Float =
            (x - mid) * scale + off
        /**
         * Uses plain Int addition, so a sum past Int.MAX_VALUE wraps around silently instead of
         * throwing.
         */
        fun sumInts(w: Int, s: Int, h: Int, base: Int): Int = w + s + h + base
        /**
         * Uses the number of elements, not their values: three items with h=5 and v=2 give 3*5+2 =
         * 17.
         */
        fun sizeTimesPlus(h: Int, v: Int, list: List<*>): Int = list.size * h + v
        /**
         * k counts back from the end, so k=1 returns the last item; k=0 or k greater than the size
         * throws IndexOutOfBoundsException.
         */
        fun getFromEnd(k: Int, slices: ArrayList<*>): Any? = slices.get(slices.size - k)
        /**
         * Keeps playId from index j up to b characters before its end: "abcdef" with j=1 and b=2
         * gives "bcd". A j past length-b throws.
         */
        fun substringTrimmed(b: Int, j: Int, playId: String): String = playId.substring(j, playId.length - b)
        fun appendInt(key: Int, value: String): String = StringBuilder(value).append(key).toString()
        fun appendIntWithSuffix(key: Int, value: String, prefix: String, suffix: String): String = StringBuilder(value).append(key).append(prefix).append(suffix).toString()
        /**
         * Appends the hex form with no prefix or padding, so 255 adds "ff", and returns all of sb,
         * including what it held before.
         */
        fun appendHex(dataHeaderSize: Int, sb: StringBuilder): String {
            sb.append(Integer.toHexString(dataHeaderSize))
            return sb.toString()
        }
        fun appendLongAndString(length: Long, s: String, sb: StringBuilder): String {
            sb.append(length);
            sb.append(s);
            return sb.toString()
        }
        fun appendUri(outputFileUri: Uri?, baseMode: String): String = StringBuilder(baseMode).append(outputFileUri).toString()
        fun appendFile(f: File, str: String) = StringBuilder(str).append(f).toString()
        /**
         * An exception with no message appends the text "null". The caller's builder keeps the
         * added text after the call.
         */
        fun appendExceptionMessage(term: Exception, suggestion: StringBuilder): String {
            suggestion.append(term.message)
            return suggestion.toString()
        }
        /**
         * The returned text comes only from looking up intentData as a string resource on vpn; the
         * other arguments do not change it.
         */
        fun getAppString(a: String, b: String, vpn: LieApp, intentData: Int, suffix: String): String {
            val result = vpn.getString(intentData)
            return result
        }
        fun concatStrings(a: String, b: String, c: String): String = a+ b + c
        fun appendIntChar(sb: StringBuilder, i: Int, c: Char): String {
            sb.append(i)
            sb.append(c)
            return sb.toString()
        }
        fun appendAllTo(sb: StringBuilder, a: String, b: String, c: String): String {
            sb.append(a)
            sb.append(b)
            sb.append(c)
            return sb.toString()
        }
        fun appendBoolString(sb: StringBuilder, b: Boolean, suffix: String): String {
            sb.append(b)
            sb.append(suffix)
            return sb.toString()
        }
        fun buildMixed(k: Int, i: Int, a: String, b: String, c: String): StringBuilder =
            StringBuilder(a).append(k).append(b).append(i).append(c)
        fun buildWithInt(max1: Int, sepBefore: String, sepAfter: String): StringBuilder =
            StringBuilder(sepBefore).append(max1).append(sepAfter)
        fun newBuilderWith(logDir: String): StringBuilder = StringBuilder().append(logDir)
        fun newBuilderWithPair(logDir: String, permissions: String): StringBuilder =
            StringBuilder().append(logDir).append(permissions)
        fun buildThree(dirName: String, a: String, b: String): StringBuilder =
            StringBuilder(dirName).append(a).append(b)
        /**
         * Returns nothing: the caller reads the result from msg, which this changes in place.
         */
        fun appendThree(msg: StringBuilder, a: String, b: String, c: String) {
            msg.append(a)
            msg.append(b)
            msg.append(c)
        }
        fun fail(): Boolean = throw NullPointerException()
    }
    override fun a(map: Map<String, String>?) {
        com.mbridge.msdk.config.component.info.provider.a_2.b(map)
    }

    /**
     * The result depends only on isFirstAttempt, which sets the middle flag. The first argument is
     * always 0L and the last is always false.
     */
    override fun e(
        attemptCount: Int,
        isFirstAttempt: Boolean,
        initPayload: JsonElementApi?
    ): NetworkValidateResult {
        val logger: ClassLoggerApi? = JobProcessStandardDeeplink.r
        return if (isFirstAttempt == false)
            NetworkValidateResult(0L, false, false)
        else
            NetworkValidateResult(0L, true, false)
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        val companion = LieApp.Companion
    }
}
