package com.bellavex.android.search.utility

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle

/**
 * Marks every occurrence of each word of a query in a text with a copy of [style]. Matching goes
 * through [normalizer], so "cafe" also marks "Café".
 */
class QueryHighlighter(
    private val style: CharacterStyle,
    private val normalizer: QueryNormalizer
) {

    /**
     * Returns the text with its matches styled; a null or blank query returns it unchanged. Spans
     * the text already has are kept.
     */
    fun apply(text: CharSequence, query: String?): CharSequence {
        if (query.isNullOrBlank()) return text
        val normalizedText = normalizer.normalize(text)
        val words = normalizer.normalize(query).split(WHITESPACE).filter { it.isNotEmpty() }
        val result = SpannableString(text)
        for (word in words) {
            var start = normalizedText.indexOf(word)
            while (start >= 0) {
                result.setSpan(
                    CharacterStyle.wrap(style),
                    start,
                    start + word.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = normalizedText.indexOf(word, start + word.length)
            }
        }
        return result
    }

    private companion object {
        val WHITESPACE = Regex("\\s+")
    }
}
