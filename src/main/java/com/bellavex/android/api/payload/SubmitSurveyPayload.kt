/*
 * Wraps a single integer score. With no SerializedName, Gson uses the field name score as the key.
 */
package com.bellavex.android.api.payload

data class SubmitSurveyPayload(
        val score: Int
)
