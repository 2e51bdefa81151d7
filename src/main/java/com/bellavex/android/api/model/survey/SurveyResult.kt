/*
 * Gson target holding the form URL read from the form_url key.
 */
package com.bellavex.android.api.model.survey

import com.google.gson.annotations.SerializedName

data class SurveyResult(
		@SerializedName("form_url")
		val formUrl: String
)
