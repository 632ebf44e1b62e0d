/*
 * Maps language codes to Locale values and applies a locale to a context's resources. getLocale
 * knows nine codes and falls back to English. setLocale, applyLanguage and updateLocale all change
 * the configuration of the given context's resources, and localLanguage reads back the first
 * locale of the application's configuration.
 */
package com.sylavex.detector.funny.prank.turthtest.util

import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.sylavex.detector.funny.prank.turthtest.LieApp
import java.util.Locale

object LanguageUtil {
    @JvmStatic
    fun getLocale(language: String): Locale {
        if ("de" == language) {
            return Locale.GERMANY
        } else if ("ja" == language) {
            return Locale.JAPAN
        } else if ("fr" == language) {
            return Locale.FRANCE
        } else if ("it" == language) {
            return Locale.ITALY
        } else if ("ko" == language) {
            return Locale.KOREA
        } else if ("es" == language) {
            return Locale("es", "ES")
        } else if ("pt" == language) {
            return Locale("pt", "PT")
        } else if ("nl" == language) {
            return Locale("nl", "NL")
        } else if ("tr" == language) {
            return Locale("tr", "TR")
        }
        return Locale.ENGLISH
    }

    @JvmStatic
    fun localeOf(language: String) = getLocale(language)

    @JvmStatic
    fun applyLanguage(context: Context, locale: Locale) = setLocale(context, locale)

    @JvmStatic
    fun updateLocale(context: Context, locale: Locale) = setLocale(context, locale)

    /**
     * The language code of the application's current locale, e.g. "en".
     */
    @JvmStatic
    fun localLanguage(): String = LieApp.instance.resources.configuration.locales[0].language

    @JvmStatic
    fun setLocale(context: Context, locale: Locale) {
        val resources = context.resources
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        // From Android N the locale list is replaced too, so it holds only the chosen locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            configuration.setLocales(LocaleList(locale))
            context.createConfigurationContext(configuration)
            resources.updateConfiguration(configuration, metrics)
        } else {
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, metrics)
        }
    }
}
