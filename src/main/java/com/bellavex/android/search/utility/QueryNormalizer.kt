package com.bellavex.android.search.utility

import java.text.Normalizer
import java.util.Locale

/**
 * Maps text to a form in which a query and a result compare equal regardless of case or accents.
 * Every character maps to exactly one character, so an index in the normalized text is the same
 * index in the original.
 */
open class QueryNormalizer(private val ignoreCase: Boolean, private val ignoreAccents: Boolean) {

    open fun normalize(text: CharSequence): String {
        val builder = StringBuilder(text.length)
        for (char in text) {
            var c = char
            if (ignoreAccents && c.code >= 0x80) {
                // The first character of the decomposed form is the base letter: "é" gives "e".
                c = Normalizer.normalize(c.toString(), Normalizer.Form.NFD)[0]
            }
            if (ignoreCase) {
                c = c.toString().lowercase(Locale.ROOT).singleOrNull() ?: c
            }
            builder.append(c)
        }
        return builder.toString()
    }

    companion object {
        /** Case- and accent-insensitive matching, as the search service itself matches. */
        @JvmField
        val FOR_SEARCH = QueryNormalizer(ignoreCase = true, ignoreAccents = true)
    }
}
