/*
 * Holds the wedding-form screen state; isHasChecklists stays null until the checklist query
 * answers.
 */
package com.bellavex.user.mvp.weddingform

import com.bellavex.android.api.model.WeddingEventForm

data class WeddingFormUIModel(
    var isHasChecklists: Boolean? = null,
    var showPb: Boolean = false,
    var showError: Boolean = false,
    var events: MutableList<WeddingEventForm>? = null
)
