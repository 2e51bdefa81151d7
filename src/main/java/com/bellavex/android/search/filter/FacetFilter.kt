/*
 * Builds filter expressions from name: "value" pairs, numeric ranges and AND or OR joins. Both
 * combine overloads skip blank input, wrap each kept piece in parentheses and write the operator
 * only between kept pieces. Missing criteria therefore leave no dangling operator, and a join of
 * nothing is the empty string.
 */
package com.bellavex.android.search.filter

class FacetFilter {

    companion object {
        private fun combine(operation: String, vararg phrases: String): String {
            val sb = StringBuilder()

            phrases.forEach {
                if (it.isNotBlank()) {
                    // A blank first phrase is skipped without leaving a leading operator, because
                    // the check is on output already written.
                    if (sb.isNotEmpty()) {
                        sb.append(operation)
                    }
                    sb.append("($it)")
                }
            }

            return sb.toString()
        }

        private fun combine(operation: String, name: String, vararg values: String): String {
            val sb = StringBuilder()
            values.forEach { value ->
                if (value.isNotBlank()) {
                    if (sb.isNotEmpty()) {
                        sb.append(operation)
                    }
                    sb.append("(${pair(name, value)})")
                }
            }
            return sb.toString()
        }

        fun pair(name: String, value: String): String {
            // Returning empty here lets orPhrases and and drop the phrase, as they skip blanks.
            if (value.isBlank()) {
                return ""
            }
            return "${name}: \"${value}\""
        }

        fun and(vararg phrases: String): String {
            return combine(" AND ", *phrases)
        }

        fun orPhrases(vararg phrases: String): String {
            return combine(" OR ", *phrases)
        }

        fun or(name: String, vararg values: String): String {
            return combine(" OR ", name = name, values = values)
        }

        /**
         * Both bounds give name: min TO max, only max gives name < max, and only min gives name >
         * min. For example, (null, 100) gives name < 100, and (5, 100) gives name: 5 TO 100.
         */
        fun range(name: String, min: Int?, max: Int?): String {
            return when {
                min == null && max == null -> ""
                min == null -> "$name < $max"
                max == null -> "$name > $min"
                else -> "$name: $min TO $max"
            }
        }
    }
}
