/*
 * Builds a Context whose resources use the language saved in the private "defaultPreferences"
 * store, always paired with the country "ID". setLocale reads the stored language, falling back to
 * "en", and updateResources sets the JVM default locale before applying the locale to a copy of
 * the current configuration. Callers must use the returned Context, because from API P on only
 * that context carries the new locale.
 */
package com.bellavex.user.library.architecture.view

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import com.bellavex.user.commons.helper.tag.BasicStorageTag

import java.util.Locale

class LocaleWrapper(context: Context) : ContextWrapper(context) {
    companion object {
        fun setLocale(context: Context): Context {
            return setNewLocale(context, getLanguage(context))
        }

        private fun setNewLocale(
            context: Context,
            language: String
        ): Context {
            // The country is fixed whatever language is stored, so the fallback "en" gives the
            // locale en_ID.
            return updateResources(context, Locale(language, "ID"))
        }

        private fun getLanguage(context: Context): String {
            val prefs = context.getSharedPreferences(
                "defaultPreferences",
                Context.MODE_PRIVATE
            )
            return prefs.getString(BasicStorageTag.LANGUAGE_SETTING.value, "en")!!
        }

        private fun updateResources(
            context: Context,
            localeNew: Locale
        ): Context {
            var context = context
            val locale = localeNew
            Locale.setDefault(locale)
            val res = context.resources
            // Works on a copy, so on API P and up the existing resources keep their configuration;
            // the two lower branches push the copy into them with updateConfiguration.
            val configuration = Configuration(res.configuration)
            when {
                // From API P the locale reaches the app only through the new configuration context
                // and the default LocaleList.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    configuration.setLocale(locale)
                    val localeList = LocaleList(locale)
                    LocaleList.setDefault(localeList)
                    configuration.setLocales(localeList)
                    context = context.createConfigurationContext(configuration)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> {
                    configuration.setLocale(locale)
                    res.updateConfiguration(configuration, res.displayMetrics)
                    context = context.createConfigurationContext(configuration)
                }
                else -> {
                    // Below API 17 no configuration context is created, so the original context is
                    // returned with its resources updated in place.
                    configuration.locale = locale
                    res.updateConfiguration(configuration, res.displayMetrics)
                }
            }
            return context
        }
    }

}
