/*
 * Screen state that the view model posts: loading and error flags, the events, and a mixed list of
 * rows.
 */
package com.bellavex.user.mvp.weddingformdetail

import com.bellavex.android.api.model.WeddingEventForm

data class WeddingFormDetailUIModel(
    var showPb: Boolean = false,
    var showError: Boolean = false,
    var events: MutableList<WeddingEventForm>? = null,
    var tempData: MutableList<Any> = mutableListOf()
)
