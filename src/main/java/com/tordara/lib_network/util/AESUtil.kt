package com.tordara.lib_network.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES-128 (ECB, PKCS5 padding) with the app's shared key, Base64 without line breaks. The server
 * decrypts the request's uuid with the same key.
 */
object AESUtil {
    private const val KEY = "tordara-lib-net!"

    @JvmStatic
    fun encrypt(text: String): String? {
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"))
            Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }
}
