/*
 * Holds one filter suggestion model; equality follows that model's own equals.
 */
package com.bellavex.user.events.view.homestream

import com.bellavex.android.api.oldModel.FilterSuggestionModel

data class SuggestionClickEvent(val filterSuggestionModel: FilterSuggestionModel)
